package com.scwang.smartrefresh.layout.IL1Iii;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 可初始化
 *
 */
public interface I1I {
    /**
     * 初始化
     *
     * @param context 上下文
     * @param refreshLayout 刷新控制器
     */
    void IL1Iii(@NonNull Context context, @NonNull ILL refreshLayout);
}
