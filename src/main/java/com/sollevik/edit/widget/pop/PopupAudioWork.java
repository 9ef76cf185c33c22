/*
 * Bottom sheet for one audio work that shows its original name, duration, format and size, and
 * offers four actions. The values come in through the constructor and are written into the views
 * in onCreate. Each action sends a fixed code to the callback and closes the sheet.
 */
package com.sollevik.edit.widget.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.sollevik.edit.listener.ValueCallback;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaPopupAudioWorkBinding;

public class PopupAudioWork extends BottomPopupView {


    /**
     * Only stores the display strings, because binding does not exist until onCreate.
     */
    public PopupAudioWork(@NonNull Context context, String time, String format, String size, String originalName, ValueCallback<Integer> listener) {
        super(context);
        this.time = time;
        this.format = format;
        this.size = size;
        this.originalName = originalName;
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.vba_popup_audio_work;
    }

    VbaPopupAudioWorkBinding binding;
    private String time;
    private String format;
    private String size;
    private String originalName;
    ValueCallback<Integer> listener;

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.ivCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Codes are 1 for share, 2 for tvSetSing, 3 for delete and 4 for llRename. A null listener
        // is skipped, but the sheet still dismisses.
        binding.tvShare.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValue(1);
            }
            dismiss();
        });

        binding.tvSetSing.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValue(2);
            }
            dismiss();
        });

        binding.tvDel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValue(3);
            }
            dismiss();
        });

        binding.llRename.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValue(4);
            }
            dismiss();
        });

        // The three info rows each get a fixed label and a value, and their arrows are hidden
        // because no click handler is set on them here.
        binding.tvOriginalName.setText(originalName);
        binding.timeItem.setContent("时长", time);
        binding.formatItem.setContent("格式", format);
        binding.sizeItem.setContent("大小", size);
        binding.sizeItem.setArrowVisible(false);
        binding.formatItem.setArrowVisible(false);
        binding.timeItem.setArrowVisible(false);
    }
}
