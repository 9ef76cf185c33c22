/*
 * Callbacks the launcher presenter invokes on LauncherActivity, the implementing screen.
 */
package com.garraro.neweditaudio1632.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    /**
     * 跳转到首页
     */
    void toMain();

}
