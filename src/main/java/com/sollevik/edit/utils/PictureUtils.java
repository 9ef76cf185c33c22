package com.sollevik.edit.utils;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.ILil.Iu4e28L;
import com.luck.picture.lib.Ilil.iIlLiL;
import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.Llu4e281.Lil;
import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.Llu4e281;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.u4e28il.I1I;
import com.luck.picture.lib.u4e28il.ILil_2;
import com.luck.picture.lib.u4e28il.iIu4e28LLL1;
import com.luck.picture.lib.u4e28il.lu4e28Li1LL;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片相关工具类
 */
public class PictureUtils {
    /**
     * Used both for the picker calls and for the sandbox directory.
     */
    Context context;
    boolean cb_compress = false;
    boolean cb_crop = false;

    public PictureUtils(Context context) {
        this.context = context;
    }

    /**
     * 配置裁剪引擎
     */
    private ImageFileCropEngine getCropFileEngine() {
        // Null unless setCrop(true) was called before the picker is opened, because the engine is
        // created at call time.
        return cb_crop ? new ImageFileCropEngine() : null;
    }

    /**
     * 配置压缩引擎
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        // Null unless setCompress(true) was called first.
        return cb_compress ? new ImageFileCompressEngine() : null;
    }

    /**
     * 裁剪引擎
     */
    private class ImageFileCropEngine implements com.luck.picture.lib.I1I.Iu4e28L {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        }
    }

    /**
     * 自定义压缩
     */
    public static class ImageFileCompressEngine implements com.luck.picture.lib.I1I.ILil_2 {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, iIlLiL call) {
        }
    }

    /**
     * 沙盒目录
     *
     * @return 应用程序缓存目录下的 Sandbox/ 目录
     */
    private String getSandboxPath() {
        // This reads the internal cache directory, despite the variable name.
        File externalFilesDir = context.getCacheDir();
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        // The trailing separator lets a file name be appended directly.
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * 默认选择器样式
     */
    public static I1I setSelectorUIStyle(Context context) {
        // Three style objects are built, then attached to one selector style. Colours come from
        // the library's resources and from the app's colorPrimary.
        I1I selectorStyle = new I1I();
        // 相册标题栏样式
        iIu4e28LLL1 titleBarStyle = new iIu4e28LLL1();
        // 标题栏背景色
        titleBarStyle.llliI(ContextCompat.getColor(context, R.color.ps_color_white));
        titleBarStyle.丨丨丨1丨(R.drawable.ps_ic_default_arrow);
        // 标题栏返回键
        titleBarStyle.L丨lLLL(R.drawable.ps_ic_black_back);
        // 标题栏字体颜色
        titleBarStyle.lI丨II(ContextCompat.getColor(context, R.color.ps_color_black));
        titleBarStyle.丨l丨(ContextCompat.getColor(context, R.color.ps_color_53575e));
        titleBarStyle.丨lL(true);
        // 底部已完成区域样式
        ILil_2 bottomNavBarStyle = new ILil_2();
        // bottom背景色
        bottomNavBarStyle.丨l丨(Color.parseColor("#EEEEEE"));
        // bottom 预览字体颜色
        bottomNavBarStyle.lI丨II(ContextCompat.getColor(context, R.color.ps_color_53575e));
        // bottom 已完成字体颜色
        bottomNavBarStyle.L丨lLLL(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottomNavBarStyle.lI丨II(ContextCompat.getColor(context, com.sollevik.edit.R.color.colorPrimary));
        bottomNavBarStyle.LL1IL(false);
        // 已选数量圆点背景色
        bottomNavBarStyle.llliI(ContextCompat.getColor(context, R.color.ps_color_53575e));
        // bottom original字体颜色
        bottomNavBarStyle.丨丨丨1丨(ContextCompat.getColor(context, R.color.ps_color_53575e));

        lu4e28Li1LL selectMainStyle = new lu4e28Li1LL();
        selectMainStyle.L1iI1(ContextCompat.getColor(context, R.color.ps_color_white));
        selectMainStyle.iI(true);
        selectMainStyle.iI丨Li丨lI(ContextCompat.getColor(context, R.color.ps_color_9b));
        // 列表右上角已完成颜色
        selectMainStyle.丨i1丨1i(ContextCompat.getColor(context, com.sollevik.edit.R.color.colorPrimary));
        selectMainStyle.I丨(com.sollevik.edit.R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.iiIIi丨11(com.sollevik.edit.R.drawable.ps_checkbox_selector);
        selectMainStyle.I1(R.string.ps_done_front_num);
        selectMainStyle.LlLiL丨L丨(ContextCompat.getColor(context, R.color.ps_color_white));

        selectorStyle.I丨iL(titleBarStyle);
        selectorStyle.l丨Li1LL(bottomNavBarStyle);
        selectorStyle.iI丨LLL1(selectMainStyle);
        return selectorStyle;
    }

    public static String getPictureSelectorPath(Context c, LocalMedia media) {
        String path = "";
        // If the check on the media string passes, it is parsed as a Uri and resolved to a path.
        // Otherwise the string is returned unchanged.
        if (Iu4e28L.I1I(media.I11li1())) {
            path = Lil.I丨iL(c, Uri.parse(media.I11li1()));
        } else {
            path = media.I11li1();
        }
        return path;
    }

    public static String getPictureSelectorPath2(Context c, LocalMedia media) {
        String path = "";
        // Same resolution as getPictureSelectorPath, but it reads a different LocalMedia field.
        if (Iu4e28L.I1I(media.I丨L())) {
            path = Lil.I丨iL(c, Uri.parse(media.I丨L()));
        } else {
            path = media.I丨L();
        }
        return path;
    }

    /**
     * 图片选择器 图片
     */
    public void getPic(int min, int max, ReturnListen<List<LocalMedia>> listener) {
        // min and max are passed through unchanged. Results go to the listener, and a cancel never
        // calls it.
        Llu4e281.IL1Iii(context)
                .I1I(com.luck.picture.lib.ILil.lu4e28Li1LL.I1I())
                .l丨Li1LL(GlideEngine.createGlideEngine()) // 加载图片引擎
                .丨il(setSelectorUIStyle(context)) // 样式
                .ILil(false)
                .iI丨LLL1(max)
                .L丨1丨1丨I(min)
                .I1I(getCropFileEngine()) // 裁剪
                .IL1Iii(new u4e28iIu4e28u4e28LLl<LocalMedia>() {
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
        // The same setters that take max and min in getPic get 1 and 1 here, so exactly one item
        // is picked.
        Llu4e281
                .IL1Iii(context)
                .I1I(com.luck.picture.lib.ILil.lu4e28Li1LL.I丨L())
                .l丨Li1LL(GlideEngine.createGlideEngine()) // 加载图片引擎
                .ILil(false)
                .iI丨LLL1(1)
                .L丨1丨1丨I(1)
                .I丨L(60)
                .Ilil(2)
                .IL1Iii(new u4e28iIu4e28u4e28LLl<LocalMedia>() {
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
        // Crop is applied only if setCrop(true) came first. Cancel is ignored.
        Llu4e281.IL1Iii(context)
                .ILil(com.luck.picture.lib.ILil.lu4e28Li1LL.I1I())
                .ILil(getCropFileEngine()) // 裁剪
                .IL1Iii(new u4e28iIu4e28u4e28LLl<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        listener.success(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    public void setCompress(boolean cb_compress) {
        this.cb_compress = cb_compress;
    }

    public void setCrop(boolean cb_crop) {
        this.cb_crop = cb_crop;
    }

    /**
     * There is one callback only. Failures and cancels are never reported through it.
     */
    public interface ReturnListen<T> {
        void success(T data);
    }
}
