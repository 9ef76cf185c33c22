/*
 * A dialog that asks for one line of text, with an optional title, hint and initial text supplied
 * at construction. onCreate sizes the window to the screen width less 40dp, inflates the
 * data-bound layout, copies the stored strings into it and routes clicks to onClick. Confirm
 * passes the trimmed text to the listener when that text is not empty.
 */
package com.garraro.neweditaudio1632.widget.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.feng.cibao.R;
import com.viterbi.common.utils.ToastUtils;
import com.garraro.neweditaudio1632.databinding.DialogEditLandscapeBinding;

/**
 * 输入对话框（标题、提示、初始内容可配置）
 */
public class InputDialog extends Dialog {
    private final Context context;
    private String title; // 标题
    private String content; // 初始内容
    private String hint; // 输入提示
    private DialogEditLandscapeBinding binding; // DataBinding对象
    private OnInputConfirmListener listener; // 确认回调接口

    /**
     * 构造方法
     * @param context 上下文
     * @param title 标题
     * @param hint 输入提示
     * @param content 初始内容
     * @param listener 确认监听器
     */
    public InputDialog(@NonNull Context context, String title, String hint, String content, OnInputConfirmListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.listener = listener;
    }

    /**
     * 填充视图数据（标题、提示、初始内容）
     */
    private void fillViews() {
        // Null or empty strings are skipped, so whatever the layout defines for title, hint and
        // text stays in place.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            binding.etContent.setHint(hint);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.etContent.setText(content);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Because of the trim, input made only of spaces counts as empty.
            String inputValue = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(inputValue)) {
                ToastUtils.showShort("请输入内容");
            } else if (listener != null) {
                listener.onConfirm(inputValue);
            }
        }
        // This runs for every click. Confirm with empty text shows the toast and still closes, and
        // any other bound view closes without a callback.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景
        window.requestFeature(Window.FEATURE_NO_TITLE); // 无标题栏
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 宽度为屏幕宽度减去40dp
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
        window.setAttributes(layoutParams);
        // 绑定布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit_landscape, null, false);
        setContentView(binding.getRoot());
        // Must follow setContentView, because fillViews reads binding, which stays null until the
        // inflate above.
        fillViews(); // 填充初始数据
        binding.setOnClickListener(this::onClick); // 设置点击监听
    }

    /**
     * 输入确认回调接口
     */
    public interface OnInputConfirmListener {
        void onConfirm(String inputValue); // 返回输入的内容
    }
}
