package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 可初始化
 *
 */
public interface DefaultRefreshInitializer {
    /**
     * 初始化
     *
     * @param context 上下文
     * @param refreshLayout 刷新控制器
     */
    void initialize(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
