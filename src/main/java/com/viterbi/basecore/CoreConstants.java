package com.viterbi.basecore;

/** Constants of the core library. */
public class CoreConstants {
    /** The page type of the works tab. */
    public static final PageType PAGE_TYPE = PageType.TWO_PAGE;
}
