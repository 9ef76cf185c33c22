/*
 * Wraps the PictureSelector library to pick images, a single video or a camera photo, and hands
 * the chosen LocalMedia list to a ReturnListen callback. Each instance holds a Context and two
 * flags set through setCrop and setCompress. The crop flag decides whether getPic and toCamera get
 * a crop engine or null, so it must be set before those calls. Static helpers build the selector's
 * UI style and resolve a LocalMedia to a file path, converting content URIs through
 * PictureFileUtils.
 */
package com.sollevik.edit.utils;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.style.SelectMainStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片相关工具类
 */
public class PictureUtils {
    /**
     * This Context creates every selector started by the instance methods and locates the cache
     * directory for the sandbox path.
     */
    Context context;
    /**
     * Both flags start false and change only through setCompress and setCrop.
     */
    boolean cb_compress = false;
    boolean cb_crop = false;

    public PictureUtils(Context context) {
        this.context = context;
    }

    /**
     * 配置裁剪引擎
     */
    private ImageFileCropEngine getCropFileEngine() {
        // Returns null when cropping is off, and getPic and toCamera pass that null straight to
        // setCropEngine.
        return cb_crop ? new ImageFileCropEngine() : null;
    }

    /**
     * 配置压缩引擎
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        // Returns null when compression is off; an engine is created on each call only when the
        // flag is set.
        return cb_compress ? new ImageFileCompressEngine() : null;
    }

    /**
     * 裁剪引擎
     */
    private class ImageFileCropEngine implements com.luck.picture.lib.engine.CropFileEngine {

        /**
         * The selector calls this with the source and destination URIs, a data source list and a
         * request code when a crop starts.
         */
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        }
    }

    /**
     * 自定义压缩
     */
    public static class ImageFileCompressEngine implements com.luck.picture.lib.engine.CompressFileEngine {
        /**
         * The selector calls this with the list of source URIs and a key-value result callback.
         */
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        }
    }

    /**
     * 沙盒目录
     *
     * @return 应用程序缓存目录下的 Sandbox/ 目录
     */
    private String getSandboxPath() {
        // The folder is placed in the internal cache directory, whatever the variable name says.
        // mkdirs creates any missing parents, and the trailing separator lets callers append a
        // file name directly.
        File externalFilesDir = context.getCacheDir();
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * 默认选择器样式
     */
    public static PictureSelectorStyle setSelectorUIStyle(Context context) {
        // Builds a new style object on each call from title bar, bottom bar and main list
        // settings. Colours come from the library's resources, except colorPrimary and the two
        // selector drawables, which come from the app.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // 相册标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // 标题栏背景色
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_white));
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_default_arrow);
        // 标题栏返回键
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        // 标题栏字体颜色
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.ps_color_black));
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        titleBarStyle.setDisplayTitleBarLine(true);
        // 底部已完成区域样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        // bottom背景色
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        // bottom 预览字体颜色
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        // bottom 已完成字体颜色
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        // This second setBottomPreviewSelectTextColor call replaces the value set two lines above,
        // so the preview-select text ends up in colorPrimary.
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, com.sollevik.edit.R.color.colorPrimary));
        bottomNavBarStyle.setCompleteCountTips(false);
        // 已选数量圆点背景色
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        // bottom original字体颜色
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));

        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_white));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        // 列表右上角已完成颜色
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, com.sollevik.edit.R.color.colorPrimary));
        selectMainStyle.setPreviewSelectBackground(com.sollevik.edit.R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.setSelectBackground(com.sollevik.edit.R.drawable.ps_checkbox_selector);
        selectMainStyle.setSelectText(R.string.ps_done_front_num);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_white));

        // The three parts are attached only after each is fully configured.
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        return selectorStyle;
    }

    public static String getPictureSelectorPath(Context c, LocalMedia media) {
        String path = "";
        // Content URIs are turned into a file path through PictureFileUtils.getPath; any other
        // value is returned as stored.
        if (PictureMimeType.isContent(media.getPath())) {
            path = PictureFileUtils.getPath(c, Uri.parse(media.getPath()));
        } else {
            path = media.getPath();
        }
        return path;
    }

    public static String getPictureSelectorPath2(Context c, LocalMedia media) {
        String path = "";
        // Resolves the path the same way as getPictureSelectorPath, but starts from getRealPath
        // instead of getPath.
        if (PictureMimeType.isContent(media.getRealPath())) {
            path = PictureFileUtils.getPath(c, Uri.parse(media.getRealPath()));
        } else {
            path = media.getRealPath();
        }
        return path;
    }

    /**
     * 图片选择器 图片
     */
    public void getPic(int min, int max, ReturnListen<List<LocalMedia>> listener) {
        // Opens the image gallery with Glide loading, no camera tile, and between min and max
        // selections. The crop engine depends on cb_crop at call time. Results go to
        // listener.success; a cancel calls nothing, so the listener is never told.
        PictureSelector.create(context)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine()) // 加载图片引擎
                .setSelectorUIStyle(setSelectorUIStyle(context)) // 样式
                .isDisplayCamera(false)
                .setMaxSelectNum(max)
                .setMinSelectNum(min)
                .setCropEngine(getCropFileEngine()) // 裁剪
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        listener.success(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 图片选择器 视频
     */
    public void getVideo(ReturnListen<List<LocalMedia>> listener) {
        // Limits the gallery to exactly one video, filtered by the 2 and 60 second bounds. Unlike
        // getPic, it sets no UI style or crop engine.
        PictureSelector
                .create(context)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine()) // 加载图片引擎
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setFilterVideoMaxSecond(60)
                .setFilterVideoMinSecond(2)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        listener.success(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });


    }

    /**
     * 打开相机
     */
    public void toCamera(ReturnListen<List<LocalMedia>> listener) {
        // Opens the camera directly for a photo and attaches the crop engine when cropping is on.
        // The listener is called only when a result arrives.
        PictureSelector.create(context)
                .openCamera(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setCropEngine(getCropFileEngine()) // 裁剪
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        listener.success(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    /**
     * Affects only later calls, because getCompressFileEngine reads the flag when it is invoked.
     */
    public void setCompress(boolean cb_compress) {
        this.cb_compress = cb_compress;
    }

    /**
     * Must be set before getPic or toCamera to take effect, because the crop engine is chosen
     * while the picker is being built.
     */
    public void setCrop(boolean cb_crop) {
        this.cb_crop = cb_crop;
    }

    /**
     * A single-method callback used by every picker here to hand back the selected media; it has
     * no failure or cancel method.
     */
    public interface ReturnListen<T> {
        void success(T data);
    }
}
