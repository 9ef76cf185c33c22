/*
 * Shows a centered, full-width confirmation dialog whose layout is inflated through data binding.
 * The binding's click handler is onConfirmClick. A click on the confirm view calls the
 * OnConfirmListener, if one was given, and every click, on any bound view, then closes the dialog.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.sollevik.edit.databinding.VbaDialogAudioDelBinding;

public class AudioDelDialog extends Dialog implements DialogInterface.OnDismissListener{
    private final Context context;
    private VbaDialogAudioDelBinding binding;
    private OnConfirmListener listener;

    public AudioDelDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public void onConfirmClick(View view){
        // Only the view with id tv_confirm fires the listener; a click on any other bound view
        // just dismisses.
        if (view.getId() == R.id.tv_confirm){
            if (listener != null){
                listener.onConfirm();
            }
        }
        dismiss();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature has to run before setContentView below, because the window rejects it
        // once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is set to the full screen width in pixels.
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_audio_del,null,false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onConfirmClick);
        // The dialog registers itself as its own dismiss listener; onDismiss below does nothing.
        setOnDismissListener(this);
        init();
    }
    private void init(){

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
    /**
     * Called for the confirm click before the dialog is dismissed.
     */
    public interface OnConfirmListener{
        void onConfirm();
    }
}
