package com.scwang.smartrefresh.layout.ILil;

/**
 * 样式常量，每个带一个数值和两个标志
 */

public class I1I {

    public final boolean I丨iL, L丨1丨1丨I;
    public final int iI丨LLL1;
    /**
     * The constructor is private, so the five constants below are the only instances.
     */
    private I1I(int value, boolean canDragContent, boolean keepContent) {
        this.I丨iL = canDragContent;
        this.L丨1丨1丨I = keepContent;
        this.iI丨LLL1 = value;
    }
    public static final I1I IL1Iii = new I1I(0, true, false);
    @Deprecated
    public static final I1I ILil = new I1I(1, true, true);
    public static final I1I I1I = new I1I(2, false, false);
    public static final I1I I丨L = new I1I(3, true, false);
    public static final I1I Ilil = new I1I(4, true, false);

    /**
     * Each constant's value equals its index here (0 to 4), so keep this order when adding one.
     */
    public static final I1I[] l丨Li1LL = new I1I[]{IL1Iii, ILil, I1I, I丨L, Ilil};
}
