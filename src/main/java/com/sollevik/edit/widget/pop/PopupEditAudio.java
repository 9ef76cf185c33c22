/*
 * Bottom sheet for choosing an output format and file name for audio. Both start from constructor
 * values, are held in fields and are shown in setting rows. Tapping a row opens a secondary popup
 * from AudioEditPopups, whose callback writes the choice back into the field and the row. Confirm
 * hands the rows' results to the listener and closes the sheet.
 */
package com.sollevik.edit.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.sollevik.edit.listener.OnResultListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaPopEditAudioBinding;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

public class PopupEditAudio extends BottomPopupView {
    /**
     * Current name and format. Each is replaced when its picker reports a value, so reopening a
     * picker starts from the latest choice.
     */
    private String oldName;
    private String nowChooseFormat;

    public PopupEditAudio(@NonNull Context context, String oldName, String nowChooseFormat, OnResultListener listener) {
        super(context);
        this.oldName = oldName;
        this.nowChooseFormat = nowChooseFormat;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.vba_pop_edit_audio;
    }

    VbaPopEditAudioBinding binding;
    AudioEditPopups popupWindowManager;
    OnResultListener listener;

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // The cast requires the popup's context to be an Activity; otherwise creating the sheet
        // throws ClassCastException.
        popupWindowManager = new AudioEditPopups((Activity) getContext());
        binding.includeConfirm.tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.ivCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.settingGeshi.setContent("目标格式", nowChooseFormat);
        // The encoding row shows a fixed value. Its click opens showEncodingPopup without a
        // callback, so nothing here changes it.
        binding.settingBianma.setContent("目标编码", "MP3");
        binding.settingFileName.setContent("文件名", oldName);

        binding.settingGeshi.setOnClickListener(v -> popupWindowManager.showFormatPopup(nowChooseFormat, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int id, Object object) {
                // Dots are stripped from the picked value, so ".mp3" becomes "mp3".
                nowChooseFormat = ((String) object).replace(".", "");
                binding.settingGeshi.setContent("目标格式", nowChooseFormat);
            }
        }));

        binding.settingBianma.setOnClickListener(v -> {
            popupWindowManager.showEncodingPopup();
        });
        binding.settingFileName.setOnClickListener(v -> {
            popupWindowManager.showFileNamePopup(oldName, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int id, Object object) {
                    oldName = (String) object;
                    binding.settingFileName.setContent("文件名", oldName);
                }
            });
        });

        binding.includeConfirm.tvConfirm.setOnClickListener(v -> {
            // Reads the values back through each row's getResult, not from the fields. The
            // listener is called directly, so it must be non-null.
            listener.onResult(binding.settingFileName.getResult(), binding.settingGeshi.getResult());
            dismiss();
        });
    }
}
