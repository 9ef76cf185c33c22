/*
 * Callback that receives two paths: a host path and a result path.
 */
package com.sollevik.edit.listener;

public interface OnResultListener {

    void onResult(String hostPath,String path);
}
