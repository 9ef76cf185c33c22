/*
 * A full-width dialog that collects a BPM number and hands it to a listener as text. onCreate sets
 * up the window, inflates the data-bound layout and then installs the input watcher and the click
 * handler, so binding is usable only after onCreate. The watcher caps typing at 400; the confirm
 * handler rejects empty text and values outside 60 to 400 with a toast before calling the
 * listener.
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
import com.garraro.neweditaudio1632.databinding.DialogEditBinding;

/**
 * BPM输入对话框，范围限制为60-400
 */
public class BpmInputDialog extends Dialog {
    private final Context context;
    private DialogEditBinding binding; // DataBinding对象
    private OnBpmConfirmListener listener; // 确认回调接口

    /**
     * 构造方法
     * @param context 上下文
     * @param listener 确认监听器
     */
    public BpmInputDialog(@NonNull Context context, OnBpmConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * 初始化输入框，输入超过400时自动改为400
     */
    private void initInputFilter() {
        // 限制输入类型为数字
        binding.etContent.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        // 设置输入框监听器，限制输入范围
        binding.etContent.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is let through so the user can clear the field. The lower bound of 60
                // is not enforced while typing, only on confirm.
                if (TextUtils.isEmpty(s)) return;
                int value;
                try {
                    value = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // Too many digits for an int, so the value is far above 400.
                    value = Integer.MAX_VALUE;
                }
                // Only the upper bound is corrected here; for example, typing "4005" replaces the
                // text with "400". That setText fires this watcher again with 400, which passes,
                // so the recursion stops after one step.
                if (value > 400) {
                    binding.etContent.setText("400");
                    // Moves the cursor to the end of the replaced text, index 3 for "400".
                    binding.etContent.setSelection(binding.etContent.getText().length());
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {}
        });
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            String inputValue = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(inputValue)) {
                ToastUtils.showShort("请输入BPM值(60-400)");
                return;
            }
            // The watcher replaces any non-empty text that is unparsable or above 400 with "400",
            // so the trimmed text parses to an int here.
            int bpm = Integer.parseInt(inputValue);
            if (bpm < 60 || bpm > 400) {
                ToastUtils.showShort("请输入BPM值(60-400)");
                return;
            }
            if (listener != null) {
                // The listener gets the trimmed string, not the parsed int; for example, "120".
                listener.onConfirm(inputValue);
                dismiss();
            }
        } else if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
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
        // Full screen width in pixels, with the decor padding zeroed above, so the content can
        // span edge to edge.
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);
        // 绑定布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit, null, false);
        setContentView(binding.getRoot());
        initInputFilter(); // 初始化输入限制
        // The binding routes the layout's clickable views to onClick, which tells confirm and
        // cancel apart by id.
        binding.setOnClickListener(this::onClick); // 设置点击监听
    }

    /**
     * BPM确认回调接口
     */
    public interface OnBpmConfirmListener {
        void onConfirm(String bpm); // 返回输入的BPM值
    }
}
