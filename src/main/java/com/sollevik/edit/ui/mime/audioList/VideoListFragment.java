/*
 * Lists the device's videos from MediaStore in a three-column grid and lets the user pick one.
 * Loading runs on an io thread. It keeps videos whose duration falls inside the hosting
 * AudioListActivity's range and whose file still exists on disk, sorted newest first by file
 * modification time. The list is then handed to the adapter on the main thread. Tapping an item's
 * open icon starts a preview screen through the result launcher, and tapping its select icon
 * toggles its choice. Both selection paths call back into the host, so the fragment must be
 * attached to an AudioListActivity.
 */
package com.sollevik.edit.ui.mime.audioList;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaFraListAudioBinding;
import com.sollevik.edit.entitys.VideoListEntity;
import com.sollevik.edit.ui.adapter.VideoListAdapder;
import com.sollevik.edit.ui.mime.video.VideoShowActivity2;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.VTBStringBaseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 视频 和 文件 显示
 */
public class VideoListFragment extends BaseFragment<VbaFraListAudioBinding, BasePresenter> {

    /**
     * Backing list handed to the adapter in initView; the loader appends to it once loading
     * finishes.
     */
    private List<VideoListEntity> list;
    private VideoListAdapder adapter;
    /**
     * Position of the item whose preview was last opened, read back by the launcher callback to
     * know which item to select.
     */
    private int itemPosition;
    /**
     * The running load, kept so onDestroyView can cancel it.
     */
    private Disposable disposable;

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vba_fra_list_audio;
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    data.getBooleanExtra("isChoice", false);
                    // On any OK result with data, the previewed item is passed to chooseItem
                    // without an image view, and the host then refreshes its choice state.
                    adapter.chooseItem(null, adapter.getItem(itemPosition), itemPosition);
                    ((AudioListActivity) mContext).updateChoose();
                }
            }
        }
    });

    private void showList() {

        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<List<VideoListEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VideoListEntity>> emitter) throws Exception {

                List<VideoListEntity> linkedList = new ArrayList<>();
                Cursor cursor = null;
                try {

                    ContentResolver mContentResolver = mContext.getContentResolver();
                    // Null projection, selection and sort order return every column of every video
                    // row in provider order; ordering is applied later by the sort below.
                    cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);

                    if (cursor != null && cursor.getCount() > 0) {

                        // Bounds are inclusive and compared with DURATION, which MediaStore gives
                        // in milliseconds; with bounds 1000 and 60000, a 60000 ms video is kept
                        // and a 60001 ms one is skipped.
                        long timeMIn = ((AudioListActivity) mContext).getMinTime();
                        long timeMax = ((AudioListActivity) mContext).getMaxTime();

                        if (cursor.moveToFirst()) {
                            while (!cursor.isAfterLast()) {

                                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                                // Some rows report a zero duration, so the file itself is measured
                                // before the range check.
                                if (duration == 0) {
                                    duration = VTBStringBaseUtils.getLocalVideoDuration(path);
                                }

                                if (duration >= timeMIn && duration <= timeMax) {

                                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                                    File file = new File(path);

                                    VideoListEntity item = new VideoListEntity();
                                    item.setLastModified(file.lastModified());
                                    item.setId(id);
                                    item.setUrl(path);
                                    item.setTitle(VTBStringBaseUtils.toUtf8(file.getName()));
                                    String timeStr = VTBStringBaseUtils.formatTime2(duration);
                                    item.setDuration(timeStr);
                                    item.setSize(size);
                                    item.setType(VTBVbaStringUtils.getFileExtensionUpper(file.getName()));
                                    item.setMimeType(mimeType);

                                    // Rows whose file has gone from disk are skipped even though
                                    // their entity was already built.
                                    if (file.exists() && file.isFile()) {
                                        linkedList.add(item);
                                    }
                                }

                                cursor.moveToNext();
                            }
                        }
                    }


                } catch (Exception e) {
                    // Any failure, such as a missing column, stops the scan, but the items
                    // gathered so far are still sorted and emitted below.
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // Descending by modification time: items stamped 200 and 100 end up in the order
                // 200, 100, and equal stamps keep their relative order.
                Collections.sort(linkedList, (entity1, entity2) -> {

                    if (entity1.getLastModified() > entity2.getLastModified()) {
                        return -1;
                    } else if (entity1.getLastModified() == entity2.getLastModified()) {
                        return 0;
                    } else {
                        return 1;
                    }
                });
                emitter.onNext(linkedList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VideoListEntity>>() {
                    @Override
                    public void accept(List<VideoListEntity> audioListEntities) throws Exception {

                        // Runs on the main thread, so the binding and the adapter can be touched
                        // here.
                        hideLoadingDialog();
                        list.addAll(audioListEntities);
                        adapter.addAllAndClear(list);

                        // INVISIBLE rather than GONE keeps the warning's layout space when results
                        // exist.
                        if (list.size() == 0) {
                            binding.tvWarn.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.getRoot().setVisibility(View.INVISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On error the grid is left as it was and only the loading dialog is
                        // closed.
                        hideLoadingDialog();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // A load still in flight will never reach its consumer after dispose, so the dialog it
        // opened is closed here instead.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            hideLoadingDialog();
        }
        super.onDestroyView();
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Redraws every row; the null check allows a call before initView has built the adapter.
     */
    public void updateAll() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindEvent() {

        // Uses the adapter created in initView, so it relies on initView having run first.
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<VideoListEntity>() {
            @Override
            public void onButtonClick(View v, int position, VideoListEntity videoListEntity) {
                if (v.getId() == R.id.iv_open) {  //预览视频
                    // Remembered so the launcher callback can select this same item when the
                    // preview returns OK.
                    itemPosition = position;
                    // Tells the preview whether this entity is already among the host's chosen
                    // results.
                    VideoShowActivity2.startActivity(mContext, videoListEntity, AudioListActivity.resultList.contains(videoListEntity), launcher);
                } else if (v.getId() == R.id.iv_se) {
                    // Toggles this item's choice directly from the tapped icon, then lets the host
                    // update its selection display.
                    adapter.chooseItem((ImageView) v, videoListEntity, position);
                    ((AudioListActivity) mContext).updateChoose();
                }

            }
        });

    }

    @Override
    public void initView() {

        list = new ArrayList<>();
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Spacing of 4.5 dp is converted to pixels for the three-column decoration.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(4.5f), false));
        adapter = new VideoListAdapder(mContext, list, R.layout.vba_item_video2);
        adapter.setSingle(true);
        binding.recycler.setAdapter(adapter);

        // Starts the load only after the adapter is attached, so results have somewhere to go.
        showList();
    }


}
