package com.viterbi.common.base;

/**
 * The view side of a presenter: its host screen. BaseActivity gives both methods a default.
 */
public interface BaseView {
    void hideLoading();

    void networkstateChange(boolean isConnected);
}
