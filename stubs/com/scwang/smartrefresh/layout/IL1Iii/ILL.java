package com.scwang.smartrefresh.layout.IL1Iii;

/**
 * Stand-in: the refresh layout type under the obfuscated name that the first commit's
 * SmartRefreshLayout 1.x files in this package use; it is the 1.x RefreshLayout.
 */
public interface ILL extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
