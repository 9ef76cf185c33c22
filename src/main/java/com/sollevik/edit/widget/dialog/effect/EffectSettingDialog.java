/*
 * Shows a bottom-sheet dialog of audio effect choices and reports each choice through an
 * EffectChangeListener. The nested controller builds the dialog in createDialog, which inflates
 * the layout and wires five seek bars, a horizontal option list and the OK and cancel buttons.
 * loadItems then fills the list for one panel type (2 equalizer, 3 style, 4 sound field, 6
 * environment) and re-highlights that panel's last choice. Taps on list items turn the chosen name
 * into a listener call at once, and equalizer band values are also sent when OK is pressed.
 * createDialog must run before loadItems, and setListener before any tap, because both paths use
 * the binding, adapter and listener without checks.
 */
package com.sollevik.edit.widget.dialog.effect;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaPopSettingEffectsBinding;
import com.sollevik.edit.entitys.EffectModel;
import com.sollevik.edit.ui.adapter.Classes2Adapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds nothing beyond the constructor; all layout, window setup and behaviour come from
 * EffectPanelController.
 */
public class EffectSettingDialog extends Dialog {
    public EffectSettingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Implements OnRangeChangedListener only to learn when the user finishes dragging a band,
     * which breaks the link to a named equalizer preset.
     */
    public static class EffectPanelController implements OnRangeChangedListener {
        private Context context;
        VbaPopSettingEffectsBinding binding;
        private EffectChangeListener listener;
        private Classes2Adapter adapter;
        private EffectSettingDialog dialog;
        /**
         * Set by loadItems and read by every click handler to choose which branch runs; for any
         * value other than 2, 3, 4 or 6 a tap only moves the highlight.
         */
        private int panelType;


        /**
         * Each panel index holds the list position of the last chosen item, 0 being the first, so
         * loadItems can restore the highlight when a panel is shown again; these fields outlive
         * the dialog and binding.
         */
        private int styleIndex = 0;
        private int eqPresetIndex = 0;
        /**
         * The same list instance is cleared and refilled on every report, so a listener that keeps
         * the reference will see later values.
         */
        private List<String> eqValues = new ArrayList<>();

        private int environmentIndex = 0;
        private int soundFieldIndex = 0;
        private int extraIndex = 0;

        public EffectPanelController(Context context) {
            this.context = context;
        }

        private void setupViews() {
            // Format "0" makes each bar's indicator show a whole number.
            binding.seekbar1.setIndicatorTextDecimalFormat("0");
            binding.seekbar2.setIndicatorTextDecimalFormat("0");
            binding.seekbar3.setIndicatorTextDecimalFormat("0");
            binding.seekbar4.setIndicatorTextDecimalFormat("0");
            binding.seekbar5.setIndicatorTextDecimalFormat("0");

            // Bars start flat; the preset handlers and OK read these progress values back.
            binding.seekbar1.setProgress(0);
            binding.seekbar2.setProgress(0);
            binding.seekbar3.setProgress(0);
            binding.seekbar4.setProgress(0);
            binding.seekbar5.setProgress(0);

            // All five bars share this controller as listener, but only onStopTrackingTouch does
            // any work.
            binding.seekbar1.setOnRangeChangedListener(this);
            binding.seekbar2.setOnRangeChangedListener(this);
            binding.seekbar3.setOnRangeChangedListener(this);
            binding.seekbar4.setOnRangeChangedListener(this);
            binding.seekbar5.setOnRangeChangedListener(this);

            // The adapter starts with no data; loadItems supplies the items for the current panel.
            adapter = new Classes2Adapter(context, null, R.layout.vba_item_classes2);

            binding.ivOk.setOnClickListener(v -> {
                // Dismissing first is harmless because the binding stays referenced and the bars
                // can still be read below.
                dialog.dismiss();
                // Only the equalizer panel reports on OK; the other panels report on each tap
                // instead.
                if (panelType == 2) {
                    // band values are reported shifted by 10
                    eqValues.clear();
                    // Each band is sent as 10 plus its progress, e.g. preset vba_title_49 (2, -1,
                    // -5, 1, 4) is sent as "12", "9", "5", "11", "14".
                    eqValues.add(String.valueOf(10 + binding.seekbar1.getLeftSeekBar().getProgress()));
                    eqValues.add(String.valueOf(10 + binding.seekbar2.getLeftSeekBar().getProgress()));
                    eqValues.add(String.valueOf(10 + binding.seekbar3.getLeftSeekBar().getProgress()));
                    eqValues.add(String.valueOf(10 + binding.seekbar4.getLeftSeekBar().getProgress()));
                    eqValues.add(String.valueOf(10 + binding.seekbar5.getLeftSeekBar().getProgress()));
                    listener.eqChange(eqValues);
                }
            });


            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<EffectModel>() {
                @Override
                public void onItemClick(View view, int position, EffectModel o) {
                    // The tapped row is highlighted first, so the highlight moves even when no
                    // branch below matches.
                    adapter.setPosition(position);
                    String type = o.getName();
                    if (panelType == 2) {
                        // Names are compared with the same string resources loadItems used to
                        // build the list; the first item, vba_hint_20, has no branch here and
                        // lands in the final else.
                        if (type.equals(context.getString(R.string.vba_title_49))) {
                            binding.seekbar1.setProgress(2);
                            binding.seekbar2.setProgress(-1);
                            binding.seekbar3.setProgress(-5);
                            binding.seekbar4.setProgress(1);
                            binding.seekbar5.setProgress(4);
                            // Each eqPresetIndex matches the item's position in the equalizer
                            // list, so loadItems re-highlights the same row.
                            eqPresetIndex = 1;
                        } else if (type.equals(context.getString(R.string.vba_title_50))) {
                            binding.seekbar1.setProgress(3);
                            binding.seekbar2.setProgress(1);
                            binding.seekbar3.setProgress(0);
                            binding.seekbar4.setProgress(-5);
                            binding.seekbar5.setProgress(-6);
                            eqPresetIndex = 2;
                        } else if (type.equals(context.getString(R.string.vba_title_51))) {
                            binding.seekbar1.setProgress(0);
                            binding.seekbar2.setProgress(3);
                            binding.seekbar3.setProgress(5);
                            binding.seekbar4.setProgress(3);
                            binding.seekbar5.setProgress(4);
                            eqPresetIndex = 3;
                        } else if (type.equals(context.getString(R.string.vba_title_52))) {
                            binding.seekbar1.setProgress(4);
                            binding.seekbar2.setProgress(2);
                            binding.seekbar3.setProgress(1);
                            binding.seekbar4.setProgress(3);
                            binding.seekbar5.setProgress(4);
                            eqPresetIndex = 4;
                        } else {
                            binding.seekbar1.setProgress(0);
                            binding.seekbar2.setProgress(0);
                            binding.seekbar3.setProgress(0);
                            binding.seekbar4.setProgress(0);
                            binding.seekbar5.setProgress(0);
                            // An empty list is sent for the first item, and the return skips
                            // building the five band values.
                            listener.eqChange(new ArrayList<>());
                            eqPresetIndex = 0;
                            return;
                        }
                        // Band values are read back from the bars after setProgress rather than
                        // taken from the preset constants, so the listener gets what the bars
                        // hold.
                        eqValues.clear();
                        eqValues.add(String.valueOf(10 + binding.seekbar1.getLeftSeekBar().getProgress()));
                        eqValues.add(String.valueOf(10 + binding.seekbar2.getLeftSeekBar().getProgress()));
                        eqValues.add(String.valueOf(10 + binding.seekbar3.getLeftSeekBar().getProgress()));
                        eqValues.add(String.valueOf(10 + binding.seekbar4.getLeftSeekBar().getProgress()));
                        eqValues.add(String.valueOf(10 + binding.seekbar5.getLeftSeekBar().getProgress()));
                        listener.eqChange(eqValues);
                    }

                    if (panelType == 3) {
                        if (type.equals(context.getString(R.string.vba_hint_20))) {
                            // Style codes sent to the listener are one more than the stored index
                            // for each recognised name, e.g. vba_title_55 sends 4 and stores 3.
                            listener.styleChange(1);
                            styleIndex = 0;
                        } else if (type.equals(context.getString(R.string.vba_title_53))) {
                            listener.styleChange(2);
                            styleIndex = 1;
                        } else if (type.equals(context.getString(R.string.vba_title_54))) {
                            listener.styleChange(3);
                            styleIndex = 2;
                        } else if (type.equals(context.getString(R.string.vba_title_55))) {
                            listener.styleChange(4);
                            styleIndex = 3;
                        } else if (type.equals(context.getString(R.string.vba_title_56))) {
                            listener.styleChange(5);
                            styleIndex = 4;
                        } else {
                            // An unmatched name sends code 1 like the first item but stores 5, a
                            // position past the five items, which isModified counts as a change.
                            listener.styleChange(1);
                            styleIndex = 5;
                        }
                    }

                    if (panelType == 4) {
                        if (type.equals(context.getString(R.string.vba_hint_20))) {
                            listener.soundFieldChange(1);
                            soundFieldIndex = 0;
                        } else if (type.equals(context.getString(R.string.vba_title_57))) {
                            listener.soundFieldChange(2);
                            soundFieldIndex = 1;
                        } else if (type.equals(context.getString(R.string.vba_title_58))) {
                            listener.soundFieldChange(3);
                            soundFieldIndex = 2;
                        } else if (type.equals(context.getString(R.string.vba_title_59))) {
                            listener.soundFieldChange(4);
                            soundFieldIndex = 3;
                        } else if (type.equals(context.getString(R.string.vba_title_60))) {
                            listener.soundFieldChange(5);
                            soundFieldIndex = 4;
                        } else {
                            // An unmatched name is handled exactly like the first item.
                            listener.soundFieldChange(1);
                            soundFieldIndex = 0;
                        }
                    }

                    if (panelType == 6) {
                        if (type.equals(context.getString(R.string.vba_hint_20))) {
                            // Environment values are passed to the listener as strings; the first
                            // item sends "0".
                            listener.environmentChange("0");
                            environmentIndex = 0;
                        } else if (type.equals(context.getString(R.string.vba_title_61))) {
                            listener.environmentChange("8000");
                            environmentIndex = 1;
                        } else if (type.equals(context.getString(R.string.vba_title_62))) {
                            listener.environmentChange("22050");
                            environmentIndex = 2;
                        } else if (type.equals(context.getString(R.string.vba_title_63))) {
                            listener.environmentChange("24000");
                            // The stored indexes follow the list order in loadItems, where "CD" is
                            // fourth (index 3) and vba_title_63 fifth (index 4).
                            environmentIndex = 4;
                        } else if (type.equals("CD")) {
                            listener.environmentChange("44100");
                            environmentIndex = 3;
                        } else {
                            listener.environmentChange("0");
                            // -1 leaves no row highlighted on the next loadItems and makes
                            // isModified return true.
                            environmentIndex = -1;
                        }
                    }

                }
            });

            // Both cancel controls only dismiss: no listener call, stored indexes are kept, and
            // unsaved band drags are not reported.
            binding.cancel.setOnClickListener(view -> {
                dialog.dismiss();
            });

            binding.ivCancel.setOnClickListener(view -> {
                dialog.dismiss();
            });

            // The option list scrolls horizontally with 15 units of spacing between items.
            binding.ryType.setAdapter(adapter);
            binding.ryType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.ryType.addItemDecoration(new ItemDecorationPading(15));
        }


        /**
         * Each call builds a new dialog, binding and adapter and reruns setupViews, while the
         * remembered panel indexes carry over from earlier calls.
         */
        public EffectSettingDialog createDialog() {
            dialog = new EffectSettingDialog(context, R.style.ActionSheetDialogStyle);
            binding = VbaPopSettingEffectsBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            Window dialogWindow = dialog.getWindow();
            // The window sits at the bottom, spans the full width and wraps its content height,
            // with the decor padding removed.
            dialogWindow.setWindowAnimations(R.style.dialog_anim);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            // Back or an outside touch closes the dialog the same way cancel does, without
            // reporting.
            dialog.setCancelable(true);

            setupViews();
            return dialog;
        }


        /**
         * Returns this so it can be chained; it must run before the user taps an item or OK, as
         * those handlers call the listener directly.
         */
        public EffectPanelController setListener(EffectChangeListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * Needs createDialog to have run, since it uses the binding and adapter that call creates.
         */
        public void loadItems(int type) {
            this.panelType = type;
            List<EffectModel> effectModels = new ArrayList<>();
            effectModels.clear();
            // Visibility is reset on each call because an earlier panel may have hidden the list
            // or shown the band bars.
            binding.ryType.setVisibility(View.VISIBLE);
            binding.llEq.setVisibility(View.INVISIBLE);
            if (type == 2) { // eq
                binding.title.setText(context.getString(R.string.vba_title_64));
                // Equalizer items carry the view type instead of an icon, unlike the other panels.
                effectModels.add(new EffectModel(context.getString(R.string.vba_hint_20)).setViewType(type));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_49)).setViewType(type));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_50)).setViewType(type));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_51)).setViewType(type));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_52)).setViewType(type));
                // Restores the last preset row, or none after a manual drag has set the index to
                // -1.
                adapter.setPosition(eqPresetIndex);
                binding.llEq.setVisibility(View.VISIBLE);
            } else if (type == 3) { //style
                binding.title.setText(context.getString(R.string.vba_title_65));
                effectModels.add(new EffectModel(context.getString(R.string.vba_hint_20), R.mipmap.vba_icon_no));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_53), R.mipmap.vba_icon_effect_girl));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_54), R.mipmap.vba_icon_effect_gill));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_55), R.mipmap.vba_icon_effect_funny));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_56), R.mipmap.vba_icon_effect_robot));
                adapter.setPosition(styleIndex);
            } else if (type == 4) {  //sound field
                binding.title.setText(context.getString(R.string.vba_title_66));
                effectModels.add(new EffectModel(context.getString(R.string.vba_hint_20), R.mipmap.vba_icon_no));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_57), R.mipmap.vba_icon_effect_01));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_58), R.mipmap.vba_icon_effect_02));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_59), R.mipmap.vba_icon_effect_03));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_60), R.mipmap.vba_icon_effect_04));
                adapter.setPosition(soundFieldIndex);
            } else if (type == 6) { // environment
                binding.title.setText(context.getString(R.string.vba_title_67));
                effectModels.add(new EffectModel(context.getString(R.string.vba_hint_20), R.mipmap.vba_icon_no));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_61), R.mipmap.vba_icon_effect_05));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_62), R.mipmap.vba_icon_effect_06));
                effectModels.add(new EffectModel("CD", R.mipmap.vba_icon_effect_07));
                effectModels.add(new EffectModel(context.getString(R.string.vba_title_63), R.mipmap.vba_icon_effect_08));
                adapter.setPosition(environmentIndex);
            } else {
                // Any other type shows only a title and hides the list; no items are added, so the
                // adapter is cleared.
                binding.title.setText(context.getString(R.string.vba_title_68));
                binding.ryType.setVisibility(View.GONE);
            }

            // Replaces the adapter's items with this panel's list, which is empty for unknown
            // types.
            adapter.addAllAndClear(effectModels);
        }

        /**
         * True when any remembered index differs from 0, including -1 after a band drag or
         * unmatched environment and 5 after an unmatched style.
         */
        public boolean isModified() {
            return eqPresetIndex != 0 ||
                    styleIndex != 0 ||
                    soundFieldIndex != 0 ||
                    extraIndex != 0 ||
                    environmentIndex != 0;
        }


        /**
         * Nothing is done per change; band values are read only when a preset is tapped or OK is
         * pressed.
         */
        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        /**
         * After a manual drag the bars no longer match any preset, so the preset highlight is
         * cleared and the index becomes -1, which makes isModified true.
         */
        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            eqPresetIndex = -1;
            adapter.setPosition(-1);
        }
    }
}
