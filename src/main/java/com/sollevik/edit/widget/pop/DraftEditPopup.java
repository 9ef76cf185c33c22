/*
 * Bottom sheet with cancel, delete and rename buttons for a draft. Delete and rename send a fixed
 * code through the callback given at construction, and every button then closes the sheet.
 */
package com.sollevik.edit.widget.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.sollevik.edit.listener.ValueCallback;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.PopupDraftEditBinding;

public class DraftEditPopup extends BottomPopupView {
    public DraftEditPopup(@NonNull Context context, ValueCallback<Integer> listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_draft_edit;
    }

    PopupDraftEditBinding binding;
    ValueCallback<Integer> listener;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view built from getImplLayoutId, so this can only happen in onCreate, after
        // the base class has inflated it.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        // Delete reports 1 and rename reports 2. A null listener is skipped, but the sheet still
        // closes.
        binding.tvDel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValue(1);
            }
            dismiss();
        });

        binding.tvRename.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValue(2);
            }
            dismiss();
        });

    }
}
