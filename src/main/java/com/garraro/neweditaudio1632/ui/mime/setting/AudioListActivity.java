/*
 * Shows the saved audio records in a vertical list and plays one in a dialog when it is tapped.
 * The list is reloaded on every resume: the database query runs on an I/O thread, and the result
 * is handed to the adapter on the main thread. The adapter created in initView is shared by
 * bindEvent and showList. An empty-state view is toggled to match the number of rows.
 */
package com.garraro.neweditaudio1632.ui.mime.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.feng.cibao.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.garraro.neweditaudio1632.dao.DatabaseManager;
import com.garraro.neweditaudio1632.databinding.ActivityAudioListBinding;
import com.garraro.neweditaudio1632.entitys.AudioEntity;
import com.garraro.neweditaudio1632.ui.adapter.AudioAdapter;
import com.garraro.neweditaudio1632.widget.dialog.AudioPlayerDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class AudioListActivity extends BaseActivity<ActivityAudioListBinding, BasePresenter> {

    /**
     * Created in initView and used by bindEvent and showList, so both need initView to have run
     * first or they throw a NullPointerException.
     */
    private AudioAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_list);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // A tapped row opens the player dialog with that record's path and name as the title.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AudioEntity>() {
            @Override
            public void onItemClick(View view, int position, AudioEntity data) {
                AudioPlayerDialog.show2(mContext,data.getPath(),data.getName());
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitleBar.getRoot().setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; showList fills it.
        adapter = new AudioAdapter(mContext, null, R.layout.rec_item_myaudio);
        binding.dataRec.setAdapter(adapter);
    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in initView means records added on another screen appear
        // when the user comes back.
        showList();
    }

    private void showList() {
        // queryAll is a blocking database read, so it is subscribed on the I/O scheduler and
        // observed on the main thread, where touching the adapter and views is allowed.
        Observable.create((ObservableOnSubscribe<List<AudioEntity>>) emitter -> {
                    List<AudioEntity> entityList = DatabaseManager.getInstance(mContext).getAudioDao().queryAll();
                    emitter.onNext(entityList);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(audioEntities -> {
                    // Replaces the old rows rather than appending, so repeated resumes never
                    // duplicate entries.
                    adapter.addAllAndClear(audioEntities);
                    // Zero records shows the empty-state view; one or more hides it.
                    if (audioEntities.size() > 0) {
                        binding.zwtit.setVisibility(View.GONE);
                    } else {
                        binding.zwtit.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {

                });
    }
}
