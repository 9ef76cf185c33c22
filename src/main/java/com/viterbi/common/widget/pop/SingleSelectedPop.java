/*
 * Builds a full-width popup at the bottom of the screen whose RecyclerView lists
 * SingleSelectedEntity options through an anonymous BaseRecylerAdapter. Each showPop call inflates
 * a fresh view and a fresh PopupWindow into the inherited fields. A popup from an earlier call is
 * then no longer reachable through them. A tap closes the popup first and then passes the tapped
 * view, its position and its entity to the caller's BaseAdapterOnClick.
 */
package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.List;

/**
 * A bottom popup listing options; tapping one closes it and hands the option to the listener.
 */
public class SingleSelectedPop extends PopupWindowBase {

    public SingleSelectedPop(Activity context) {
        // showPop uses this activity both for inflating the layout and for the list's layout
        // manager.
        this.mContext = context;
    }

    /**
     * Shows the options. The one whose key is selectedKey (may be null) is highlighted.
     */
    public void showPop(View parent, List<SingleSelectedEntity> list, String selectedKey, BaseAdapterOnClick listener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.common_pop_single_selected, null, false);
        // The final true makes the window focusable. WRAP_CONTENT lets its height follow the list.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // This must come after the window is built, because packagePopWindow works on popWindow.
        packagePopWindow();
        RecyclerView recyclerView = view.findViewById(R.id.common_rv_options);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseRecylerAdapter<SingleSelectedEntity> adapter = new BaseRecylerAdapter<SingleSelectedEntity>(mContext, list, R.layout.common_item_single_selected) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                SingleSelectedEntity entity = mDatas.get(position);
                TextView textView = holder.getTextView(R.id.common_tv_option);
                textView.setText(entity.getValue());
                // A null key never matches, so a null selectedKey or a keyless option leaves the
                // row unselected. The selected state lets a state-based drawable or colour mark
                // the chosen row.
                textView.setSelected(entity.getKey() != null && entity.getKey().equals(selectedKey));
            }
        };
        adapter.setOnItemClickLitener((v, position, entity) -> {
            // The popup closes even when the listener is null.
            popWindow.dismiss();
            if (listener != null) listener.baseOnClick(v, position, entity);
        });
        recyclerView.setAdapter(adapter);
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
