/*
 * Robolectric test of the audio picker screen, built on helpers from OneMainFragmentTest. It
 * registers a three-second mp3, a one-second mp3 and a three-second mp4 in the media store, opens
 * the picker with type "type_speed", and checks both tabs, the previews, selection and the
 * returned result. rows() reaches each tab's RecyclerView by fragment index, and layout() forces a
 * measure and layout so that view holders exist to click. The chosen picks are read straight from
 * the static AudioListActivity.resultList.
 */
package com.sollevik.edit.ui.mime.audioList;

import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.addToMediaStore;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.app;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.await;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.inputFile;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.prepare;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.streams;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.VideoListEntity;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;
import com.sollevik.edit.ui.mime.video.VideoShowActivity2;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioListActivityTest {

    /**
     * The audio tab lists clips of 2 s or more, the video tab lists videos; each row previews;
     * a pick removed from the chosen list is no longer counted; a picked video comes back as its
     * sound extracted to a wav.
     */
    @Test
    public void listsPreviewsAndReturnsAVideosSound() throws Exception {
        prepare();
        File clip = TestMedia.tone(inputFile("pick.mp3"), 3, 440);
        addToMediaStore(clip);
        // This one-second clip is shorter than the 2 s minimum, so only pick.mp3 makes the audio
        // tab's count of 1.
        addToMediaStore(TestMedia.tone(inputFile("short.mp3"), 1, 440));
        File video = TestMedia.video(inputFile("pick.mp4"), 3);
        addToMediaStore(video);
        AudioListActivity picker = Robolectric.buildActivity(AudioListActivity.class,
                new Intent(app(), AudioListActivity.class).putExtra("type", "type_speed")).setup().get();
        RecyclerView audios = rows(picker, 0);
        RecyclerView videos = rows(picker, 1);
        await("both tabs listed", () -> audios.getAdapter().getItemCount() == 1 && videos.getAdapter().getItemCount() == 1);

        // The audio row's image opens AudioShowActivity with the clip's path.
        layout(audios).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).performClick();
        Intent preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), preview.getStringExtra("path"));

        View videoRow = layout(videos).findViewHolderForAdapterPosition(0).itemView;
        // The video row's open button starts VideoShowActivity2 with a serializable
        // VideoListEntity whose url is the video's path.
        videoRow.findViewById(R.id.iv_open).performClick();
        preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(VideoShowActivity2.class.getName(), preview.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), ((VideoListEntity) preview.getSerializableExtra("video")).getUrl());

        // Picking the video adds one entry. Opening the chosen list with ll_see and unticking the
        // entry there drops the shown count to 0. The row's selector is then tapped again so that
        // the video is picked for saving.
        videoRow.findViewById(R.id.iv_se).performClick();
        assertEquals(1, AudioListActivity.resultList.size());
        picker.findViewById(R.id.ll_see).performClick();
        layout(picker.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_se).performClick();
        assertEquals("已选文件:0个", ((TextView) picker.findViewById(R.id.tv_all_num)).getText().toString());
        videoRow.findViewById(R.id.iv_se).performClick();
        picker.findViewById(R.id.tv_save).performClick();
        // Save shows a confirm dialog, but not at once, so the test waits until a showing dialog
        // has the confirm button.
        await("confirm", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.common_tv_dialog_confirm) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_dialog_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result carries the video's sound as a wav with an audio stream only, about 3 s long
        // within 0.3 s, and the duration text "00:03".
        AudioItemBaseEntity picked = (AudioItemBaseEntity) shadowOf(picker).getResultIntent().getSerializableExtra("audio");
        File wav = new File(picked.getUrl());
        assertTrue(wav.getName().endsWith(".wav"));
        assertEquals("audio", streams(wav));
        assertEquals(3.0, TestMedia.duration(wav), 0.3);
        assertEquals("00:03", picked.getDuration());
    }

    /**
     * Fragment index follows tab order: 0 is the audio list and 1 the video list. Each fragment's
     * view must already exist, as it does after setup().
     */
    private static RecyclerView rows(AudioListActivity picker, int tab) {
        return picker.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recycler);
    }

    /**
     * Measures and lays the list out at 1000 by 2000 px so that it binds its first rows and
     * findViewHolderForAdapterPosition(0) returns a holder.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }
}
