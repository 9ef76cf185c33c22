package com.scwang.smartrefresh.layout.I1I;

/**
 * Stand-in: the state-changed listener type (SmartRefreshLayout 1.x) under the obfuscated name that
 * the first commit's interfaces extend. It declares nothing they use.
 */
public interface iIu4e28LLL1 {
}
