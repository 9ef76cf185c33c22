/*
 * Offers rename and delete for one audio file from a bottom sheet and forwards the result to a
 * FileChangeListener. A tap on rename opens AudioRenameDialog with the same path and listener. A
 * tap on delete opens AudioDelDialog, whose confirmation runs deleteFile. Either way this sheet
 * dismisses itself after opening the follow-up dialog, which then shows on its own.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogAudioMore2Binding;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.pop.AudioEditPopups;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;

//编辑（重命名、删除）
public class AudioMoreDialog extends Dialog {

    private final Context context;
    private VbaDialogAudioMore2Binding binding;
    private AudioEditPopups popups;
    private String path;
    private int duration = 0;

    private FileChangeCallbacks.FileChangeListener callback;

    public AudioMoreDialog(@NonNull Context context, String path, FileChangeCallbacks.FileChangeListener callback) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.path = path;
        this.callback = callback;
        this.duration = VTBVbaStringUtils.getLocalVideoDuration(path);
    }

    private void confirmDelete() {
        // Deletion waits for the user to confirm in AudioDelDialog. The lambda keeps this dialog's
        // path and callback reachable after this sheet has closed.
        AudioDelDialog audioDelDialog = new AudioDelDialog(context, () -> deleteFile());
        audioDelDialog.show();
    }

    /**
     * Removes the file and shows the toast built from the shared success template. It then tells
     * the listener which path was deleted.
     */
    private void deleteFile() {
        FileUtils.delete(path);
        ToastUtils.showShort(String.format(context.getString(R.string.vba_alert_title_success), context.getString(R.string.vba_hint_23)));
        if (callback != null) {
            callback.onDelete(path);
        }
    }

    private void showRenameDialog() {
        // The listener is passed through unchanged, so a rename started here reports to the same
        // receiver as a delete.
        AudioRenameDialog audioRenameDialog = new AudioRenameDialog(context, path, callback);
        audioRenameDialog.show();
    }

    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("duration", VTBStringBaseUtils.formatTime2(duration));
        // 事件监听
        int viewId = view.getId();
        if (viewId == R.id.tv_rename) {
            //重命名

            showRenameDialog();
        } else if (viewId == R.id.tv_del) {
            //删除
            confirmDelete();
        }
        // Runs for every tap, after any follow-up dialog has been shown, so the follow-up stays on
        // screen while this sheet closes.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        int dp12 = SizeUtils.dp2px(12);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_audio_more2, null, false);
        binding.setOnClickListener(this::onClick);
        setContentView(binding.getRoot());

        // The cast needs the dialog to be built with an Activity context; any other Context throws
        // ClassCastException here.
        popups = new AudioEditPopups((Activity) context);
    }
}
