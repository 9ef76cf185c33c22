package com.scwang.smartrefresh.layout.IL1Iii;

/**
 * Stand-in: the refresh kernel type (SmartRefreshLayout 1.x) under the obfuscated name that
 * Lu4e281u4e281u4e28I uses. Nothing calls into it.
 */
public interface u4e28il {
}
