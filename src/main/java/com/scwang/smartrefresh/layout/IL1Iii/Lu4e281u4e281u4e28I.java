package com.scwang.smartrefresh.layout.IL1Iii;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * 刷新组件接口
 */
public interface Lu4e281u4e281u4e28I extends com.scwang.smartrefresh.layout.I1I.iIu4e28LLL1 {

    /**
     * 获取视图
     */
    @NonNull
    View getView();

    /**
     * 获取Spinner样式
     */
    @NonNull
    com.scwang.smartrefresh.layout.ILil.I1I getSpinnerStyle();

    /**
     * Members with this annotation are meant for the library, its group and subclasses only, so
     * lint flags calls from app code.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void lIi丨I(float percentX, int offset, int footerHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void IL1Iii(@NonNull ILL layout, int height, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void Lil(@NonNull ILL layout, int offset, int footerHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void I丨iL(@NonNull u4e28il content, int percentX, int offsetRight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void ll丨L1ii(boolean isDragging, float percentX, int offsetRight, int leftWidth, int rightWidth);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int Ilil(@NonNull ILL layout, boolean success);

    /**
     * This is the only method in the interface that is neither restricted nor documented.
     */
    boolean IL丨丨l();

    /**
     * Varargs: a call with no arguments passes an empty array, so implementations must cope with
     * zero colours.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);
}
