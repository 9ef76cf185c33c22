package com.sollevik.edit.ui.mime.banzou;

import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.awaitWork;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.inputFile;
import static com.feng.cibao.TestMedia.meanVolume;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.prepare;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.toolIntent;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoEqualizerActivityTest {

    /** The fourth preset lifts the 1 kHz band by 5 steps: a 1047 Hz tone comes out a few dB louder, unclipped. */
    @Test
    public void presetLiftsItsBand() throws Exception {
        prepare();
        File clip = TestMedia.tone(inputFile("eq.mp3"), 3, 1047);
        VideoEqualizerActivity screen = Robolectric.buildActivity(VideoEqualizerActivity.class,
                toolIntent(VideoEqualizerActivity.class, clip)).setup().get();

        RecyclerView presets = screen.findViewById(R.id.ry_type);
        presets.scrollToPosition(3);
        presets.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        presets.layout(0, 0, 1000, 300);
        presets.findViewHolderForAdapterPosition(3).itemView.performClick();
        screen.findViewById(R.id.tv_save).performClick();

        File out = new File(awaitWork("type_equalizer").getPath());
        double lift = meanVolume(out) - meanVolume(clip);
        assertTrue("lift " + lift, lift > 1.5 && lift < 6);
        assertTrue(screen.isFinishing());
    }
}
