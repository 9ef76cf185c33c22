package com.sollevik.edit.entitys;

/**
 * An effect or preset item: its name, an icon, and the kind of item view it is drawn with.
 */
public class EffectModel {
    private final String name;
    private int resId;
    private int viewType;

    public EffectModel(String name) {
        this.name = name;
    }

    public EffectModel(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public EffectModel setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }

    public int getViewType() {
        return viewType;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
