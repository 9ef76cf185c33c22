/*
 * Keeps the title, message and listener given to the constructor and applies them only in
 * onCreate, when the dialog is first shown. Both buttons follow the same pattern: close first,
 * then call the matching listener method; a null listener just closes.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.viterbi.common.R;

/** A message with a cancel and a confirm button; either closes it and tells the listener. */
public class ConfirmDialog extends Dialog {
    private final String title;
    private final String message;
    private final OnDialogClickListener listener;

    public ConfirmDialog(@NonNull Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; it removes the system title bar, leaving only the
        // layout's own title view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_confirm);
        TextView tvTitle = findViewById(R.id.common_tv_dialog_title);
        // A null or empty title sets the view to GONE, so it takes no space in the layout.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        ((TextView) findViewById(R.id.common_tv_dialog_message)).setText(message);
        findViewById(R.id.common_tv_dialog_cancel).setOnClickListener(v -> {
            // Dismissing before the callback lets the listener open another dialog or finish the
            // activity without this one still on screen.
            dismiss();
            if (listener != null) listener.cancel();
        });
        findViewById(R.id.common_tv_dialog_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.confirm();
        });
    }

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
