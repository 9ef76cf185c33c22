/*
 * Runs a permission request in up to three steps: a check of the current grants, an optional
 * AlertDialog prompt, and then the PermissionX request. Both public entry points build a
 * PermissionMediator from their host and meet in request, so every result reaches the one
 * listener. The prompt text is the message followed by one paragraph for each requested permission
 * whose text the map supplies.
 */
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.viterbi.common.R;

import java.util.Map;

/**
 * Asks for runtime permissions after a prompt. When every permission is already granted the
 * listener hears true at once. Otherwise the prompt (title, message and, if asked for, the texts
 * the map gives for the requested permissions) is shown first; confirming hands the request to
 * PermissionX, and the listener hears whether all were granted. Declining the prompt reports false.
 */
public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean isSuccess);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showPrompt, boolean cancelable,
                                                               String title, String message, boolean showPermissionTexts,
                                                               Map<String, String> permissionTexts, PermissionListener listener,
                                                               String... permissions) {
        // The dialog needs the activity, but the mediator is built from the fragment, so
        // PermissionX ties the request to that fragment.
        request(fragment.requireActivity(), PermissionX.init(fragment), showPrompt, cancelable, title, message,
                showPermissionTexts, permissionTexts, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Activity activity, boolean showPrompt, boolean cancelable,
                                                               String title, String message, boolean showPermissionTexts,
                                                               Map<String, String> permissionTexts, PermissionListener listener,
                                                               String... permissions) {
        // The cast throws ClassCastException for an Activity that is not a FragmentActivity.
        request(activity, PermissionX.init((FragmentActivity) activity), showPrompt, cancelable, title, message,
                showPermissionTexts, permissionTexts, listener, permissions);
    }

    private static void request(Activity activity, PermissionMediator mediator, boolean showPrompt, boolean cancelable,
                                String title, String message, boolean showPermissionTexts,
                                Map<String, String> permissionTexts, PermissionListener listener, String... permissions) {
        // An empty permissions array counts as all granted, so the listener hears true without any
        // prompt.
        if (allGranted(activity, permissions)) {
            if (listener != null) listener.requestResult(true);
            return;
        }
        // Built but not run yet, so that the direct path and the confirm button share the same
        // request; the listener gets only allGranted, and the granted and denied lists are
        // dropped.
        Runnable ask = () -> mediator.permissions(permissions).request((allGranted, grantedList, deniedList) -> {
            if (listener != null) listener.requestResult(allGranted);
        });
        if (!showPrompt) {
            ask.run();
            return;
        }
        // A null message starts the prompt text empty.
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        if (showPermissionTexts && permissionTexts != null) {
            for (String permission : permissions) {
                String permissionText = permissionTexts.get(permission);
                // Skips empty texts and any text already present, so two permissions mapped to the
                // same sentence, such as read and write storage, add it only once.
                if (!TextUtils.isEmpty(permissionText) && text.indexOf(permissionText) < 0) {
                    text.append("\n\n").append(permissionText.trim());
                }
            }
        }
        // With setCancelable(false), neither back nor an outside tap closes the dialog; only its
        // buttons do.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(text.toString())
                .setCancelable(false)
                .setPositiveButton(R.string.common_confirm, (dialog, which) -> ask.run());
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        // Without cancelable there is no negative button, so the user can only confirm and the
        // prompt never reports false.
        if (cancelable) {
            builder.setNegativeButton(R.string.common_cancel, (dialog, which) -> {
                if (listener != null) listener.requestResult(false);
            });
        }
        builder.show();
    }

    /**
     * Stops at the first permission that is not granted.
     */
    private static boolean allGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
