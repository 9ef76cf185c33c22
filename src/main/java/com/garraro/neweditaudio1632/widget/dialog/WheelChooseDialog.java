/*
 * A full-width dialog with two wheel pickers whose current choices are reported as a pair of
 * strings. initWheels loads 1 to 16 on the left and 1, 2, 4, 6, 8 on the right, and it copies each
 * selection into leftValue or rightValue. The save button passes those two fields to the listener,
 * and every click ends in dismiss.
 */
package com.garraro.neweditaudio1632.widget.dialog;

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
import com.feng.cibao.R;
import com.garraro.neweditaudio1632.databinding.LayoutJcChooseBinding;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 滚轮选择对话框（左右两个滚轮）
 */
public class WheelChooseDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final Context context;
    private LayoutJcChooseBinding binding; // DataBinding对象
    private OnChooseListener chooseListener; // 选择监听器
    /**
     * The defaults equal the first entry of each list, so saving before any selection callback
     * reports "1" and "1".
     */
    private String leftValue = "1"; // 左侧选择值（默认1）
    private String rightValue = "1"; // 右侧选择值（默认1）

    /**
     * 构造方法
     * @param context 上下文
     */
    public WheelChooseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 右侧滚轮item选中回调
     * @param wheelView 滚轮视图
     * @param adapter 适配器
     * @param position 选中位置
     */
    private void onRightItemSelected(WheelView wheelView, com.zyyoona7.wheel.adapter.ArrayWheelAdapter<?> adapter, int position) {
        // The cast holds because initWheels gives both wheels lists of String.
        rightValue = (String) adapter.getItem(position);
    }

    /**
     * 左侧滚轮item选中回调
     * @param wheelView 滚轮视图
     * @param adapter 适配器
     * @param position 选中位置
     */
    private void onLeftItemSelected(WheelView wheelView, com.zyyoona7.wheel.adapter.ArrayWheelAdapter<?> adapter, int position) {
        // Stores the item text itself, so the left wheel reports values such as "12", not
        // positions.
        leftValue = (String) adapter.getItem(position);
    }

    /**
     * 初始化滚轮数据
     */
    private void initWheels() {
        // 左侧数据：1-16
        List<String> leftList = new ArrayList<>();
        // i runs from 1 to 16 inclusive, giving 16 entries.
        for (int i = 1; i <= 16; i++) {
            leftList.add(String.valueOf(i));
        }
        binding.wheelLeft.setData(leftList);
        // 右侧数据：1,2,4,6,8
        List<String> rightList = Arrays.asList("1", "2", "4", "6", "8");
        binding.wheelRight.setData(rightList);
        // 滚轮选中监听
        binding.wheelLeft.setOnItemSelectedListener((wheels, data, position) -> onLeftItemSelected(wheels, data, position));
        binding.wheelRight.setOnItemSelectedListener((wheels, data, position) -> onRightItemSelected(wheels, data, position));
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_cancel) {
            dismiss();
        } else if (viewId == R.id.btn_save) {
            // Save reports only when a listener is set; in either case the dialog closes below.
            if (chooseListener != null) {
                chooseListener.onChoose(leftValue, rightValue);
            }
        }
        dismiss();
    }

    /**
     * 设置选择监听器
     * @param chooseListener 监听器实例
     */
    public void setOnChooseListener(WheelChooseDialog.OnChooseListener chooseListener) {
        // Can be called before or after show, because the listener is read only when save is
        // clicked.
        this.chooseListener = chooseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景
        window.requestFeature(Window.FEATURE_NO_TITLE); // 无标题栏
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);
        // 绑定布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_jc_choose, null, false);
        setContentView(binding.getRoot());
        // initWheels uses binding, so it has to follow the inflate and setContentView above.
        binding.setOnClickListener(this::onClick); // 设置点击监听
        setOnDismissListener(this);
        initWheels(); // 初始化滚轮数据
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // 关闭时无操作
    }

    /**
     * 选择监听器接口
     */
    public interface OnChooseListener {
        /**
         * 选择完成回调
         * @param left 左侧值
         * @param right 右侧值
         */
        void onChoose(String left, String right);
    }
}
