/*
 * Defines a closed set of spinner styles as constant instances, like an enum; the private
 * constructor stops new ones, and values lists them so that values[i].ordinal equals i.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * 样式常量，每个带一个数值和两个标志
 */

public class SpinnerStyle {

    public final boolean front, scale;
    public final int ordinal;
    private SpinnerStyle(int ordinal, boolean front, boolean scale) {
        this.front = front;
        this.scale = scale;
        this.ordinal = ordinal;
    }
    public static final SpinnerStyle Translate = new SpinnerStyle(0, true, false);
    @Deprecated
    public static final SpinnerStyle Scale = new SpinnerStyle(1, true, true);
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(2, false, false);
    public static final SpinnerStyle FixedFront = new SpinnerStyle(3, true, false);
    /**
     * Translate, FixedFront and MatchLayout share the flags (true, false), so only the instance or
     * its ordinal tells them apart.
     */
    public static final SpinnerStyle MatchLayout = new SpinnerStyle(4, true, false);

    public static final SpinnerStyle[] values = new SpinnerStyle[]{Translate, Scale, FixedBehind, FixedFront, MatchLayout};
}
