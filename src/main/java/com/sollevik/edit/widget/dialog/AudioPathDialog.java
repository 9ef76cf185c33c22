/*
 * Shows where a file is stored in a small centred dialog, 200 dp wide, that closes on any click
 * routed from its layout. onCreate sets up the window, inflates the layout and writes a localised
 * label followed by the path into the text view.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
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

import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogAudioPathBinding;

import java.text.MessageFormat;

//显示文件存储路径
public class AudioPathDialog extends Dialog {

    private final Context context;
    private VbaDialogAudioPathBinding binding;
    private String path;

    public AudioPathDialog(@NonNull Context context, String path) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.path = path;
    }

    public void onClick(View view) {
        // Every click dismisses the dialog, whichever view sent it.
        dismiss();
        // 事件监听
        int viewId = view.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        int dp12 = SizeUtils.dp2px(12);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = window.getAttributes();
        // A fixed width in density-independent pixels, so the box keeps the same physical size on
        // every screen density.
        lp.width = SizeUtils.dp2px(200);
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_audio_path, null, false);
        binding.setOnClickListener(this::onClick);
        setContentView(binding.getRoot());

        String text = context.getString(R.string.vba_hint_39);
        // The label becomes part of the MessageFormat pattern, while the path is the {0} argument,
        // so braces in the path print as they are. For example, the path /music/a.mp3 appears
        // after the label and a full-width colon.
        binding.tvPath.setText(MessageFormat.format(text + "：{0}", path));
    }


}
