package com.garraro.neweditaudio1632.ui.mime.launcher;

/**
 * Nothing has to load before the main screen, so the launch goes straight on to the view.
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void prepareLaunch() {
        view.toMain();
    }

    @Override
    public void unsubscribe() {
        // Holds no subscriptions.
    }
}
