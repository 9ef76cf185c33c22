package com.scwang.smartrefresh.layout.IL1Iii;

/**
 * Stand-in: the refresh footer type (SmartRefreshLayout 1.x) under the obfuscated name that the
 * listener I1I.I1I uses. Nothing calls into it.
 */
public interface iIu4e28LLL1 {
}
