package com.sollevik.edit.widget.dialog.effect;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.record.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EffectSettingDialogTest {

    /** An eq preset moves the five bars and reports them shifted by 10; the first entry clears the eq. */
    @Test
    public void eqPresetReportsItsBands() {
        RecordActivity host = Robolectric.buildActivity(RecordActivity.class).setup().get();
        List<List<String>> reported = new ArrayList<>();
        EffectSettingDialog.EffectPanelController panel = new EffectSettingDialog.EffectPanelController(host)
                .setListener(new EffectChangeListener() {
                    @Override
                    public void eqChange(List<String> values) {
                        reported.add(new ArrayList<>(values));
                    }

                    @Override
                    public void styleChange(int index) {
                    }

                    @Override
                    public void soundFieldChange(int index) {
                    }

                    @Override
                    public void environmentChange(String environment) {
                    }
                });
        EffectSettingDialog dialog = panel.createDialog();
        dialog.show();
        panel.loadItems(2);
        RecyclerView list = dialog.findViewById(R.id.ry_type);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.measure(0, 0);
        list.layout(0, 0, 2000, 300);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Arrays.asList(Arrays.asList("12", "9", "5", "11", "14"), new ArrayList<String>()), reported);
    }
}
