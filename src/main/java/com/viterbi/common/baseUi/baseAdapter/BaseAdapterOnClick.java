package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/** A click on an item of a list or popup: the view, the item's position and the item. */
public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object data);
}
