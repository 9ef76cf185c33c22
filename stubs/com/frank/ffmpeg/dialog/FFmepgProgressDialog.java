package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for FFmpegAndroid's progress dialog (not served): a plain dialog with a title, a
 * horizontal bar and the percent, built in code. The Builder keeps updating the dialog it created.
 */
public class FFmepgProgressDialog extends Dialog {
    private final TextView titleView;
    private final ProgressBar progressBar;
    private final TextView percentView;

    private FFmepgProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        percentView = new TextView(context);
        root.addView(titleView);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(percentView);
        setContentView(root);
        setCancelable(false);
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private int progress;
        private FFmepgProgressDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            update();
            return this;
        }

        /** Percent done, 0 to 100. */
        public Builder setProgress(int progress) {
            this.progress = Math.max(0, Math.min(100, progress));
            update();
            return this;
        }

        public FFmepgProgressDialog create() {
            dialog = new FFmepgProgressDialog(context);
            update();
            return dialog;
        }

        private void update() {
            if (dialog != null) {
                dialog.titleView.setText(title);
                dialog.progressBar.setProgress(progress);
                dialog.percentView.setText(progress + "%");
            }
        }
    }
}
