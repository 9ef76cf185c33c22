/*
 * Lets the user pick one audio or video file from two tabs, backed by AudioListFragment and
 * VideoListFragment, and returns it to the caller as an "audio" extra with RESULT_OK. The
 * selection lives in the static resultList, which both fragments and the bottom chooser list
 * share. After every change, updateChoose and each fragment's updateAll are called so counts,
 * chooser rows and list marks agree. On save, the first selected item is returned directly when it
 * is audio or type is "type_transformation"; otherwise FFmpeg first extracts its sound to a WAV
 * file on an IO thread. Both paths end in a confirm dialog before the result is set.
 */
package com.sollevik.edit.ui.mime.audioList;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityAudioListBinding;
import com.sollevik.edit.entitys.VideoListEntity;
import com.sollevik.edit.ui.adapter.AudioChooseAdapter;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;
import com.sollevik.edit.ui.mime.video.VideoShowActivity2;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AudioListActivity extends BaseActivity<VbaActivityAudioListBinding, MediaOpenPresenter> implements AudioListView {

    /**
     * Durations in milliseconds, defaulting to 2 s and 1 h; initView overwrites them from the
     * intent, and AudioListFragment reads them through the getters to filter its list.
     */
    private long minTime = 2000, maxTime = 60 * 60 * 1000;
    private ViewPager2Adapter v2Adapter;
    /**
     * Static so the fragments can test membership without a reference to this instance; because it
     * outlives the activity, onDestroy clears it so the next launch starts empty.
     */
    public static List<VideoListEntity> resultList = new ArrayList<>();
    AudioListFragment fraOne;
    VideoListFragment fraThree;
    AudioChooseAdapter chooseAdapter;
    /**
     * Row position in chooseAdapter of the item whose video preview was opened; the launcher
     * callback reads it back when the preview returns.
     */
    int itemPosition;
    private String type;
    private TabLayoutMediator mMediator;
    /**
     * Kept so onDestroy can dispose an extraction that is still running.
     */
    private Disposable audioDisposable;

    /**
     * Converts the video at path into a WAV file and, on success, offers it through start. The
     * FFmpeg call runs on an IO thread and the result is handled on the main thread. The listener
     * ignores the onEnd result code, so the output file's existence is the only success test.
     */
    private void getAudio(String path) {
        showLoadingDialog();
        audioDisposable = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                        // Output name is the save directory, a label, "_", a timestamp and ".wav".
                        String videoSaveFilePath = FileUtils.getSavePath(mContext) + File.separator +
                                VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_text_audio_extract)) + "_"
                                + VTBTimeUtils.currentDateParserLong() + ".wav";
                        // pcm_s16le gives 16-bit little-endian PCM, -ac 1 gives mono and -ar 16000
                        // gives 16 kHz. The later -f wav is the format that applies to the output,
                        // so the container is WAV.
                        new FFmpegHandler(null).executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 -f wav %s", path, videoSaveFilePath), new OnHandleListener() {
                            @Override
                            public void onBegin() {

                            }

                            @Override
                            public void onProgress(int progress, int max) {
                                VtbLogUtil.e("--------------------", progress + "onProgress" + max);
                            }

                            @Override
                            public void onMsg(@NonNull String message) {

                            }

                            @Override
                            public void onEnd(int result, @NonNull String message) {

                            }
                        });
                        // Emitted once executeSync returns, whatever FFmpeg's outcome; the
                        // subscriber decides by checking the file.
                        emitter.onNext(videoSaveFilePath);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        hideLoadingDialog();
                        // An empty path or a missing file shows the save-error toast instead of
                        // offering a result.
                        if (!StringUtils.isEmpty(o) && new File(o).exists()) {
                            // Registers the new file with the gallery before asking the user to
                            // confirm it.
                            VTBVbaStringUtils.updateGallery(mContext, o);
                            start(o);
                        } else {
                            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_03));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any exception from building the path or running FFmpeg ends here; the
                        // loading dialog is hidden and the same save-error toast is shown.
                        hideLoadingDialog();
                        ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_03));
                    }
                });
    }

    /**
     * Called by AudioListFragment from its background query, so these values must be set before
     * the fragments load.
     */
    public long getMinTime() {
        return minTime;
    }

    public long getMaxTime() {
        return maxTime;
    }

    /**
     * Selected tabs get dark text and a visible indicator, unselected ones grey text and a hidden
     * indicator. Only tabs with a custom view are styled, which onConfigureTab provides.
     */
    private void setupTabStyleChangeListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 获取选中的Tab的View
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    // 获取指示器元素
                    ImageView indicator = tabView.findViewById(R.id.tab_indicator);
                    // 获取标题文字样式
                    TextView title = tabView.findViewById(R.id.tab_title);
                    title.setTextColor(Color.parseColor("#FF141414")); // 选中文字颜色
                    // 显示指示器
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 未选中Tab的样式
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    ImageView indicator = tabView.findViewById(R.id.tab_indicator);
                    TextView title = tabView.findViewById(R.id.tab_title);
                    title.setTextColor(Color.parseColor("#FF7A7A7A")); // 未选中文字颜色
                    // 隐藏指示器
                    indicator.setVisibility(View.INVISIBLE);

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Rebuilds the pager. A reused adapter is cleared first, then the two fragments are added in
     * the same order as titles, so tab i shows titles.get(i). Any previous mediator is detached
     * before a new one is attached.
     */
    private void setupTabs() {
        // 初始化 ViewPager2 的适配器
        if (v2Adapter != null) {
            v2Adapter.clearAllFragment();
        } else {
            v2Adapter = new ViewPager2Adapter(this);
        }

        setupTabStyleChangeListener();
        // 定义 TabLayout 的标题列表
        final List<String> titles = new ArrayList<>();
        titles.add("本地音乐");
        titles.add("相册文件");


        // 添加 Fragment 到 ViewPager2 的适配器中
        fraOne = AudioListFragment.newInstance();
        fraThree = VideoListFragment.newInstance();
        v2Adapter.addFragment(fraOne);
        v2Adapter.addFragment(fraThree);
        // 设置 ViewPager2 的适配器
        binding.viewPager.setAdapter(v2Adapter);
        // A limit of 2 creates both fragments at once, so each starts loading its list without
        // waiting for its tab to be visited.
        binding.viewPager.setOffscreenPageLimit(titles.size()); // 启用预加载，tab一屏最多展示个数

        // 如果已经存在 Mediator，先取消绑定
        if (mMediator != null) {
            mMediator.detach();
        }
        // 创建新的 TabLayoutMediator 实例
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // 为每个 Tab 设置标题
                View tabView = LayoutInflater.from(mContext).inflate(R.layout.tab_custom_layout, null);
                TextView title = tabView.findViewById(R.id.tab_title);
                ImageView indicator = tabView.findViewById(R.id.tab_indicator);
                title.setText(titles.get(position));
                title.setTextColor(Color.parseColor("#FF7A7A7A")); // 未选中文字颜色
                // 隐藏指示器
                indicator.setVisibility(View.INVISIBLE);

                tab.setCustomView(tabView);
            }
        });
        // 绑定 TabLayout 和 ViewPager2
        mMediator.attach();
        // 通知适配器数据已经改变
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // Extras are read as int and widened to long, e.g. no "maxtime" extra gives 3,600,000 ms.
        // They are set before setupTabs creates the fragments that read them.
        minTime = getIntent().getIntExtra("mintime", 2 * 1000);
        maxTime = getIntent().getIntExtra("maxtime", 60 * 60 * 1000);
        type = getIntent().getStringExtra("type");
        setupTabs();
        // The chooser is built on the same resultList instance the fragments check.
        chooseAdapter = new AudioChooseAdapter(mContext, resultList, R.layout.vba_item_audio2);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(chooseAdapter);
        // 200 dp is converted to pixels for the current screen, e.g. 600 px at density 3.0, and
        // capped as the chooser's height.
        float maxHeightInDP = 200;float maxHeightInPixels = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, maxHeightInDP, binding.rvList.getResources().getDisplayMetrics());
        binding.rvList.setMaxHeight((int) maxHeightInPixels);

        // The presenter is created last; downMusic relies on it.
        createPresenter(new AudioListPresenterImpl(this));

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_save) {//确认转换
            // With nothing selected, a warning toast is shown and nothing is returned.
            if (resultList.size() == 0) {
                ToastUtils.showShort(getString(R.string.vba_toast_warn_file));
                return;
            }
            // Only the first entry is used, even if several are selected.
            VideoListEntity videoListEntity = resultList.get(0);
            // Objects.equals tolerates a null type; any item whose MIME type does not start with
            // "audio" is treated as video and extracted.
            if (Objects.equals(type, "type_transformation") || videoListEntity.getMimeType().startsWith("audio")) {
                start(videoListEntity.getUrl());
            } else {
                getAudio(videoListEntity.getUrl());
            }

        } else if (id == R.id.tv_cancel_choose) {
            // Clears the shared selection, hides the chooser panel and refreshes the count and
            // both fragments so their marks disappear.
            resultList.clear();
            chooseAdapter.notifyDataSetChanged();
            binding.llContent.setVisibility(View.GONE);
            updateChoose();
            fraOne.updateAll();
            fraThree.updateAll();
        } else if (id == R.id.ll_see) {
            // Toggles the chooser panel, but it only opens when something is selected.
            if (binding.llContent.getVisibility() == View.VISIBLE) {
                binding.llContent.setVisibility(View.GONE);
            } else {
                if (resultList.size() > 0) {
                    binding.llContent.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Writes the selection count to both labels and reloads the chooser rows from resultList; the
     * fragments call this after changing the selection.
     */
    public void updateChoose() {
        binding.tvAllNum.setText("已选文件:" + resultList.size() + "个");
        binding.tvSeName.setText("(" + resultList.size() + ")");
        chooseAdapter.addAllAndClear(resultList);
    }

    /**
     * Asks for confirmation. On confirm, returns path and its formatted duration as an "audio"
     * extra with RESULT_OK and finishes; cancelling keeps the screen open.
     */
    public void start(String path) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否选择该音频", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {
                AudioItemBaseEntity audioItemBaseEntity = new AudioItemBaseEntity();
                audioItemBaseEntity.setUrl(path);
                // The duration is read from the file itself, then formatted for display.
                audioItemBaseEntity.setDuration(VTBStringBaseUtils.formatTime2(VTBVbaStringUtils.getLocalVideoDuration(path)));
                Intent intent = new Intent();
                intent.putExtra("audio", audioItemBaseEntity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }


    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only an OK result with data is handled. A missing "isChoice" extra reads as
                    // false and so removes the item.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        boolean isChoice = result.getData().getBooleanExtra("isChoice", false);
                        // When the preview reports it is no longer chosen, removes the item whose
                        // preview was opened, found through the itemPosition stored by the click handler.
                        if (!isChoice) {
                            resultList.remove(chooseAdapter.getItem(itemPosition));
                            updateChoose();
                            fraOne.updateAll();
                            fraThree.updateAll();
                        }
                    }
                }
            });


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        chooseAdapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<VideoListEntity>() {
            @Override
            public void onButtonClick(View view, int value, VideoListEntity bean) {
                // value is the row position and is used directly as an index into resultList,
                // which the chooser mirrors through updateChoose.
                if (view.getId() == R.id.iv_se) {
                    resultList.remove(value);
                    updateChoose();
                    fraOne.updateAll();
                    fraThree.updateAll();
                } else if (view.getId() == R.id.iv_image) {
                    // Video previews use the launcher and can report a deselection. Audio previews
                    // are started without it, so nothing comes back.
                    itemPosition = value;
                    if (bean.getMimeType().startsWith("video")) {
                        VideoShowActivity2.startActivity(mContext, bean, resultList.contains(bean), launcher);
                    } else {
                        AudioShowActivity.start(mContext, bean.getUrl(), false);
                    }

                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_audio_list);
    }

    /**
     * Hands the url, title and row position to the presenter; the outcome comes back through
     * downMusicSuccess.
     */
    public void downMusic(String url, String title, int pos) {
        presenter.openMedia(mContext, url, title, pos);
    }

    @Override
    public void downMusicSuccess(String url, int pos) {
        // Only an empty url has a visible effect here, an error toast; a non-empty one does
        // nothing.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running extraction so its callback cannot touch the finished activity; the
        // static selection is then cleared.
        if (audioDisposable != null) {
            audioDisposable.dispose();
        }
        resultList.clear();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
