/*
 * Loads the device's audio files from MediaStore on an IO thread and shows them in a single-select
 * list. It keeps only files with a known extension, an existing file, and a duration inside the
 * host activity's limits, sorted newest first. Tapping a row passes the item to the adapter's
 * chooseItem and asks AudioListActivity to refresh its chooser. The image button opens a preview,
 * and an OK result re-applies chooseItem to the remembered row. The context is cast to
 * AudioListActivity, so the fragment works only inside it.
 */
package com.sollevik.edit.ui.mime.audioList;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaFraListAudioBinding;
import com.sollevik.edit.entitys.VideoListEntity;
import com.sollevik.edit.ui.adapter.AudioListAdapder;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.VTBStringBaseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioListFragment extends BaseFragment<VbaFraListAudioBinding, BasePresenter> {
    /**
     * Row position whose preview was opened; the launcher callback applies chooseItem to it.
     */
    private int itemPosition;
    private AudioListAdapder adapter;
    /**
     * Owned here and handed to the adapter; showList replaces its contents in place.
     */
    private List<VideoListEntity> list;
    private Disposable disposable;

    /**
     * Lower-cases the path and maps known extensions, e.g. "Song.MP3" gives "mp3". A null path or
     * any other ending gives "0", which queryLocalAudios uses to drop the entry.
     */
    public static String getAudioType(String url) {
        if (url == null) return "0";
        String s = url.toLowerCase();
        if (s.endsWith(".mp3")) return "mp3";
        if (s.endsWith(".wav")) return "wav";
        if (s.endsWith(".m4a")) return "m4a";
        if (s.endsWith(".ogg")) return "ogg";
        if (s.endsWith(".aac")) return "aac";
        return "0";
    }


    public static AudioListFragment newInstance() {
        return new AudioListFragment();
    }

    /**
     * Reads every row of the external audio table ordered by TITLE_KEY, keeps the matching ones
     * and sorts them by last-modified time. Any exception stops the scan and returns what was
     * collected so far; the cursor is closed in finally.
     */
    public static List<VideoListEntity> queryLocalAudios(Context context, long minTime, long maxTime) {
        List<VideoListEntity> list = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.MIME_TYPE));
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID));
                    String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.TITLE));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE));
                    String type = getAudioType(path);
                    // A zero duration in MediaStore is replaced by one read from the file.
                    if (duration == 0) {
                        duration = VTBStringBaseUtils.getLocalVideoDuration(path);
                    }
                    File file = new File(path);
                    // With the default limits of 2000 to 3,600,000 ms, a 1500 ms clip is dropped
                    // and a 180,000 ms mp3 is kept.
                    if (!"0".equals(type) && duration >= minTime && duration <= maxTime && file.exists() && file.isFile()) {
                        VideoListEntity audioEntity = new VideoListEntity();
                        audioEntity.setLastModified(file.lastModified());
                        audioEntity.setId(id);
                        audioEntity.setUrl(path);
                        // The shown title is the file name, not the MediaStore TITLE column.
                        audioEntity.setTitle(VTBStringBaseUtils.toUtf8(file.getName()));
                        audioEntity.setDuration(VTBStringBaseUtils.formatTime2(duration));
                        audioEntity.setArtist(artist == null ? "" : VTBStringBaseUtils.toUtf8(artist));
                        audioEntity.setSize(size);
                        audioEntity.setType(type);
                        audioEntity.setMimeType(mimeType);
                        list.add(audioEntity);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Long.compare(v2, v1) puts larger timestamps first, so the newest files lead.
        Collections.sort(list, (v1, v2) -> Long.compare(v2.getLastModified(), v1.getLastModified()));
        return list;
    }


    /**
     * Runs the query in fromCallable on an IO thread, reading the limits from the host activity.
     */
    private void showList() {
        showLoadingDialog();
        Observable.fromCallable(() -> {
                    long minTime = ((AudioListActivity) mContext).getMinTime();
                    long maxTime = ((AudioListActivity) mContext).getMaxTime();
                    List<VideoListEntity> list = queryLocalAudios(mContext, minTime, maxTime);
                    Collections.sort(list, (o1, o2) -> Long.compare(o2.getLastModified(), o1.getLastModified()));
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<VideoListEntity>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        // Kept so onDestroyView can cancel a query still in progress.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<VideoListEntity> audioList) {
                        hideLoadingDialog();
                        list.clear();
                        list.addAll(audioList);
                        adapter.addAllAndClear(list);
                        // An empty result shows the warning view instead of an empty list.
                        binding.tvWarn.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // On failure the loading dialog is hidden and the list stays as it was.
                        hideLoadingDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    public void initView() {
        list = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new AudioListAdapder(mContext, list, R.layout.vba_item_audio2);
        binding.recycler.setAdapter(adapter);
        // Single mode is set before showList starts filling the list.
        adapter.setSingle(true);
        showList();
    }

    @Override
    public void bindEvent() {
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<VideoListEntity>() {
            @Override
            public void onButtonClick(View view, int value, VideoListEntity bean) {
                if (view.getId() == R.id.iv_image) {
                    itemPosition = value;
                    // The preview is told whether the item is already in the activity's shared
                    // selection.
                    AudioShowActivity.start(requireContext(), bean.getUrl(), false, AudioListActivity.resultList.contains(bean), launcher);
                }
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoListEntity>() {
            @Override
            public void onItemClick(View view, int position, VideoListEntity bean) {
                // After the adapter handles the tap, the activity refreshes its count and chooser
                // from resultList.
                adapter.chooseItem(null, bean, position);
                ((AudioListActivity) mContext).updateChoose();
            }
        });
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        boolean isChoice = result.getData().getBooleanExtra("isChoice", false);
                        // Any OK result with data re-applies chooseItem to the remembered row and
                        // refreshes the activity's chooser.
                        adapter.chooseItem(null, adapter.getItem(itemPosition), itemPosition);
                        ((AudioListActivity) mContext).updateChoose();
                    }
                }
            });

    @Override
    public void onDestroyView() {
        // Disposes a running query and hides its loading dialog before the view goes away.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            hideLoadingDialog();
        }
        super.onDestroyView();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vba_fra_list_audio;
    }

    /**
     * Redraws the rows so selection marks follow changes the activity makes to resultList; before
     * initView the adapter is null and nothing happens.
     */
    public void updateAll() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
