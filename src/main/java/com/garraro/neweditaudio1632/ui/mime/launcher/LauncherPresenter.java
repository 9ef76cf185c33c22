/*
 * Launcher presenter; LauncherActivity calls prepareLaunch once privacy consent exists.
 */
package com.garraro.neweditaudio1632.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void prepareLaunch();
}
