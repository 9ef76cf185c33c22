/*
 * Opens the crop screen on a 3 s wav with the intent produced by the show screen's tv_01 button.
 * It types a start of 1.0 s, lowers the end one step from 3.0 to 2.9 s and saves. The saved work
 * must keep the source file name and last 1.9 s.
 */
package com.sollevik.edit.ui.mime.cropping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivityTest;
import com.sollevik.edit.ui.mime.banzou.VideoCompressActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CroppingActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void keepsTheMarkedRangeInTheSourceFormat() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File src = TestMedia.tone(new File(tmp.getRoot(), "song.wav"), 3, 440);
        CroppingActivity crop = Robolectric.buildActivity(CroppingActivity.class,
                AudioShowActivityTest.clicked(AudioShowActivityTest.open(src, true), R.id.tv_01)).setup().get();
        // The end field starts at the full length, 3.0 s.
        assertEquals("3.0", ((EditText) crop.findViewById(R.id.endtext)).getText().toString());

        ((EditText) crop.findViewById(R.id.starttext)).setText("1.0");
        crop.findViewById(R.id.iv_end_reduce).performClick(); // 2.9 s
        crop.findViewById(R.id.tv_save).performClick();

        RecordEntity row = VideoCompressActivityTest.waitForRow(ctx, "type_cropping");
        File out = new File(row.getPath());
        assertEquals("song.wav", out.getName());
        // 2.9 − 1.0 = 1.9 s, and only 0.05 s of slack is allowed.
        assertEquals(1.9, TestMedia.duration(out), 0.05);
        assertTrue(crop.isFinishing());
    }
}
