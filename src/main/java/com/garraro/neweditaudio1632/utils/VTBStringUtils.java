/*
 * Small app helpers: hiding the keyboard, looking up a mipmap by name, reading the version name,
 * and building the permission explanation texts.
 */
package com.garraro.neweditaudio1632.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {

    /**
     * 隐藏软键盘
     */
    public static void closeSoftKeyboard(Context context){
        // The context must be an Activity; any other context throws ClassCastException at the
        // casts below once the input method service is found.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus, since a window token is needed to hide the
        // keyboard.
        if (imm != null && ((Activity) context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static Drawable getImageByName(Context context, String name) {
        // getIdentifier returns 0 when no mipmap with that name exists in the app's package, and
        // this method then returns null.
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id != 0) {
            return ContextCompat.getDrawable(context, id);
        }
        return null;
    }
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            // If the package lookup throws, this fixed text is returned instead of a version.
            return "unKnow Version";
        }
    }

    //权限说明
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // A new map on each call, keyed by full permission name; both storage permissions map to
        // the same prompt text.
        Map<String, String> bundle = new HashMap<>();
        bundle.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        bundle.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        bundle.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n" +
                "  用于获取定位\n\n\n");
        bundle.put("android.permission.CAMERA", "相机权限--\n" +
                "  通过相机拍照获取需要的照片\n\n\n");
        return bundle;
    }


}
