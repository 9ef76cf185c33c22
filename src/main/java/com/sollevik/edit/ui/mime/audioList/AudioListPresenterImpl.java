/*
 * Copies the track at a URL into the save folder on an IO thread and reports back to the view on
 * the main thread. On success the view gets the saved path, and after a failure an empty path; the
 * loading view is hidden first in both cases.
 */
package com.sollevik.edit.ui.mime.audioList;

import android.content.Context;

import com.sollevik.edit.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Downloads a track into the save folder and tells the view its path, or "" when it failed.
 */
public class AudioListPresenterImpl implements MediaOpenPresenter {

    private final AudioListView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AudioListPresenterImpl(AudioListView view) {
        this.view = view;
    }

    @Override
    public void openMedia(Context context, String url, String title, int pos) {
        // The title is used as the file name as given, so a second download under the same title
        // writes over the first.
        String savePath = FileUtils.getSavePath(context) + File.separator + title;
        disposables.add(Single.fromCallable(() -> {
                    try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(savePath)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        // read returns -1 at the end of the stream and may fill less than the
                        // buffer, so each pass writes only the n bytes read.
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    return savePath;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    view.hideLoading();
                    view.downMusicSuccess(path, pos);
                }, error -> {
                    // A failed copy may leave a partial file, which is removed before the empty
                    // path is reported.
                    FileUtils.delete(savePath);
                    view.hideLoading();
                    view.downMusicSuccess("", pos);
                }));
    }

    @Override
    public void unsubscribe() {
        // clear disposes every pending download, so no result reaches the view after this.
        disposables.clear();
    }
}
