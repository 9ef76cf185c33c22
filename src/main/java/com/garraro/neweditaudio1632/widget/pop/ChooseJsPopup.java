/*
 * A bottom popup with six choice views. onCreate binds the inflated layout and routes every click
 * set through the binding to onChoose. onChoose matches the clicked view against the six choices,
 * sends its 1-based number to the listener, and then closes the popup.
 */
package com.garraro.neweditaudio1632.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.databinding.LayoutJsChooseBinding;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * The practice timer's length: choices 1 to 5 are 10 to 50 minutes, 6 is a custom length. The
 * choice goes to the listener and the popup closes.
 */
public class ChooseJsPopup extends BottomPopupView {
    private final OnJsSelectedListener listener;
    private LayoutJsChooseBinding binding;

    public ChooseJsPopup(@NonNull Context context, OnJsSelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_js_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // binding stays null until onCreate runs, and onChoose relies on it.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setOnClickListener(this::onChoose);
    }

    private void onChoose(View view) {
        // The array order sets the numbers: tvJs1 yields 1 and tvJs6 yields 6.
        View[] choices = {binding.tvJs1, binding.tvJs2, binding.tvJs3, binding.tvJs4, binding.tvJs5, binding.tvJs6};
        for (int i = 0; i < choices.length; i++) {
            if (choices[i] == view && listener != null) {
                // i + 1 makes the number 1-based; for example, index 5 (tvJs6) sends 6.
                listener.onNumSelected(i + 1);
            }
        }
        // Dismisses after any routed click, even one that matched no choice or found no listener.
        dismiss();
    }

    public interface OnJsSelectedListener {
        void onNumSelected(int num);
    }
}
