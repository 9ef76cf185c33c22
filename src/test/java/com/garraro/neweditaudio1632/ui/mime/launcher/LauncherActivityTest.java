/*
 * Robolectric tests of the consent step at start. Accepting stores the flag, starts MainActivity
 * and finishes the launcher. A stored flag skips the dialog, and declining finishes the launcher
 * without starting anything. The last test checks that MainActivity's bottom buttons and its
 * ViewPager2 page stay in step. Each test gets a fresh Robolectric application, so the flag is
 * unset unless the test writes it.
 */
package com.garraro.neweditaudio1632.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void firstStartAsksConsentThenOpensMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // getLatestDialog returns the last dialog shown in this test. Building the launcher with
        // setup is enough to show it, with no looper idle needed.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());

        consent.findViewById(R.id.common_tv_yes).performClick();
        // The start of MainActivity may be posted, so the looper runs before the started Intent is
        // read.
        ShadowLooper.idleMainLooper();

        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void laterStartSkipsTheDialog() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The idle lets any delayed start run. A null latest dialog then shows that none was ever
        // shown.
        ShadowLooper.idleMainLooper();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningExits() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // No idle follows the click, so the checks below see only what the click does at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_no).performClick();

        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void tabsAndPagerStayInStep() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        assertEquals(0, pager.getCurrentItem());

        // The buttons visit pages 1, 2, 3 and then 0, so every click moves the pager off the page
        // it is showing. Ending on rb_one checks the way back to the first page.
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] pages = {1, 2, 3, 0};
        int[] pageViews = {R.id.recycler, R.id.viewpage, R.id.ll_mine_yinsi, R.id.ll_to_cut};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(pages[i], pager.getCurrentItem());
            // the page was inflated through its binding
            assertNotNull(main.findViewById(pageViews[i]));
        }
    }
}
