/*
 * Collects an output file name and one of five audio formats, then passes both to the caller's
 * listener. onCreate inflates the layout and hooks clicks to onClick. It then calls initDefault to
 * preselect wav and prefill the name given to the constructor. Format taps update the format field
 * and keep one format view selected. The confirm tap checks the name, reports it with the current
 * format and closes the dialog.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaLayoutAudioExportBinding;
import com.viterbi.common.utils.ToastUtils;

//导出弹窗
public class AudioExportDialog extends Dialog implements DialogInterface.OnDismissListener {

    private final Context context;
    private VbaLayoutAudioExportBinding binding;
    /**
     * The current format choice. onClick keeps it in step with the selected view, and initDefault
     * resets it to wav each time onCreate runs.
     */
    private String format="wav";
    private String content;//（输出名称）
    private OnExportListener listener;

    //输出格式（wav        aac        mp3        flac        m4a）
    public AudioExportDialog(@NonNull Context context, String content, OnExportListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * Needs the binding, so it may only run after the inflate in onCreate. It also marks the wav
     * view selected so the visible choice matches the field.
     */
    private void initDefault() {
        binding.tvWav.setSelected(true);
        format = "wav";
        binding.etContent.setText(content);
    }

    /**
     * Clears all five format views before selecting the tapped one, so only one stays selected
     * whichever was chosen before.
     */
    private void selectFormat(View v) {
        binding.tvWav.setSelected(false);
        binding.tvMp3.setSelected(false);
        binding.tvAac.setSelected(false);
        binding.tvFlac.setSelected(false);
        binding.tvM4a.setSelected(false);

        v.setSelected(true);
    }

    public void onClick(View view) {
        // 事件监听
        int viewId = view.getId();
        if (viewId == R.id.tv_wav) {
            //wav
            format = "wav";
            selectFormat(view);
        } else if (viewId == R.id.tv_mp3) {
            //mp3
            format = "mp3";
            selectFormat(view);
        } else if (viewId == R.id.tv_aac) {
            //aac
            format = "aac";
            selectFormat(view);
        } else if (viewId == R.id.tv_flac) {
            //flac
            format = "flac";
            selectFormat(view);
        } else if (viewId == R.id.tv_m4a) {
            //m4a
            format = "m4a";
            selectFormat(view);
        } else if (viewId == R.id.btn_confirm) {
            //完成
            final String newName = binding.etContent.getText().toString().trim();

            // An empty name shows a toast and returns before dismiss, so the dialog stays open for
            // another try.
            if (TextUtils.isEmpty(newName)) {
                ToastUtils.showShort(context.getString(R.string.vba_toast_08));
                return;
            }
            // The listener is optional. Without one the tap still closes the dialog, but nothing
            // receives the name or format.
            if (listener != null) {
                listener.onExport(newName, format);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        int dp12 = SizeUtils.dp2px(12);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        // Only the width is set, so the sheet spans the screen at the bottom while its height
        // stays as the window already had it.
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_layout_audio_export, null, false);
        binding.setOnClickListener(this::onClick);
        setContentView(binding.getRoot());

        setOnDismissListener(this);
        initDefault();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public interface OnExportListener {
        void onExport(String content, String format);
    }

}
