package com.viterbi.basecore;

/** The main screen's pages, as reported to ActivityCollector.onPageResume. */
public enum PageType {
    ONE_PAGE, TWO_PAGE, MY_PAGE
}
