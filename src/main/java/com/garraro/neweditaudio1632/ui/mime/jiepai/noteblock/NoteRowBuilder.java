/*
 * Builds two horizontal rows for the beat screen from a beat count: dance blocks in
 * llDanceContainer and note icons in llNoteContainer, both spaced to fit the screen width.
 * showNoteIcons rebuilds the block row first and then the icon row, so both rows always hold the
 * same number of children. highlightBeat then walks the block row and marks exactly one block as
 * the current beat.
 */
package com.garraro.neweditaudio1632.ui.mime.jiepai.noteblock;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.feng.cibao.R;
import com.garraro.neweditaudio1632.databinding.FraOneZyBinding;
import com.garraro.neweditaudio1632.widget.view.NoteBlockView;

public class NoteRowBuilder {
    private Context context;
    private FraOneZyBinding binding;
    /**
     * Preferred block width; blocks shrink below it only when the row would overflow the screen.
     */
    private final int noteWidth = SizeUtils.dp2px(52);
    private final int blockGap = SizeUtils.dp2px(12);

    public NoteRowBuilder(Context context, FraOneZyBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * Reads only the bitmap bounds, without decoding pixels, to get the icon width used for
     * spacing.
     */
    private int getNoteIconWidth() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_meter_note_2, options);
        return options.outWidth;
    }

    public void highlightBeat(int beat) {
        int childCount = binding.llDanceContainer.getChildCount();
        // A beat at or past the child count is ignored, so the previous highlight stays as it was.
        if (beat < childCount) {
            for (int i = 0; i < childCount; i++) {
                // The cast holds because fillDanceBlocks adds only NoteBlockView children to this
                // container.
                NoteBlockView view = (NoteBlockView) binding.llDanceContainer.getChildAt(i);
                view.setDrawBeat(beat == i);
            }
        }
    }

    public void showNoteIcons(int count) {
        if (count <= 0) return;
        fillDanceBlocks(count);
        binding.llNoteContainer.removeAllViews();

        int screenW = ScreenUtils.getScreenWidth();
        int iconWidth = getNoteIconWidth();
        // Free width is split into count + 1 equal gaps, e.g. screen 1080, icon 100, count 4 gives
        // (1080 - 400) / 5 = 136 and a half margin of 68.
        int iconGap = (screenW - iconWidth * count) / (count + 1);
        int halfMargin = iconGap / 2;
        binding.llNoteContainer.setPadding(halfMargin, 0, halfMargin, 0);

        for (int i = 0; i < count; i++) {
            binding.llNoteContainer.addView(createNoteIcon(), createWeightParams(count));
        }
    }

    private ViewGroup.LayoutParams createWeightParams(int count) {
        // Zero width with weight 1 shares the padded row width equally among the icons.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        params.gravity = Gravity.CENTER;
        return params;
    }

    private ImageView createNoteIcon() {
        ImageView iv = new ImageView(context);
        iv.setImageResource(R.mipmap.icon_meter_note_2);
        return iv;
    }

    public void fillDanceBlocks(int count) {
        if (count <= 0) return;
        binding.llDanceContainer.removeAllViews();

        int screenW = ScreenUtils.getScreenWidth();
        int minBlockWidth = SizeUtils.dp2px(20);
        int margin = SizeUtils.dp2px(8);
        int blockWidth = noteWidth;
        int hp;

        // At density 3 a block is 156px and blockGap 36px, so count 5 needs 228 * 5 = 1140 > 1080
        // and takes the shrinking branch.
        if ((blockWidth + blockGap * 2) * count > screenW) {
            int totalGap = margin * 2 * (count + 1);
            // For count 8 at density 3: totalGap = 24 * 2 * 9 = 432, blockWidth = (1080 - 432) / 8
            // = 81, above the 60px minimum.
            blockWidth = (screenW - totalGap) / count;
            blockWidth = Math.max(blockWidth, minBlockWidth);
            hp = margin;
        } else {
            // For count 4 at density 3: (1080 - 624) / 5 = 91, so hp is 45 on each side of every
            // block.
            int gap = (screenW - blockWidth * count) / (count + 1);
            hp = gap / 2;
        }
        binding.llDanceContainer.setPadding(hp, 0, hp, 0);

        for (int i = 0; i < count; i++) {
            binding.llDanceContainer.addView(createNoteBlock(i, blockWidth, hp));
        }
    }

    private View createNoteBlock(int index, int width, int hp) {
        NoteBlockView view = new NoteBlockView(context);
        // Only the first block gets the full drawing style.
        if (index == 0) {
            view.setDrawFull(true);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = hp;
        params.rightMargin = hp;
        view.setLayoutParams(params);
        return view;
    }

}
