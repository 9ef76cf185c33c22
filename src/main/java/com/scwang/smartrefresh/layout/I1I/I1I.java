package com.scwang.smartrefresh.layout.I1I;

import com.scwang.smartrefresh.layout.IL1Iii.Iu4e28iL;

/**
 * 刷新和加载更多监听器
 */
public interface I1I extends lu4e28Li1LL, iIu4e28LLL1 {

    /**
     * Header callbacks take the header component, footer callbacks the footer. The ints that
     * follow are the current offset plus either an extend value or the component and extend
     * heights.
     */
    void ILil(Iu4e28iL header, int offset, int extendValue);

    void I丨L(com.scwang.smartrefresh.layout.IL1Iii.iIu4e28LLL1 footer, int offset, int extendValue);

    void LlLI1(com.scwang.smartrefresh.layout.IL1Iii.iIu4e28LLL1 footer, int offset, int extendValue);

    void Ll丨1(com.scwang.smartrefresh.layout.IL1Iii.iIu4e28LLL1 footer, boolean percentX, float percentY, int offset, int footerHeight, int extendHeight);

    void L丨1丨1丨I(Iu4e28iL header, int offset, int extendValue);

    void iI丨LLL1(Iu4e28iL header, boolean success);

    void l丨Li1LL(com.scwang.smartrefresh.layout.IL1Iii.iIu4e28LLL1 footer, boolean success);

    void 丨il(Iu4e28iL header, boolean percentX, float percentY, int offset, int headerHeight, int extendHeight);
}
