/*
 * Checks under Robolectric that TimeRulerView's measured width is the tick spacing times the tick
 * count, plus twice 20 dp rounded to whole pixels.
 */
package com.sollevik.edit.widget.view.edit;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeRulerViewTest {

    @Test
    public void measuresOneTickSpacingPerTickPlusTheLeadIns() {
        TimeRulerView ruler = new TimeRulerView(RuntimeEnvironment.getApplication());
        ruler.setTickSpacing(10f);
        ruler.setMaxTimeSec(10); // 10 s in sections of 2 s, 5 ticks each: 25 ticks
        ruler.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float density = ruler.getResources().getDisplayMetrics().density;
        // At density 1 this expects 25 × 10 = 250 px plus 2 × 20 = 40 px, which is 290 px.
        assertEquals(250 + 2 * (int) (20 * density + 0.5f), ruler.getMeasuredWidth());
    }
}
