package com.sollevik.edit.widget.dialog;

/**
 * What the file dialogs report after they changed a file.
 */
public class FileChangeCallbacks {

    public interface FileChangeListener {
        void onDelete(String path);

        void onReanem(String oldPath, String newPath);
    }
}
