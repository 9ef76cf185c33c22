/*
 * Shows saved recordings in a vertical list, with an empty-state view, and lets the user play,
 * rename or delete each one. getData queries the record DAO on an io thread and delivers the
 * result on the main thread, where it replaces the adapter's contents. A row's more button marks
 * that row as selected, stores its position in currentPosition and its entity in currentEntity,
 * then opens AudioMoreDialog. The dialog's delete and rename callbacks read those two fields to
 * update the database and the matching adapter row without a full reload. Tapping a row's image
 * opens the playback screen for the recording's path.
 */
package com.sollevik.edit.ui.mime.record;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.dao.RecordDao;
import com.sollevik.edit.databinding.VbaActivityRecordBinding;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.adapter.AudioListTwoAdapder;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.FileChangeCallbacks;
import com.sollevik.edit.widget.dialog.AudioMoreDialog;
import com.sollevik.edit.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends WrapperBaseActivity<VbaActivityRecordBinding, BasePresenter> {


    private AudioListTwoAdapder adapter;
    /**
     * Fetched in initView; getData and the dialog callbacks both use it, so they depend on
     * initView having run.
     */
    RecordDao recordDao;

    /**
     * Position of the row whose more-dialog was opened last; it stays -1 until the first open.
     */
    private int currentPosition = -1;

    /**
     * subscribeOn(io) runs queryAll inside the emitter off the main thread, and
     * observeOn(mainThread) moves onNext back to the UI thread, where the views can be touched.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<RecordEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<RecordEntity>> emitter) throws Throwable {
                        emitter.onNext(recordDao.queryAll());
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<RecordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<RecordEntity> list) {
                        // The adapter is replaced even for an empty list, and the list's size then
                        // decides whether the recycler or the empty view is visible.
                        adapter.addAllAndClear(list);
                        if (list.size() > 0) {
                            binding.rv.setVisibility(View.VISIBLE);
                            binding.includeEmpty.getRoot().setVisibility(View.GONE);
                        } else {
                            binding.rv.setVisibility(View.GONE);
                            binding.includeEmpty.getRoot().setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Entity behind the open more-dialog, kept alongside currentPosition so that both callbacks
     * act on the same row.
     */
    private RecordEntity currentEntity;

    /**
     * The listener reads the fields rather than the arguments. currentEntity is set here, while
     * the caller must set currentPosition before calling.
     */
    private void showMoreDialog(String path, RecordEntity entity) {
        this.currentEntity = entity;
        new AudioMoreDialog(mContext, path, new FileChangeCallbacks.FileChangeListener() {
            @Override
            public void onDelete(String path) {
                // Deletes the record from the database, then removes only that adapter row by its
                // saved position, with no reload.
                recordDao.delete(currentEntity);
                adapter.deleteItem(currentPosition);
            }

            @Override
            public void onReanem(String oldPath, String newPath) {
                // The name is the last segment of the new path, so "/a/b/take2.mp3" gives
                // "take2.mp3". The record is then updated, the media gallery is told about the new
                // path, and only that row is refreshed.
                currentEntity.setPath(newPath);
                currentEntity.setName(new File(newPath).getName());
                recordDao.update(currentEntity);
                VTBVbaStringUtils.updateGallery(mContext, newPath);
                adapter.updateItem(currentPosition, currentEntity);
            }
        }).show();
    }


    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<RecordEntity>() {
            @Override
            public void onItemClick(View view, int position, RecordEntity data) {
            }
        });

        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<RecordEntity>() {
            @Override
            public void onButtonClick(View view, int position, RecordEntity recordEntity) {
                if (view.getId() == R.id.iv_more) {
                    // notifyDataSetChanged redraws every row, so the selection highlight moves
                    // from any previously selected row to this one.
                    adapter.setSe(position);
                    adapter.notifyDataSetChanged();
                    currentPosition = position;
                    showMoreDialog(recordEntity.getPath(), recordEntity);
                } else if (view.getId() == R.id.iv_image) {
                    AudioShowActivity.start(mContext, recordEntity.getPath(), false);
                }
            }
        });

    }

    @Override
    public void initView() {
        initToolBar("作品集");

        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_white);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // One column with 14dp of spacing, converted to pixels for the decoration.
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(14), false));

        adapter = new AudioListTwoAdapder(mContext, new ArrayList<>(), R.layout.vba_item_audio2, 1);
        binding.rv.setAdapter(adapter);
        // Must be assigned before getData below, because the emitter calls recordDao.
        recordDao = DatabaseManager.getInstance(mContext).getRecordDao();
        binding.includeEmpty.tvText.setText("暂无作品");
        getData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_record);

        // Uses light status-bar icons, matching the white title and back icon set in initView.
        ImmersionBar.with(this).statusBarDarkFont(false).init();

    }

    @Override
    public void onClickCallback(View view) {
    }
}
