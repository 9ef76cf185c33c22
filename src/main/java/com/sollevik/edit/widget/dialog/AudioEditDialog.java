/*
 * Shows a full-screen bottom sheet with four audio tools for one file and hands the file to the
 * chosen editing screen. The constructor reads the file's duration once and caches it. Each tap
 * dismisses the sheet first, then view ids route it to one of four start methods. Each start
 * method rejects a cached duration below 1000 with a toast. Otherwise it reads the duration again
 * and launches its activity with "path" and "duration" string extras. The binding wires every
 * click to onClick, so taps can only arrive after onCreate has inflated the layout.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.sollevik.edit.databinding.VbaDialogAudioEditBinding;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;

//编辑
public class AudioEditDialog extends Dialog {

    private final Context context;
    private VbaDialogAudioEditBinding binding;

    private String path;
    /**
     * Cached at construction and used only for the 1000 threshold. A file that reports 800 blocks
     * all four tools, while one that reports 1000 passes.
     */
    private int duration = 0;

    public AudioEditDialog(@NonNull Context context, String path) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.path = path;

        this.duration = VTBVbaStringUtils.getLocalVideoDuration(path);
    }

    private void startTransformation() {
        if (duration < 1000) {
            ToastUtils.showShort(context.getString(R.string.vba_toast_warn_error_07));
            return;
        }
        Intent intent = new Intent(context, TransformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        // Unlike the other three start methods, this one puts the formatTime2 text in the duration
        // extra, not the raw number.
        bundle.putString("duration", VTBStringBaseUtils.formatTime2(VTBVbaStringUtils.getLocalVideoDuration(path)));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void startBlend() {
        if (duration < 1000) {
            ToastUtils.showShort(context.getString(R.string.vba_toast_warn_error_07));
            return;
        }
        Intent intent = new Intent(context, BlendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        // The raw duration is sent as text, so 83000 becomes "83000". It is queried again here
        // rather than taken from the cached field.
        bundle.putString("duration", VTBVbaStringUtils.getLocalVideoDuration(path) + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void startCropping() {
        if (duration < 1000) {
            ToastUtils.showShort(context.getString(R.string.vba_toast_warn_error_07));
            return;
        }
        Intent intent = new Intent(context, CroppingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("duration", VTBVbaStringUtils.getLocalVideoDuration(path) + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void startSplicing() {
        if (duration < 1000) {
            ToastUtils.showShort(context.getString(R.string.vba_toast_warn_error_07));
            return;
        }
        Intent intent = new Intent(context, SplicingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("duration", VTBVbaStringUtils.getLocalVideoDuration(path) + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void onClick(View view) {
        // Because dismissal comes before routing, the sheet closes on every tap. That includes the
        // early-return warning cases and ids that match none of the branches.
        dismiss();
        // 事件监听
        int viewId = view.getId();

        if (viewId == R.id.ll_1) {
            //拼接
            startSplicing();
        } else if (viewId == R.id.ll_2) {
            //混音
            startBlend();
        } else if (viewId == R.id.ll_3) {
            //裁剪
            startCropping();
        } else if (viewId == R.id.ll_4) {
            //变调
            startTransformation();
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
        // requestFeature has to run before setContentView below, because the window no longer
        // accepts feature requests once content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height both take the screen size, so the window covers the whole screen. The
        // transparent background set above leaves only the layout's own shapes visible.
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight();
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_audio_edit, null, false);
        // Routes every click from the layout through onClick, where the view id picks the tool.
        binding.setOnClickListener(this::onClick);
        setContentView(binding.getRoot());
    }


}
