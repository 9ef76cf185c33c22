/*
 * A DialogFragment that shows either a message or a text field, chosen by the type argument, with
 * two buttons reported to an OnTipDialogListener. newInstance stores the strings and the type in
 * the arguments bundle, onCreateView reads them back to fill the layout, and onStart adjusts the
 * dialog window once it exists. The right button reports the message or the typed text. The left
 * button, and the back key when a listener is set, report cancel, and each then dismisses.
 */
package com.garraro.neweditaudio1632.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.feng.cibao.R;

import java.util.Objects;

/**
 * 确认对话框（type为0时显示提示文本，否则显示输入框）
 */
public class TipTextComfirmDialog extends DialogFragment {
    public static final String TIPDIALOG_TITLE = "tipdialog_title";
    public static final String TIPDIALOG_LEFT_TITLE = "tipdialog_left_title";
    public static final String TIPDIALOG_RIGHT_TITLE = "tipdialog_right_title";

    /**
     * The listener is kept in a field, outside the arguments bundle, so it has to be set on each
     * new instance separately.
     */
    public void setOnclcikListenr(OnTipDialogListener listenr){
        this.mOnclcikListenr = listenr;
    }

    private EditText mTvEdt;

    private OnTipDialogListener mOnclcikListenr;
    private static final String TYPE = "type";
    /**
     * Copied from the arguments in onCreateView and read again by the right button to decide which
     * text to report.
     */
    private int mType;
    private String mTitle;

    /**
     * 创建实例
     * @param title 提示文本
     * @param leftTitle 左按钮文本
     * @param rightTitle 右按钮文本
     * @param type 0为提示文本，其他为输入框
     */
    public static TipTextComfirmDialog newInstance(@NonNull String title, @Nullable String leftTitle, @Nullable String rightTitle, int type) {
        TipTextComfirmDialog fragment = new TipTextComfirmDialog();
        Bundle args = new Bundle();
        args.putString(TIPDIALOG_TITLE, title);
        args.putString(TIPDIALOG_LEFT_TITLE, leftTitle);
        args.putString(TIPDIALOG_RIGHT_TITLE, rightTitle);
        // Type is stored under a private key, so only newInstance sets it. With no arguments
        // bundle, mType keeps its default of 0 and the dialog acts as message type.
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }
    public static final String TIP_DIALOG = "tip_dialog";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to take effect before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tip, container, false);
        TextView tvMesseger = view.findViewById(R.id.tv_messege);
        TextView btnLeft = view.findViewById(R.id.btn_cancel);
        TextView btnRight = view.findViewById(R.id.btn_yes);
        mTvEdt = view.findViewById(R.id.tv_edt);
        // 解析参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            mTitle = bundle.getString(TIPDIALOG_TITLE);
            // Type 0 fills the message view. Any other value shows the edit field and uses the
            // title as its hint.
            if (mType == 0){
                tvMesseger.setText(mTitle);
            }else {
                mTvEdt.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mTitle)){
                    // When the title is empty, the hint comes from the file_name string resource
                    // instead.
                    mTvEdt.setHint(getString(R.string.file_name,mTitle));
                }else {
                    mTvEdt.setHint(mTitle);
                }

            }
            String leftTitle = bundle.getString(TIPDIALOG_LEFT_TITLE);
            // Empty or missing button titles keep the layout's own labels.
            if (!TextUtils.isEmpty(leftTitle)) {
                btnLeft.setText(leftTitle);
            }
            String rightTitle = bundle.getString(TIPDIALOG_RIGHT_TITLE);
            if (!TextUtils.isEmpty(rightTitle)) {
                btnRight.setText(rightTitle);
            }
        }
        // 左按钮（取消）
        btnLeft.setOnClickListener(v -> {
            if (mOnclcikListenr!=null) {
                // The listener runs before dismiss, so the callback receives the dialog while it
                // is still showing.
                mOnclcikListenr.onCancel(this);
            }
            dismiss();
        });
        // 右按钮（确认）
        btnRight.setOnClickListener(v -> {
            if (mOnclcikListenr!=null) {
                if (mType == 0){
                    mOnclcikListenr.onConfirm(this, mTitle);
                }else {
                    // An empty field falls back to the title; for example, title "Song" with
                    // nothing typed reports "Song".
                    String typed = mTvEdt.getText().toString();
                    if (TextUtils.isEmpty(typed)){
                        mOnclcikListenr.onConfirm(this, mTitle);
                    }else {
                        mOnclcikListenr.onConfirm(this, typed);
                    }
                }

            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, and these checks fail fast if not, before
        // the window is changed.
        Objects.requireNonNull(getDialog());
        Objects.requireNonNull(getDialog().getWindow());
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not close the dialog, which leaves the buttons and the back key as
        // the ways out.
        getDialog().setCanceledOnTouchOutside(false);
        window.setDimAmount(0.3f);
        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 全屏宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 包裹内容高度
        window.setAttributes(params);
        getDialog().setOnKeyListener((dialogInterface, i, keyEvent) -> {
            // Back calls onCancel and dismisses only when a listener is set. Returning false lets
            // the dialog's own key handling still run, so with no listener the back key closes it
            // through the normal cancel path.
            if (i == KeyEvent.KEYCODE_BACK && mOnclcikListenr != null) {
                mOnclcikListenr.onCancel(this);
                dismiss();
            }
            return false;
        });
    }

    /**
     * 对话框点击监听器
     */
    public interface OnTipDialogListener {
        /**
         * 确认按钮点击回调（右按钮）
         * @param dialog 对话框实例
         */
        void onConfirm(TipTextComfirmDialog dialog, String string);

        /**
         * 取消按钮点击回调（左按钮或返回键）
         * @param dialog 对话框实例
         */
        void onCancel(TipTextComfirmDialog dialog);
    }
}
