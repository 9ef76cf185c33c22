/*
 * View contract adding a callback that receives a file path and position.
 */
package com.sollevik.edit.ui.mime.audioList;

import com.viterbi.common.base.BaseView;

public interface AudioListView extends BaseView {

    void downMusicSuccess(String fileUrl, int pos);
}
