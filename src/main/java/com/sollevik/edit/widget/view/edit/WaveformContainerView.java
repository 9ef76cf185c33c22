/*
 * One trimmable audio clip on the timeline: a waveform between a left and a right spacer, with a
 * drag handle on each side that is shown only while the clip is focused. Trim bounds are kept in
 * seconds in startSec and endSec. Dragging a handle converts its pixel movement to seconds at the
 * waveform's pixels-per-second rate and clamps the bounds. updateLayout then pushes the bounds
 * into the waveform and resizes the spacers, so the clip sits at startSec on a track
 * maxDurationSec long. setSoundFile must be called before dragging, since it loads the samples and
 * sets endSec to the clip length.
 */
package com.sollevik.edit.widget.view.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.edit.AudioEdit2Activity;
import com.sollevik.edit.ui.mime.edit.AudioEditor;
import com.sollevik.edit.widget.view.wave02.SoundFile;

public class WaveformContainerView extends FrameLayout {
    private AudioWaveformView waveformView;
    private ImageView rightControl;
    private View leftSpace;
    private View rightSpace;
    private ImageView leftControl;
    private Paint borderPaint;


    AudioEditor audioEditor;
    private boolean focused = false;

    /**
     * endSec stays 0 until setSoundFile sets it; minGapSec is the shortest trim span the handles
     * allow.
     */
    private float startSec = 0, endSec;   // 对外秒值
    private float minGapSec = 2;          // 最小间隔
    private float cornerRadius = SizeUtils.dp2px(5);
    private SoundFile soundFile;
    String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        // Rate and frame size are copied before setSamples so that getSampleRate matches the
        // waveform; start and end are then reset to cover the whole clip.
        sampleRate = soundFile.getSampleRate();
        samplesPerFrame = this.soundFile.getSamplesPerFrame();
        waveformView.setSamples(this.soundFile.getSamples(), sampleRate, samplesPerFrame);
        startSec = 0f;
        endSec = waveformView.getTotalDurationSec();   // 对外秒值
    }

    public WaveformContainerView(Context context) {
        this(context, null);
    }

    public WaveformContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_wave_container_view, this, true);
        leftSpace = v.findViewById(R.id.left_space);
        leftControl = v.findViewById(R.id.left_control);
        rightSpace = v.findViewById(R.id.right_space);
        rightControl = v.findViewById(R.id.right_control);
        waveformView = v.findViewById(R.id.waveform_view);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.BLUE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(SizeUtils.dp2px(2));

        bindTouchListeners();
        updateControls();
    }

    private int samplesPerFrame;
    private int sampleRate;


    public int getSampleRate() {
        return sampleRate;
    }

    public float getStartSecond() {
        // Read from the waveform's trim, which updateLayout keeps equal to startSec and endSec.
        return waveformView.getTrimStartSec();
    }

    public float getEndSecond() {
        return waveformView.getTrimEndSec();
    }

    public float getTotalDurationSec() {
        return waveformView.getTotalDurationSec();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // Clips the canvas to the view bounds, with corners rounded by cornerRadius.
        canvas.clipPath(path);   // ✅ 画布裁剪（整体圆角）
    }

    // ========== API ==========
    public void setFocus(boolean v) {
        this.focused = v;
        updateControls();
    }

    // ========== 内部方法 ==========
    private void updateControls() {
        rightControl.setVisibility(focused ? VISIBLE : INVISIBLE);

        leftControl.setVisibility(focused ? VISIBLE : INVISIBLE);
    }


    private float getPxPerSec() {
        // The same rate the waveform uses for its width, so handle drags and bar widths agree.
        return waveformView.getTicksPerSection() * waveformView.getTickSpacing() / waveformView.getSectionSec();
    }

    /**
     * Track length in seconds. It is refreshed from AudioEdit2Activity.durationTotal on every
     * handle touch and is used for the right handle's cap and the right spacer's width.
     */
    private float maxDurationSec;

    public class TrimTouchListener implements OnTouchListener {
        private boolean isLeft;
        float lastRawX;

        public TrimTouchListener(boolean isLeft) {
            this.isLeft = isLeft;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            maxDurationSec = AudioEdit2Activity.durationTotal;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawX = event.getRawX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The delta is measured from the previous event, because lastRawX is updated
                    // after each move; raw coordinates keep it stable while the handle itself
                    // moves.
                    float dxPx = event.getRawX() - lastRawX;
                    float totalDurationSec = waveformView.getTotalDurationSec();
                    float pxPerSec = getPxPerSec();
                    float dxSec = dxPx / pxPerSec;
                    if (isLeft) {
                        // Start stays within [0, endSec - minGapSec] and no lower than endSec -
                        // totalDurationSec, so the span never exceeds the clip. With end 10, gap 2
                        // and total 8, a start of 3 dragged 3 s left becomes 0, then max(0, 2)
                        // gives 2.
                        float newStart = Math.max(0, Math.min(startSec + dxSec, endSec - minGapSec));
                        startSec = Math.max(newStart, endSec - totalDurationSec);
                    } else {
                        // 注意这里要以当前 endSec 为基准
                        float newEnd = endSec + dxSec;

                        // End is raised to at least startSec + minGapSec, then capped at the track
                        // length and at one clip length after startSec; with start 2, total 8 and
                        // a 30 s track, dragging to 15 gives min(min(30, 15), 10) = 10.
                        float limitedEnd = Math.max(newEnd, startSec + minGapSec); // 确保最终不会比 minGapSec 小
                        endSec = Math.min(Math.min(maxDurationSec, limitedEnd), startSec + totalDurationSec);
                    }

                    updateLayout();
                    lastRawX = event.getRawX();
                    return true;

            }
            // Returning true for every action, including ACTION_DOWN, keeps the whole gesture on
            // the handle.
            return true;
        }
    }

    private void bindTouchListeners() {
        leftControl.setOnTouchListener(new TrimTouchListener(true));
        rightControl.setOnTouchListener(new TrimTouchListener(false));
    }

    private void updateLayout() {
        // setTrim runs first; its requestLayout triggers the layout pass that picks up the widths
        // changed in place below.
        waveformView.setTrim(startSec, endSec);
        leftSpace.getLayoutParams().width = (int) (startSec * getPxPerSec());
        // Left spacer, waveform and right spacer add up to maxDurationSec * pxPerSec; start 2, end
        // 10 and a 30 s track at 105 px/s give 210, 840 and 2100 px.
        rightSpace.getLayoutParams().width = (int) ((maxDurationSec - endSec) * getPxPerSec());
        waveformView.getLayoutParams().width = (int) ((endSec - startSec) * getPxPerSec());
    }

    public AudioEditor getAudioEditor() {
        return audioEditor;
    }

    public void setAudioEditor(AudioEditor audioEditor) {
        this.audioEditor = audioEditor;
    }
}
