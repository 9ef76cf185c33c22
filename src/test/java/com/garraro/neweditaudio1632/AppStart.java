/*
 * Runs the first launch from the launcher. If a dialog is showing, it prints that dialog's texts
 * and clicks common_tv_yes. It then builds whatever activity the launcher started and prints the
 * visible texts of its view tree depth-first.
 */
package com.garraro.neweditaudio1632;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the app under Robolectric from its launcher, accepts the
 * consent, and prints the screen it reaches with the texts it shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        System.out.println("== " + launcher.getClass().getSimpleName());
        // When no dialog is showing, nothing is clicked, and the run relies on the launcher
        // starting the next screen by itself.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            System.out.println("consent dialog:");
            print(dialog, "  ");
            System.out.println("-> agree");
            dialog.findViewById(R.id.common_tv_yes).performClick();
        }
        // Runs posted work on the main looper, so that the start of the next activity has been
        // recorded before it is read.
        ShadowLooper.idleMainLooper();
        // This is null if the launcher started nothing, and the next line then throws.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Building the activity from the recorded Intent passes its extras on to the new screen.
        Activity screen = Robolectric.buildActivity(type, next).setup().visible().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Returning here skips the whole subtree of a hidden view. The indent is passed on
        // unchanged, so the output stays flat.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
