/*
 * Shows AudioPathDialog with a fixed path, checks the text, then checks that its confirm button
 * closes it.
 */
package com.sollevik.edit.widget.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.record.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AudioPathDialogTest {

    /** Shows where the file is stored; its button closes it. */
    @Test
    public void showsThePathAndCloses() {
        RecordActivity host = Robolectric.buildActivity(RecordActivity.class).setup().get();
        AudioPathDialog dialog = new AudioPathDialog(host, "/sdcard/Music/a.mp3");
        dialog.show();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The label ends with a full-width colon followed by the path; the text before it comes
        // from a resource and is not checked.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_path)).getText().toString().endsWith("：/sdcard/Music/a.mp3"));

        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
    }
}
