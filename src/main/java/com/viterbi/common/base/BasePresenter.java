package com.viterbi.common.base;

/**
 * A presenter of an activity or fragment. The host calls unsubscribe when it is destroyed, so the
 * presenter can drop its subscriptions and players.
 */
public interface BasePresenter {
    void unsubscribe();
}
