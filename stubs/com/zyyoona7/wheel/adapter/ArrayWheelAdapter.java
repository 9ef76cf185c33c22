package com.zyyoona7.wheel.adapter;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for WheelView 2.x's adapter (not served): the items a WheelView shows. */
public class ArrayWheelAdapter<T> {
    private final List<T> items = new ArrayList<>();

    public void setData(List<? extends T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }
}
