package com.scwang.smartrefresh.layout.IL1Iii;

/**
 * Stand-in: the refresh header type (SmartRefreshLayout 1.x) under the obfuscated name that the
 * listener I1I.I1I uses. Nothing calls into it.
 */
public interface Iu4e28iL {
}
