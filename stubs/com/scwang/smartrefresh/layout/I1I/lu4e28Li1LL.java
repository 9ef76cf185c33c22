package com.scwang.smartrefresh.layout.I1I;

/**
 * Stand-in: the refresh-and-load-more listener type (SmartRefreshLayout 1.x) under the obfuscated
 * name that I1I extends. It declares nothing I1I uses.
 */
public interface lu4e28Li1LL {
}
