/*
 * Builds a full-screen dialog that asks for a new file name and checks it before handing it to a
 * click listener. The Builder stores the current name, the extension and the listener. create
 * inflates the layout, sets up the window and attaches the cancel and confirm handlers. The
 * confirm handler reads the Builder's fields at tap time, so setNameAndSuffix and
 * setOnClickListener2 take effect even if called after create. A name passes only if it is
 * non-empty and has no dot. It must also differ from the current name, and no file with that name
 * and extension may exist in the app's save directory.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.sollevik.edit.R;
import com.sollevik.edit.utils.FileUtils;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;

import java.lang.reflect.Field;

public class FileNameInputDialog extends Dialog {
    public FileNameInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        private String name;
        private String suffix;
        private BaseAdapterOnClick clickListener;
        View background;
        private boolean flag = false;

        public Builder(Context context) {
            this.context = context;
        }

        public FileNameInputDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Each call to create makes a new dialog with its own view, so one Builder can produce
            // several dialogs that share its current fields.
            final FileNameInputDialog dialog = new FileNameInputDialog(context, R.style.ActionSheetDialogStyle);
            View view = inflater.inflate(R.layout.vba_dialog_filename_input, null);
            dialog.setContentView(view);//添加布局

            //设置窗口属性
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // MATCH_PARENT on both sides makes the dialog window fill the screen, so the layout
            // decides where the input box sits.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setAttributes(lp);
            dialog.setCancelable(true);

            // 透明状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
                // From API 24 the platform DecorView holds a separate tint for a translucent
                // status bar, and setting it to transparent by reflection clears that tint. Any
                // failure is ignored, so the dialog still shows with the default tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Class decorViewClass = Class.forName("com.android.internal.policy.DecorView");
                        Field field = decorViewClass.getDeclaredField("mSemiTransparentStatusBarColor");
                        field.setAccessible(true);
                        field.setInt(dialog.getWindow().getDecorView(), Color.TRANSPARENT);//改为透明
                    } catch (Exception e) {
                    }
                }
            }

            background = view.findViewById(R.id.view_bg);
            final EditText editText = view.findViewById(R.id.et_filename);
            view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断重复名称
                    String fileName = editText.getText().toString();
                    if (TextUtils.isEmpty(fileName)) {
                        Toast.makeText(context, context.getString(R.string.vba_toast_38), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // A dot is refused because the extension is added from suffix. For example,
                    // "take.mp3" is rejected rather than saved as take.mp3.mp3.
                    if (fileName.indexOf(".") != -1) {
                        ToastUtils.showShort(context.getString(R.string.vba_toast_41));
                        return;
                    }

                    final String suffix2 = "." + suffix;
                    // The typed name is compared without an extension, so the user must change the
                    // base name itself.
                    if (fileName.equals(name)) {
                        ToastUtils.showShort(context.getString(R.string.vba_toast_42));
                        return;
                    }
                    // The check looks in the app's save directory with the stored extension. For
                    // example, the name take2 with suffix mp3 tests <save path>/take2.mp3.
                    boolean isExist = FileUtils.isPathExist(FileUtils.getSavePath(context) + "/" + fileName + suffix2);
                    if (isExist) {
                        ToastUtils.showShort(context.getString(R.string.vba_toast_43));
                        return;
                    }
                    // Dismissal happens only when a listener is set; without one, a name that
                    // passes every check leaves the dialog open. The listener gets position 0 and
                    // the typed name as its payload.
                    if (clickListener != null) {
                        clickListener.baseOnClick(v, 0, fileName);
                        dialog.dismiss();
                    }
                }
            });

            return dialog;
        }

        public Builder setOnClickListener2(BaseAdapterOnClick listener) {
            this.clickListener = listener;
            // Returns the Builder so the setters can be chained before create.
            return this;
        }

        public Builder setNameAndSuffix(String name, String suffix) {
            this.name = name;
            this.suffix = suffix;
            return this;
        }
    }
}
