/*
 * Records through RecorderActivity while Robolectric's AudioRecord shadow reads from a synthetic
 * source. It then checks that the saved row of type "type_establish" points to an mp3 whose length
 * matches the time spent recording. The source is static shadow state, so the @After method
 * removes it before later tests run.
 */
package com.sollevik.edit.ui.mime.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.mime.banzou.VideoCompressActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RecorderActivityTest {
    @After
    public void noMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordsFromTheMicrophoneAndSavesMp3() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        VideoCompressActivityTest.freshStart();
        // a microphone that hears a 440 Hz tone in real time (44.1 kHz, 16-bit mono)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Running sample index, kept across reads so the sine wave continues without a jump
            // between buffers.
            long sample;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Each 16-bit mono sample takes 2 bytes, so a buffer of size bytes holds size/2
                // samples.
                int n = size / 2;
                try {
                    // Sleeping for the samples' play time paces reads like a live microphone: 4410
                    // samples wait 100 ms.
                    Thread.sleep(n * 1000L / 44100);
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i < n; i++, sample++) {
                    // Amplitude 8000 of the 32767 a short allows, which stays clear of clipping.
                    short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 44100));
                    // Stored little-endian: low byte first, then the high byte from v >> 8.
                    data[offset + 2 * i] = (byte) v;
                    data[offset + 2 * i + 1] = (byte) (v >> 8);
                }
                return n * 2;
            }
        });
        // tv_12 on OneMainFragment opens the screen with no extras
        RecorderActivity activity = Robolectric.buildActivity(RecorderActivity.class).setup().get();
        activity.findViewById(R.id.iv_record).performClick();
        // Roughly 1.5 s passes between the two taps; the later bound of 1.0 to 3.0 s leaves room
        // for start and encoding delays.
        Thread.sleep(1500);
        activity.findViewById(R.id.iv_record).performClick();

        RecordEntity row = VideoCompressActivityTest.waitForRow(ctx, "type_establish");
        File out = new File(row.getPath());
        assertTrue(out.getName().endsWith(".mp3"));
        double seconds = TestMedia.duration(out);
        assertTrue("recorded " + seconds + " s", seconds > 1.0 && seconds < 3.0);
        // After the recording is saved, the screen finishes itself.
        assertTrue(activity.isFinishing());
    }
}
