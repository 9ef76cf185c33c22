/*
 * Colors and styles an activity's status bar. On API 21 and up, setStatusBarColor2 sets the
 * window's statusBarColor. On API 19 and 20 it makes the status bar translucent, puts a colored
 * view of status bar height into the decor view, and makes the content's child view groups fit
 * system windows. The color is first darkened by blendColorWithAlpha. resetStatusBarStyle clears
 * two vendor dark-icon flags through reflection, then on API 23 and up sets the layout-fullscreen
 * flag.
 */
package com.garrarex.guitartoollibrary

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.IntRange

/**
 * 沉浸式状态栏
 */
@SuppressLint("ObsoleteSdkInt")
object StatusBarHelper {

    /**
     * Id given to the colored view so setStatusBarColor2 can find and recolor it instead of adding
     * a second one.
     */
    private val FAKE_STATUS_BAR_VIEW_ID = R.id.statusbarutil_fake_status_bar_view

    private val TRANSLUCENT_VIEW_ID = R.id.statusbarutil_translucent_view

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    private fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the name is not found, and getDimensionPixelSize then
        // throws.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 生成一个和状态栏大小相同的半透明矩形条
     *
     * @param activity 需要设置的activity
     * @param color    状态栏颜色值
     * @param alpha    透明值
     * @return 状态栏矩形条
     */
    private fun createFakeStatusBarView(activity: Activity, @ColorInt color: Int, alpha: Int): View {
        val statusBarView = View(activity)
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity))
        statusBarView.layoutParams = lp
        statusBarView.setBackgroundColor(blendColorWithAlpha(color, alpha))
        statusBarView.id = FAKE_STATUS_BAR_VIEW_ID
        return statusBarView
    }

    /**
     * 设置根布局参数
     */
    private fun setFitsSystemWindowsForChildren(activity: Activity) {
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        val childCount = rootView.childCount
        for (i in 0 until childCount) {
            val child = rootView.getChildAt(i)
            if (child is ViewGroup) {
                // fitsSystemWindows makes each child view group pad itself by the system window
                // insets, so its content starts below the status bar and the colored view.
                child.fitsSystemWindows = true
                child.clipToPadding = true
            }
        }
    }

    /**
     * 设置魅族状态栏字体图标颜色
     *
     * @param activity 需要设置的activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     */
    private fun setMeizuStatusBarDarkIcon(activity: Activity, dark: Boolean) {
        // If either field is missing, the reflection throws and the empty catch leaves the window
        // untouched.
        try {
            val lp = activity.window.attributes
            val darkFlag = WindowManager.LayoutParams::class.java!!
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java!!
                    .getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            // The flag bit comes from a static field, hence the null receiver; the window's
            // current flag word comes from the instance field on lp.
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            if (dark) {
                value = value or bit
            } else {
                // Only this one bit is set or cleared; the other bits of the flag word stay as
                // they were, and assigning the attributes back applies the change.
                value = value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            activity.window.attributes = lp
        } catch (e: Exception) {
        }

    }

    /**
     * 设置小米状态栏字体图标颜色
     *
     * @param activity 需要设置的activity
     * @param dark     是否把状态栏文字及图标颜色设置为深色
     */
    @SuppressLint("PrivateApi")
    private fun setMiuiStatusBarDarkMode(activity: Activity, dark: Boolean) {
        val clazz = activity.window.javaClass
        try {
            // If this class, field or method is absent, the exception is caught and nothing
            // changes.
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            // The flag is passed as the second argument in both cases, and as the first only when
            // dark is true, 0 otherwise.
            extraFlagField.invoke(activity.window, if (dark) darkModeFlag.getInt(layoutParams) else 0, darkModeFlag.getInt(layoutParams))
        } catch (e: Exception) {
        }

    }

    /**
     * 取消小米、魅族的深色状态栏字体图标，6.0以上让布局延伸到状态栏下
     *
     * @param activity 需要设置的activity
     */
    @TargetApi(23)
    fun resetStatusBarStyle(activity: Activity) {
        setMiuiStatusBarDarkMode(activity, false)
        setMeizuStatusBarDarkIcon(activity, false)
        // Assigning replaces the whole systemUiVisibility value, so any flags set earlier are
        // cleared.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity 需要设置的activity
     * @param color    状态栏颜色值
     * @param alpha    透明值
     */
    fun setStatusBarColor2(activity: Activity, @ColorInt color: Int,
                           @IntRange(from = 0, to = 255) alpha: Int) {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // statusBarColor only takes effect while the window draws system bar backgrounds and
            // the translucent status flag is off, hence the two flag changes before it.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.statusBarColor = blendColorWithAlpha(color, alpha)
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = activity.window.decorView as ViewGroup
            val fakeStatusBarView = decorView.findViewById<View>(FAKE_STATUS_BAR_VIEW_ID)
            if (fakeStatusBarView != null) {
                // A fake bar hidden earlier is shown again before it is recolored.
                if (fakeStatusBarView.visibility == View.GONE) {
                    fakeStatusBarView.visibility = View.VISIBLE
                }
                fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(color, alpha))
            } else {
                decorView.addView(createFakeStatusBarView(activity, color, alpha))
            }
            setFitsSystemWindowsForChildren(activity)
        }

    }

    /**
     * 将透明值导入到指定颜色中，生成新的颜色值
     * @param color    原始颜色值
     * @param alpha    透明值
     * @return 混合后的颜色值
     */
    private fun blendColorWithAlpha(@ColorInt color: Int, alpha: Int): Int {
        // Alpha 0 returns the color unchanged, keeping its own alpha byte; every other value gives
        // a fully opaque result.
        if (alpha == 0) {
            return color
        }
        // f is the share of each channel kept. Alpha 51 gives f 0.8, so red 200 becomes 200 * 0.8
        // + 0.5 = 160.5, truncated to 160; alpha 255 gives f 0 and black.
        val f = 1 - alpha / 255.0f
        var r = (color and 0xff0000 shr 16).toDouble()
        var g = (color and 0x00ff00 shr 8).toDouble()
        var b = (color and 0x0000ff).toDouble()
        b = b * f + 0.5
        g = g * f + 0.5
        r = r * f + 0.5

        // Masks to the low 24 bits and ORs in -0x1000000, which is 0xFF000000, so the alpha byte
        // is always 255.
        return ((b.toInt() or (g.toInt() shl 8) or (r.toInt() shl 16)) and 0xffffff or -0x1000000)
    }

}
