/*
 * Shows a full-screen bottom popup with two menu entries and reports the chosen one to a listener.
 * The PopupWindow and its data-bound layout are built on the first call to show and reused
 * afterwards. A menu tap sends a fixed index and title to MoreSetListener and closes the popup. A
 * tap on the layout's root, outside the entries, just closes it.
 */
package com.garraro.neweditaudio1632.ui.mime.setting;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.feng.cibao.R;
import com.garraro.neweditaudio1632.databinding.LayoutMoreSetBinding;

public class MoreSetPopup implements  PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private LayoutMoreSetBinding binding;
    /**
     * Set on every show call.
     */
    private int position;
    private final Context context;
    /**
     * May be null; notifyListener then drops selections.
     */
    private MoreSetListener listener;

    public MoreSetPopup(@NonNull Context context, MoreSetListener listener) {
        this.context = context;
        this.listener = listener;
    }


    @Override
    public void onDismiss() {

    }


    /**
     * Click handler for the layout root, so a tap on the transparent backdrop closes the popup.
     */
    private void dismissPopup(View v) {
        popupWindow.dismiss();
    }

    /**
     * Forwards a selection only when a listener was supplied.
     */
    private void notifyListener(int index, String title) {
        if (listener != null) {
            listener.onItemSelected(index, title);
        }
    }
    /**
     * Does nothing before the first show, since the window is only created there.
     */
    public void dismiss(){
        if (popupWindow!=null){
            popupWindow.dismiss();
        }

    }
    @SuppressLint("NonConstantResourceId")
    public void onMenuClick(View view) {
        // Maps the recording entry to index 7 and the file-list entry to 8; any other view id
        // reports nothing but still closes the popup.
        switch (view.getId()) {
            case R.id.tv_ly://录音
                notifyListener(7, "录音");
                break;
            case R.id.tv_fileList://文件列表
                notifyListener(8, "文件列表");
                break;


        }
        dismiss();
    }

    /**
     * Builds the window on first use, then shows it pinned to the bottom of the screen with no
     * offset.
     */
    public void show(View view, int position) {
        this.position = position;


        if (popupWindow == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
           binding = DataBindingUtil.inflate(inflater, R.layout.layout_more_set, null, false);
            // MATCH_PARENT in both directions makes the layout root cover the screen, which is
            // what lets a backdrop tap reach dismissPopup.
            popupWindow = new PopupWindow(binding.getRoot(), ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Focusable plus outside-touchable means touches outside the window and the back key
            // dismiss it.
            popupWindow.setFocusable(true);
            // A fully transparent background, so only the layout's own drawing is visible.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Replaces the MATCH_PARENT width with the measured screen width in pixels.
            popupWindow.setWidth(ScreenUtils.getScreenWidth());
            binding.setOnClickListener(this::onMenuClick);
            popupWindow.setOnDismissListener(this);
            binding.getRoot().setOnClickListener(this::dismissPopup);
        }
        View showView = view;
        // showAtLocation uses the anchor only for its window token. A null anchor falls back to
        // the activity's decor view, or else to the popup's own content view.
        if (showView == null && context instanceof Activity) {
            showView = ((Activity) context).getWindow().getDecorView();
        }
        if (showView == null) {
            showView = popupWindow.getContentView();
        }
        popupWindow.showAtLocation(showView, Gravity.BOTTOM, 0, 0);
    }


    public interface MoreSetListener {
        void onItemSelected(int position, String title);
    }
}
