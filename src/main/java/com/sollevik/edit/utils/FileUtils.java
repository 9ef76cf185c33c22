/*
 * Picks the folder where results are saved, preferring the app's external music folder and falling
 * back to the same subfolder under internal files. It also checks paths, deletes recursively,
 * copies by streams, splits names at the last dot and saves PNGs. Each helper is static and stands
 * alone. Copying and bitmap saving print I/O failures and return false rather than throwing.
 */
package com.sollevik.edit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the editor: where the tools save, and plain file operations.
 */
public class FileUtils {

    /**
     * The folder the tools write their results to; made when missing.
     */
    public static String getSavePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // getExternalFilesDir returns null when external storage is unavailable.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_MUSIC);
        }
        // The mkdirs result is ignored; it is false when the folder already exists, which is the
        // usual case.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean isPathExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        // listFiles is null for a plain file or an unreadable folder, so recursion stops there.
        // Children go first because File.delete fails on a non-empty folder; if a child is left
        // behind, the parent delete fails and false is returned.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean copyFile(String sourcePath, String targetPath) {
        File target = new File(targetPath);
        // getParentFile is null for a bare file name, which needs no folder made.
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream; only the n bytes read are written, since the last
            // chunk is usually shorter than 8192.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The extension without the dot, "" when there is none.
     */
    public static String getFileExtension(String path) {
        String name = new File(path).getName();
        // The last dot splits the name: "song.final.mp3" gives "mp3", and ".nomedia" gives
        // "nomedia".
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    public static String getFileNameNoExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // With the same split, ".nomedia" gives "" and "song.final.mp3" gives "song.final".
        return dot == -1 ? name : name.substring(0, dot);
    }

    /**
     * Writes the bitmap as dir/name.png.
     */
    public static boolean saveBitmapToFile(Context context, Bitmap bitmap, String name, String dir) {
        new File(dir).mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so compress ignores the quality value 100.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
