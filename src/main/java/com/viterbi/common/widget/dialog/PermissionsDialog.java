package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.viterbi.common.R;

/**
 * The consent dialog: agree, decline, and links to the privacy policy and the terms. Agreeing or
 * declining closes it; the links leave it open.
 */
public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public PermissionsDialog(@NonNull Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_permissions);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.common_tv_yes).setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onYes();
        });
        findViewById(R.id.common_tv_no).setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onNo();
        });
        findViewById(R.id.common_tv_privacy).setOnClickListener(v -> {
            if (callback != null) callback.onYinsi();
        });
        findViewById(R.id.common_tv_terms).setOnClickListener(v -> {
            if (callback != null) callback.onXieyi();
        });
    }

    public interface Callback {
        /** Agreed. */
        void onYes();

        /** Declined. */
        void onNo();

        /** The privacy-policy link. */
        void onYinsi();

        /** The terms link. */
        void onXieyi();
    }
}
