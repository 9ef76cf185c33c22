/*
 * Drives the effect settings dialog of RecordActivity under Robolectric. It shows the dialog,
 * calls loadItems(2), clicks the second and then the first entry of the ry_type list, and checks
 * what the EffectChangeListener received through eqChange. The item helper runs pending
 * main-looper work and lays the list out before each click, so the rows exist when they are
 * clicked.
 */
package com.sollevik.edit.widget.dialog.effect;

import static org.junit.Assert.assertEquals;

import android.view.View;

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
        // Each eqChange call is stored as a copy, so a later change to the list the dialog passes
        // in cannot alter what the test compares.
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
        item(list, 1).performClick();
        item(list, 0).performClick();
        // The first report is the preset's five bands: 12.0 stands for a bar at 2 and 9.0 for a
        // bar at -1. The second report is an empty list, from clicking entry 0.
        assertEquals(Arrays.asList(Arrays.asList("12.0", "9.0", "5.0", "11.0", "14.0"), new ArrayList<String>()), reported);
    }

    /**
     * Returns the row view at an adapter position. It first runs 100 ms of pending main-looper
     * work, then measures and lays out the list at exactly 2000 by 300 px. Without that layout the
     * RecyclerView binds no holders, findViewHolderForAdapterPosition returns null, and the call
     * to itemView throws.
     */
    private static View item(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
