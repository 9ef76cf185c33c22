/*
 * Presenter contract whose single operation opens a media item from its name, path and icon.
 */
package com.sollevik.edit.ui.mime.audioList;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface MediaOpenPresenter extends BasePresenter {
    void openMedia(Context mContext, String name, String path, int icon);

}
