/*
 * show resets the dialog to 0% and locks it. setProgress moves the bar and the percent text.
 * setResult replaces the text with the done or failed message and unlocks the dialog. The finished
 * flag makes taps on the text do nothing until a result is shown.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollevik.edit.R;

/**
 * The progress of a conversion, then its result (1 done, 2 failed). It can't be closed while the
 * work runs; once a result shows, a tap closes it.
 */
public class WaveLoadingDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView tvProgress;
    private boolean finished;

    public WaveLoadingDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vba_dialog_wave_loading);
        progressBar = findViewById(R.id.progress_bar);
        tvProgress = findViewById(R.id.tv_progress);
        // The views exist only after onCreate, which runs on the first show.
        tvProgress.setOnClickListener(v -> {
            if (finished) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // These run after super.show, which runs onCreate the first time, so setProgress finds the
        // views.
        finished = false;
        setCancelable(false);
        setProgress(0);
    }

    public void setProgress(int progress) {
        // Before the first show the views are null, and updates are dropped.
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
    }

    public void setResult(int result) {
        if (tvProgress == null) {
            return;
        }
        // Any result other than 1 shows the failed message.
        tvProgress.setText(result == 1 ? R.string.vba_wave_loading_done : R.string.vba_wave_loading_failed);
        finished = true;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
