/*
 * Renames one audio file in place, keeping its directory and extension, and reports the old and
 * new paths to a FileChangeListener on success. onCreate prefills the input with the current name
 * without its extension. Tapping save runs rename, and every tap then dismisses the dialog. rename
 * checks the input in this order before touching the file: empty, then unchanged, then target
 * already exists.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogAudioRenameBinding;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

//重命名
public class AudioRenameDialog extends Dialog {

    private final Context context;
    private VbaDialogAudioRenameBinding binding;
    private String path;
    private int duration = 0;

    private FileChangeCallbacks.FileChangeListener callback;

    public AudioRenameDialog(@NonNull Context context, String path, FileChangeCallbacks.FileChangeListener callback) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.path = path;
        this.callback = callback;
        this.duration = VTBVbaStringUtils.getLocalVideoDuration(path);
    }

    private void rename() {
        //获取输入的名称
        String name = binding.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(context.getString(R.string.vba_toast_38));
            return;
        }

        File sourceFile = new File(path);

        //原文件路径
        String filePath = sourceFile.getAbsolutePath();
        //输出文件的目录
        String dirPath = sourceFile.getParent();
        String currentName = com.sollevik.edit.utils.FileUtils.getFileNameNoExtension(path);
        //获取当前文件的格式
        String suffix = com.sollevik.edit.utils.FileUtils.getFileExtension(path);

        // An unchanged name shows the success message and returns without touching the file or
        // calling the listener.
        if (TextUtils.equals(currentName, name)) {
            ToastUtils.showShort(String.format(context.getString(R.string.vba_alert_title_success), context.getString(R.string.vba_hint_38)));
            return;
        }

        // Built from the parent directory, the typed name and the old extension. For example,
        // /music/song.mp3 with the name tune gives /music/tune.mp3.
        String newPath = dirPath + File.separator + name + "." + suffix;

        // Refusing an existing target keeps the rename from taking another file's name; the toast
        // asks the user to change the name and retry.
        if (new File(newPath).exists()) {
            ToastUtils.showShort("文件名已存在，请修改后重试");
            return;
        }

        // blankj's rename takes only the new file name and keeps the file in its directory. Its
        // boolean result decides both the toast text and whether the listener runs.
        boolean isOk = com.blankj.utilcode.util.FileUtils.rename(path, name + "." + suffix);
        ToastUtils.showShort(isOk ? String.format(context.getString(R.string.vba_alert_title_success), context.getString(R.string.vba_hint_38)) : String.format(context.getString(R.string.vba_toast_warn_error_10), context.getString(R.string.vba_hint_38)));

        if (isOk && callback != null) {
            // filePath is the absolute form of the old path. When the constructor was given a
            // relative path, the listener gets a different string than that path.
            callback.onReanem(filePath, newPath);
        }
    }

    public void onClick(View view) {
        // 事件监听
        int viewId = view.getId();
        if (viewId == R.id.tv_save) {
            //保存
            rename();
        }
        // The dialog closes after every tap, including when rename returned early on an empty or
        // taken name, so the user sees only the toast.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //取消动画
        window.setWindowAnimations(0);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        int dp12 = SizeUtils.dp2px(12);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_audio_rename, null, false);
        binding.setOnClickListener(this::onClick);
        setContentView(binding.getRoot());

        String currentName = com.sollevik.edit.utils.FileUtils.getFileNameNoExtension(path);
        binding.etName.setText(currentName);
    }


}
