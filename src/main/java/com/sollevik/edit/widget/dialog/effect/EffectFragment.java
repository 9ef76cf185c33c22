/*
 * Each instance reads its kind from the arguments bundle built by newInstance. For each known kind
 * it fills a horizontal list with five items, the first being "none". On a tap it marks the item
 * selected and turns its position into the value the listener expects. The listener is set from
 * outside and is not kept in the arguments, so a fragment recreated by the system reports nothing
 * until it is set again.
 */
package com.sollevik.edit.widget.dialog.effect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.EffectModel;
import com.sollevik.edit.ui.adapter.Classes2Adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One tab of the effect dialog: the presets of one kind (2 EQ, 3 voice style, 4 sound field,
 * 6 environment), reported to the listener when tapped, with the values the effect panel of
 * EffectSettingDialog reports for the same items.
 */
public class EffectFragment extends Fragment {

    private static final String KEY_TYPE = "type";
    /**
     * EQ presets as five band gains, in the order of the EQ items after "none".
     */
    private static final int[][] EQ_PRESETS = {{2, -1, -5, 1, 4}, {3, 1, 0, -5, -6}, {0, 3, 5, 3, 4}, {4, 2, 1, 3, 4}};
    /**
     * This array is indexed by item position, so it needs one entry for each environment item:
     * "none" at position 0 sends "0", and "CD" at position 3 sends "44100".
     */
    private static final String[] ENVIRONMENT_RATES = {"0", "8000", "22050", "44100", "24000"};

    /**
     * This is null until setListener is called; taps then only move the selection.
     */
    private EffectChangeListener listener;

    public static EffectFragment newInstance(int type) {
        EffectFragment fragment = new EffectFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(EffectChangeListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.vba_fragment_effect, container, false);
        // requireArguments throws if the fragment was not created through newInstance.
        int type = requireArguments().getInt(KEY_TYPE);
        Classes2Adapter adapter = new Classes2Adapter(requireContext(), items(type), R.layout.vba_item_classes2);
        adapter.setOnItemClickLitener((view, position, model) -> {
            // The selection moves even when no listener is set.
            adapter.setPosition(position);
            if (listener != null) {
                report(type, position);
            }
        });
        RecyclerView recycler = root.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        return root;
    }

    /**
     * An unknown type yields an empty list, so the tab shows nothing.
     */
    private List<EffectModel> items(int type) {
        List<EffectModel> list = new ArrayList<>();
        // This is the shared first label; report treats its position 0 as no effect.
        String none = getString(R.string.vba_hint_20);
        if (type == 2) {
            for (String name : new String[]{none, getString(R.string.vba_title_49), getString(R.string.vba_title_50),
                    getString(R.string.vba_title_51), getString(R.string.vba_title_52)}) {
                // EQ items carry their type as view type and have no icon, unlike the other kinds.
                list.add(new EffectModel(name).setViewType(type));
            }
        } else if (type == 3) {
            list.addAll(Arrays.asList(new EffectModel(none, R.mipmap.vba_icon_no),
                    new EffectModel(getString(R.string.vba_title_53), R.mipmap.vba_icon_effect_girl),
                    new EffectModel(getString(R.string.vba_title_54), R.mipmap.vba_icon_effect_gill),
                    new EffectModel(getString(R.string.vba_title_55), R.mipmap.vba_icon_effect_funny),
                    new EffectModel(getString(R.string.vba_title_56), R.mipmap.vba_icon_effect_robot)));
        } else if (type == 4) {
            list.addAll(Arrays.asList(new EffectModel(none, R.mipmap.vba_icon_no),
                    new EffectModel(getString(R.string.vba_title_57), R.mipmap.vba_icon_effect_01),
                    new EffectModel(getString(R.string.vba_title_58), R.mipmap.vba_icon_effect_02),
                    new EffectModel(getString(R.string.vba_title_59), R.mipmap.vba_icon_effect_03),
                    new EffectModel(getString(R.string.vba_title_60), R.mipmap.vba_icon_effect_04)));
        } else if (type == 6) {
            list.addAll(Arrays.asList(new EffectModel(none, R.mipmap.vba_icon_no),
                    new EffectModel(getString(R.string.vba_title_61), R.mipmap.vba_icon_effect_05),
                    new EffectModel(getString(R.string.vba_title_62), R.mipmap.vba_icon_effect_06),
                    new EffectModel("CD", R.mipmap.vba_icon_effect_07),
                    new EffectModel(getString(R.string.vba_title_63), R.mipmap.vba_icon_effect_08)));
        }
        return list;
    }

    private void report(int type, int position) {
        if (type == 2) {
            List<String> values = new ArrayList<>();
            // "None" at position 0 leaves the list empty. Positions 1 to 4 pick preset rows, with
            // each gain offset by 10, so position 1 sends 12, 9, 5, 11, 14.
            if (position >= 1 && position <= EQ_PRESETS.length) {
                for (int gain : EQ_PRESETS[position - 1]) {
                    values.add(String.valueOf(10 + gain));
                }
            }
            listener.eqChange(values);
        } else if (type == 3) {
            // Values are one-based: "none" at position 0 is reported as 1 and the last item as 5.
            listener.styleChange(position + 1);
        } else if (type == 4) {
            listener.soundFieldChange(position + 1);
        } else if (type == 6) {
            listener.environmentChange(ENVIRONMENT_RATES[position]);
        }
    }
}
