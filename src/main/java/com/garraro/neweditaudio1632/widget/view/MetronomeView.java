/*
 * A metronome control that inflates its own layout and keeps one BPM value, from 60 to 400, in
 * step across a vertical slider's top margin, a text label, a beat duration and an optional change
 * listener. Touches are claimed in onInterceptTouchEvent by hit-testing the play, add, down and
 * slider views in screen coordinates. onTouchEvent then either drags the slider or runs the chosen
 * button's action on release. While playing, a pointer view swings back and forth on a repeating
 * animator whose pass length is one beat, 60000 / BPM milliseconds. The first slider placement
 * needs laid-out heights, so it runs from a delayed post after inflation.
 */
package com.garraro.neweditaudio1632.widget.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.feng.cibao.R;
import com.garrarex.guitartoollibrary.metronome.metronome1.BeatTypes;

import java.util.ArrayList;
import java.util.List;

public class MetronomeView extends ConstraintLayout {

    private static final String TAG = "MetronomeView";
    /**
     * Both ends of the BPM range are inclusive; their span of 340 is the divisor in every
     * conversion between slider margin and BPM.
     */
    private final int maxBpm = 400; // 最大BPM
    private final int minBpm = 60;  // 最小BPM
    /**
     * Kept within minBpm..maxBpm by the guards in addCurrentBpm and downCurrentBpm, the clamp in
     * setBpm and the clamped margin during a drag.
     */
    private int currentBpm = 120; // 当前BPM
    private View pointer, dot_container
            , baidong;
    private View sleder;
    private View btnPlay, btn_add, btn_down;
    private TextView tvBpmValue;
    /**
     * Float copy of the slider's margin during a drag, so that sub-pixel moves add up before the
     * margin is truncated to an int.
     */
    private float topmargin = 0;
    private ValueAnimator rotationAnimate;
    /**
     * Milliseconds per beat, recomputed as 60000 / currentBpm whenever BPM changes; the entry
     * swing in starRrotationPointer uses a third of it.
     */
    private long duration = 1000;
    private String beatType = BeatTypes.BEAT_TYPE_4_4;
    private int currentBeatIndex = 0;
    private boolean isPlaying = false;
    /**
     * touchy is the Y of the down event and lasty the Y of the previous move, both in this view's
     * coordinates.
     */
    private float touchy = 0f, lasty = 0f;

    /**
     * Each target has a reusable screen-space Rect, a location array and a flag; the flag records
     * which target claimed the current gesture.
     */
    private final Rect btnPlayRect = new Rect();
    private final int[] btnPlayArray = new int[2];
    private boolean isPlayButton = false;
    private final Rect btn_addRect = new Rect();
    private final int[] btnAddArray = new int[2];
    private boolean isaddButton = false;
    private final Rect btn_downRect = new Rect();
    private final int[] btnDownArray = new int[2];
    private boolean isdownButton = false;
    private final Rect btnSlederRect = new Rect();
    private final int[] btnSlederArray = new int[2];
    private boolean isSlederButton = false;
    /**
     * How far a finger must move in total before a slider drag starts changing the value.
     */
    private final int scaledTouchSlop;

    public interface OnPlayButtonClickListener {
        /**
         * @param isplay 是即将要做的动作
         * @return 为 true 时显示播放状态，否则显示停止状态
         */
        boolean onPlayButtonClick(View view, boolean isplay);
    }

    /**
     * Called with the new value after a button step, on each drag move past the slop, and on every
     * setBpm call.
     */
    public interface OnBpmChangeListener {
        void onBpmChanged(int bpm);
    }

    private OnBpmChangeListener onBpmChangeListener;
    private OnPlayButtonClickListener onPlaybuttonClickListener;

    public MetronomeView(@NonNull Context context) {
        this(context, null);
    }

    public MetronomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetronomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MetronomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // 获取系统定义的最小滑动距离 
        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        initView(context);
    }

    /**
     * Integer milliseconds per beat: 120 gives 500, 400 gives 150 and 60 gives 1000. currentBpm is
     * at least 60, so the divisor is never zero.
     */
    private long calculateDuration() {
        return 60_000 / currentBpm;
    }

    /**
     * Turns the button's local drawing rect into screen coordinates: left and top become its
     * screen position, and right and bottom are shifted by the same amount. With no scroll, a
     * 48x48 button at screen (100, 900) gives (100, 900, 148, 948).
     */
    private void handleBtnAdd() {
        btn_add.getLocationOnScreen(btnAddArray);
        btn_add.getDrawingRect(this.btn_addRect);

        btn_addRect.left = btnAddArray[0];
        btn_addRect.top = btnAddArray[1];
        btn_addRect.right += btnAddArray[0];
        btn_addRect.bottom += btnAddArray[1];
    }

    /**
     * Same screen-rect conversion as handleBtnAdd, for the down button.
     */
    private void handleBtnDown() {
        btn_down.getLocationOnScreen(btnDownArray);
        btn_down.getDrawingRect(this.btn_downRect);

        btn_downRect.left = btnDownArray[0];
        btn_downRect.top = btnDownArray[1];
        btn_downRect.right += btnDownArray[0];
        btn_downRect.bottom += btnDownArray[1];
    }

    /**
     * Same screen-rect conversion as handleBtnAdd, for the play button.
     */
    private void handleBtnPlay() {
        btnPlay.getLocationOnScreen(btnPlayArray);
        btnPlay.getDrawingRect(this.btnPlayRect);

        btnPlayRect.left = btnPlayArray[0];
        btnPlayRect.top = btnPlayArray[1];
        btnPlayRect.right += btnPlayArray[0];
        btnPlayRect.bottom += btnPlayArray[1];
    }

    /**
     * Same screen-rect conversion as handleBtnAdd, for the slider.
     */
    private void handleBtnSleder() {
        sleder.getLocationOnScreen(btnSlederArray);
        sleder.getDrawingRect(this.btnSlederRect);

        btnSlederRect.left = btnSlederArray[0];
        btnSlederRect.top = btnSlederArray[1];
        btnSlederRect.right += btnSlederArray[0];
        btnSlederRect.bottom += btnSlederArray[1];
    }


    private void initView(Context context) {
        // 加载布局文件
        LayoutInflater.from(context).inflate(R.layout.metronomeview_container, this, true);

        pointer = findViewById(R.id.pointer);
        baidong = findViewById(R.id.baidong);
        sleder = findViewById(R.id.sleder);
        tvBpmValue = findViewById(R.id.tvBpmValue);
        btnPlay = findViewById(R.id.btnPlay);

        btn_add = findViewById(R.id.btn_add);
        btn_down = findViewById(R.id.btn_down);
        dot_container = findViewById(R.id.dot_container);

        List<Integer> dotList = new ArrayList<>();
        for (int i = 0; i < BeatTypes.INSTANCE.countBeats(beatType); i++) {
            dotList.add(i);
        }

        // Keyframes run from -20 through 0 to 20 degrees at a linear pace. REVERSE with INFINITE
        // repeats swings back the other way, so each pass lasts one beat.
        rotationAnimate = ValueAnimator.ofFloat(-20, 0, 20);
        rotationAnimate.setInterpolator(new LinearInterpolator());
        rotationAnimate.setRepeatMode(ValueAnimator.REVERSE);
        rotationAnimate.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimate.addUpdateListener(animation -> {
            float rotation = (float) animation.getAnimatedValue();
            pointer.setRotation(rotation);
        });


        // Deferred 100 ms because the widths and heights read here are 0 until layout has run.
        postDelayed(() -> {
            // 设置旋转中心点   
            pointer.setPivotX(pointer.getWidth() / 2f);
            // The pivot is at the bottom centre, so the pointer swings like a pendulum from its
            // base.
            pointer.setPivotY(pointer.getHeight());

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sleder.getLayoutParams();
            // Multiplies before dividing so integer math keeps precision. At 120 BPM with 680 px
            // of travel: (60 * 680) / 340 = 120.
            params.topMargin = ((currentBpm - minBpm) * (baidong.getHeight() - sleder.getHeight())) / (maxBpm - minBpm);
            sleder.setLayoutParams(params);
        }, 100);
    }

    /**
     * Flips the intended state. When a listener is set, its return value decides the actual state,
     * so it can refuse a start or a stop. The animation and the play button's image then follow
     * that state.
     */
    private void playButton() {
        isPlaying = !isPlaying;
        if (onPlaybuttonClickListener != null) {
            isPlaying = onPlaybuttonClickListener.onPlayButtonClick(this, isPlaying);
            if (isPlaying) {
                starRrotationPointer();
                btnPlay.setBackgroundResource(R.mipmap.aa_jp_ic09);
            } else {
                stopRrotationPointer();
                btnPlay.setBackgroundResource(R.mipmap.aa_jp_ic08);
            }
        } else if (isPlaying) {
            starRrotationPointer();
            btnPlay.setBackgroundResource(R.mipmap.aa_jp_ic09);
        } else {
            stopRrotationPointer();
            btnPlay.setBackgroundResource(R.mipmap.aa_jp_ic08);
        }
    }

    /**
     * First turns the pointer from its current angle to -20 over a third of a beat. The repeating
     * animator also begins at -20, so starting it in onAnimationEnd causes no jump.
     */
    private void starRrotationPointer() {
        pointer.animate() // 从当前角度开始   
                .setDuration(duration / 3)
                .rotation(-20).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        rotationAnimate.setDuration(duration);
                        rotationAnimate.start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .start();
    }

    private void stopRrotationPointer() {
        // The listener is cleared before cancel, so a cancelled entry rotation cannot reach
        // onAnimationEnd and start the repeating swing.
        pointer.animate().setListener(null).cancel();
        rotationAnimate.pause();
        pointer.setRotation(0);
        // Passing 1 stores beat index 0.
        setCurrentBeatIndex(1);
    }

    /**
     * Raises BPM by one. At 400 it returns with nothing changed and no listener call. The margin
     * grows with BPM: with 340 px of travel, 121 BPM gives (61 * 340) / 340 = 61.
     */
    public void addCurrentBpm() {

        if (currentBpm >= maxBpm) {
            return;
        }
        currentBpm++;

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sleder.getLayoutParams();
        params.topMargin = ((currentBpm - minBpm) * (baidong.getHeight() - sleder.getHeight())) / (maxBpm - minBpm);
        sleder.setLayoutParams(params);

        if (onBpmChangeListener != null) {
            onBpmChangeListener.onBpmChanged(currentBpm);
        }
        // Setting the new duration on the animator also changes the pace of a swing that is
        // already running.
        duration = calculateDuration();
        rotationAnimate.setDuration(duration);
        tvBpmValue.setText(String.valueOf(currentBpm));
    }

    /**
     * Lowers BPM by one, and does nothing at 60. It updates the slider, listener, duration and
     * label the same way addCurrentBpm does.
     */
    public void downCurrentBpm() {
        if (currentBpm <= minBpm) {
            return;
        }
        currentBpm--;

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sleder.getLayoutParams();
        params.topMargin = ((currentBpm - minBpm) * (baidong.getHeight() - sleder.getHeight())) / (maxBpm - minBpm);
        sleder.setLayoutParams(params);

        if (onBpmChangeListener != null) {
            onBpmChangeListener.onBpmChanged(currentBpm);
        }
        duration = calculateDuration();
        rotationAnimate.setDuration(duration);
        tvBpmValue.setText(String.valueOf(currentBpm));
    }

    /**
     * Reads the value back from the label, which every BPM change path above writes from
     * currentBpm.
     */
    public int getBpm() {
        return Integer.valueOf(tvBpmValue.getText().toString());
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotationAnimate != null) {
            // Pausing stops the infinite animator from updating the pointer while the view is
            // detached.
            rotationAnimate.pause();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Hit-testing happens only on the down event. The four rects are recomputed each time, so
        // they follow any move of the view. Targets are checked in the order play, slider, add,
        // down. The first hit returns true, which sends the rest of the gesture to onTouchEvent,
        // and its flag chooses the action there.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            handleBtnPlay();
            handleBtnAdd();
            handleBtnDown();
            handleBtnSleder();

            if (btnPlayRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                isPlayButton = true;
                return true;
            } else if (btnSlederRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                // Stops a scrolling parent from taking the vertical drag. The default branch of
                // onTouchEvent lets the parent intercept again.
                getParent().requestDisallowInterceptTouchEvent(true);
                isSlederButton = true;
                return true;
            } else if (btn_addRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                isaddButton = true;
                return true;
            } else if (btn_downRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                isdownButton = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts from the touch and from where the slider is now.
                lasty = touchy = event.getY();
                topmargin = ((ViewGroup.MarginLayoutParams) sleder.getLayoutParams()).topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isSlederButton) {
                    // totalDy is the total drag since the down event and is only tested against the
                    // touch slop. dy is the change since the previous move and is what moves the
                    // slider.
                    float totalDy = event.getY() - touchy;
                    float dy = event.getY() - lasty;
                    lasty = event.getY();
                    // Until the total drag reaches the slop, nothing changes, but lasty still
                    // advances. Motion inside the slop is therefore dropped. With a slop of 8 and
                    // two moves of 5 px, the first does nothing and the second moves the slider 5
                    // px, not 10.
                    if (Math.abs(totalDy) >= scaledTouchSlop) {
                        topmargin += dy;
                        // Clamps the margin to the slider's travel, 0 through the baidong height
                        // minus the slider height.
                        if (topmargin < 0) {
                            topmargin = 0;
                        } else
                            if (topmargin > baidong.getHeight() - sleder.getHeight()) {
                                topmargin = baidong.getHeight() - sleder.getHeight();
                            }
                        // Maps the margin back to BPM, truncated. With 340 px of travel, a margin of
                        // 170 gives 170 * 340 / 340 + 60 = 230.
                        currentBpm = (int) ((topmargin * (maxBpm - minBpm)) / (baidong.getHeight() - sleder.getHeight()) + minBpm);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sleder.getLayoutParams();
                        // Only the applied margin is truncated; topmargin keeps the fraction for
                        // the next move.
                        params.topMargin = (int) topmargin;
                        sleder.setLayoutParams(params);

                        if (onBpmChangeListener != null) {
                            onBpmChangeListener.onBpmChanged(currentBpm);
                        }
                        duration = calculateDuration();
                        rotationAnimate.setDuration(duration);
                        tvBpmValue.setText(String.valueOf(currentBpm));
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Extra fingers neither end nor change the gesture.
                break;
            // Every other action ends the gesture. The pending button action runs only on
            // UP, then all flags reset and the parent may intercept again.
            default:

                // Actions fire only on UP. CANCEL and other ending actions just reset the state
                // below.
                if (isPlayButton && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    playButton();
                }else if (isaddButton && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    addCurrentBpm();
                }else if (isdownButton && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    downCurrentBpm();
                }

                touchy = 0f;
                lasty = 0f;
                
                isPlayButton = false;
                isaddButton = false;
                isdownButton = false;
                isSlederButton = false;

                getParent().requestDisallowInterceptTouchEvent(false);

                break;
        }
        return true;
    }

    public void setBeatType(String beatType) {
        this.beatType = beatType;
        calculateDuration();
    }

    /**
     * Clamps the input, so 30 becomes 60 and 500 becomes 400. It notifies the listener even when
     * the value is unchanged. Before layout the heights are 0 and the margin becomes 0, until the
     * delayed post in initView recomputes it from currentBpm.
     */
    public void setBpm(int bpm) {
        currentBpm = Math.max(minBpm, Math.min(bpm, maxBpm));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sleder.getLayoutParams();
        params.topMargin = ((currentBpm - minBpm) * (baidong.getHeight() - sleder.getHeight())) / (maxBpm - minBpm);
        sleder.setLayoutParams(params);
        tvBpmValue.setText(String.valueOf(currentBpm));
        duration = calculateDuration();
        if (rotationAnimate != null) {
            rotationAnimate.setDuration(duration);
        }
        if (onBpmChangeListener != null) {
            onBpmChangeListener.onBpmChanged(currentBpm);
        }
    }

    /**
     * Takes a 1-based beat number and stores it 0-based, so 3 is stored as 2. A value of 0 is
     * ignored.
     */
    public void setCurrentBeatIndex(int currentBeatIndex) {
        if (currentBeatIndex == 0) {
            return;
        }
        this.currentBeatIndex = currentBeatIndex - 1;
    }

    public void setOnPlaybuttonClickListener(OnPlayButtonClickListener onPlaybuttonClickListener) {
        this.onPlaybuttonClickListener = onPlaybuttonClickListener;
    }

    public void setOnBpmChangeListener(OnBpmChangeListener onBpmChangeListener) {
        this.onBpmChangeListener = onBpmChangeListener;
    }

    /**
     * Acts only while playing. It stops without calling the play listener.
     */
    public void stop() {
        if (isPlaying) {
            isPlaying = !isPlaying;
            stopRrotationPointer();
            btnPlay.setBackgroundResource(R.mipmap.aa_jp_ic08);
        }
    }

}
