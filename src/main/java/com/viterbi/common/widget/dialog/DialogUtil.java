package com.viterbi.common.widget.dialog;

import android.content.Context;

/** Shows the library's dialogs. */
public class DialogUtil {

    /** Shows a ConfirmDialog with the title (none if empty) and the message. */
    public static ConfirmDialog showConfirmRreceiptDialog(Context context, String title, String message,
                                                          ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, message, listener);
        dialog.show();
        return dialog;
    }
}
