/*
 * Home screen of audio tools. Most tile clicks call start with a tool key, which saves it in
 * funType, asks for storage permission and opens AudioListActivity through launcherS. When that
 * picker returns RESULT_OK with an "audio" item, launcherS maps funType to an editing Activity and
 * passes it the file's path and duration. openVideo instead picks a video through PictureUtils and
 * routes it by its own argument. funType is written to and restored from the saved instance state,
 * so the key survives recreation while the picker is open.
 */
package com.garraro.neweditaudio1632.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.feng.cibao.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.banzou.AudioNoiseActivity;
import com.sollevik.edit.ui.mime.banzou.AudioReverse2Activity;
import com.sollevik.edit.ui.mime.banzou.FadeIn2Activity;
import com.sollevik.edit.ui.mime.banzou.SamplingRateActivity;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.banzou.VariableSpeed2Activity;
import com.sollevik.edit.ui.mime.banzou.VariableToneActivity;
import com.sollevik.edit.ui.mime.banzou.VariableVolumeActivity;
import com.sollevik.edit.ui.mime.banzou.VideoCompressActivity;
import com.sollevik.edit.ui.mime.banzou.VideoEqualizerActivity;
import com.sollevik.edit.ui.mime.cover.CoverActivity;
import com.sollevik.edit.ui.mime.cropping.Cropping2Activity;
import com.sollevik.edit.ui.mime.edit.AudioEdit2Activity;
import com.sollevik.edit.ui.mime.extract.AudioExtract2Activity;
import com.sollevik.edit.ui.mime.extract.AudioVideoSplitActivity;
import com.sollevik.edit.ui.mime.extract.VideoToAudioActivity;
import com.sollevik.edit.ui.mime.record.DraftActivity;
import com.sollevik.edit.ui.mime.recorder.RecorderActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.PictureUtils;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.garraro.neweditaudio1632.databinding.FraMain01Binding;
import com.garraro.neweditaudio1632.utils.VTBStringUtils;

import java.util.List;
import java.util.Objects;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    /**
     * Tool key from the last start call. launcherS reads it when the picker returns, so it must be
     * set before the picker is launched.
     */
    private String funType;
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        ActivityCollector.getInstance().showInContainer(getActivity(), binding.container5);
    }

    /**
     * Asks for storage permission, then lets the user pick a video and opens a screen with its
     * path and duration. "type_extract" goes to VideoToAudioActivity, "type_separate" goes to
     * AudioVideoSplitActivity, and any other type opens nothing after the pick.
     */
    private void openVideo(final String type) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            new PictureUtils(mContext).getVideo(new PictureUtils.ReturnListen<List<LocalMedia>>() {
                                @Override
                                public void success(List<LocalMedia> lists) {
                                    // Both the path and the duration come from the first item in
                                    // the picked list.
                                    String videoPath = PictureUtils.getPictureSelectorPath(mContext, lists.get(0));
                                    Bundle bundle = new Bundle();
                                    bundle.putString("videoPath", videoPath);
                                    bundle.putLong("duration", lists.get(0).getDuration());
                                    if (type.equals("type_extract")){
                                        skipAct(VideoToAudioActivity.class, bundle);
                                    }else if (type.equals("type_separate")){
                                        Log.e("TAG", "onResult: "+videoPath+"___"+lists.get(0).getDuration());
                                        skipAct(AudioVideoSplitActivity.class, bundle);
                                    }
                                }
                            });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });

    /**
     * Stores the key before the permission prompt because the key is only needed later, when
     * launcherS receives the picker result. The key "WORK" passes the permission step but launches
     * no picker.
     */
    private void start(final String type) {
        funType = type;
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            // Objects.equals also accepts a null type without throwing.
                            if (!Objects.equals(type, "WORK")) {
                                // AudioListActivity gets the same key in its "type" extra. Its
                                // result is delivered to launcherS, not returned to this method.
                                Intent intent = new Intent(mContext, AudioListActivity.class);
                                intent.putExtra("type",type);
                                launcherS.launch(intent);
                            }
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Registered in a field initializer because androidx requires registerForActivityResult to run
     * before the fragment is created. Registering later, for example inside a click handler,
     * throws IllegalStateException.
     */
    private ActivityResultLauncher launcherS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK){
                if (result.getData() != null) {
                    // The picker sends back an AudioItemBaseEntity as the serializable "audio"
                    // extra. A cancelled pick, a missing Intent or a missing extra starts nothing.
                    AudioItemBaseEntity audio = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                    if (audio != null) {
                        VtbLogUtil.e("----------------",audio.getUrl());
                        // Every target screen receives "path" and "duration". The duration is
                        // passed on as the entity's String, not converted to a number.
                        Bundle bundle = new Bundle();
                        bundle.putString("path",audio.getUrl());
                        bundle.putString("duration",audio.getDuration());
                        // The dispatch key comes from funType, not from the result, so it must
                        // still hold the value start stored. For example, start("type_speed2")
                        // leads to VariableToneActivity, while "type_speed" leads to
                        // VariableSpeed2Activity.
                        switch (funType){
                            case "Creat":
                                skipAct(AudioEdit2Activity.class,bundle);
                                break;
                            case "type_speed":
                                skipAct(VariableSpeed2Activity.class,bundle);
                                break;
                            case "type_splicing":
                                skipAct(SplicingActivity.class,bundle);
                                break;
                            case "type_volume":
                                skipAct(VariableVolumeActivity.class,bundle);
                                break;
                            case "type_noise":
                                skipAct(AudioNoiseActivity.class,bundle);
                                break;
                            case "type_cover":
                                skipAct(CoverActivity.class,bundle);
                                break;
                            case "type_compress":
                                skipAct(VideoCompressActivity.class,bundle);
                                break;
                            case "type_equalizer":
                                skipAct(VideoEqualizerActivity.class,bundle);
                                break;
                            case "type_sampling_rate":
                                skipAct(SamplingRateActivity.class,bundle);
                                break;
                            case "type_fadein":
                                skipAct(FadeIn2Activity.class,bundle);
                                break;
                            case "type_speed2":
                                skipAct(VariableToneActivity.class,bundle);
                                break;
                            case "type_inverted":
                                skipAct(AudioReverse2Activity.class,bundle);
                                break;
                            // Puts "type" 0 into the shared bundle before opening
                            // AudioExtract2Activity. This case alone adds to the bundle.
                            case "type_accompaniment":
                                //声音提取
                                bundle.putInt("type",0);
                                skipAct(AudioExtract2Activity.class,bundle);
                                break;
                            case "type_transformation":
                                skipAct(TransformationActivity.class,bundle);
                                break;
                            case "type_cropping":
                                skipAct(Cropping2Activity.class,bundle);
                                break;
                        }
                    }
                }
            }
        }
    });

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Tiles tv_01 to tv_11 (except tv_06) and the format, cut and create-clip entries go
        // through start and the audio picker. tv_06 and ll_to_video pick a video instead. tv_12
        // and cl_to_draft open their screens without any picker.
        switch (v.getId()) {
            case R.id.tv_01: {
                start("type_speed");
                break;
            }
            case R.id.tv_02: {
                start("type_splicing");
                break;
            }
            case R.id.tv_03: {
                start("type_volume");
                break;
            }
            case R.id.tv_04: {
                start("type_noise");
                //去噪
                break;
            }
            case R.id.tv_05: {
                start("type_cover");
                break;
            }
            case R.id.tv_06: {
                openVideo("type_separate");
                break;
            }
            case R.id.tv_07: {
                start("type_equalizer");
                break;
            }
            case R.id.tv_08: {
                start("type_fadein");
                break;
            }
            case R.id.tv_09: {
                start("type_speed2");
                break;
            }
            case R.id.tv_10: {
                start("type_compress");
                break;
            }
            case R.id.tv_11: {
                start("type_inverted");
                break;
            }
            case R.id.tv_12: {
                // Recording needs RECORD_AUDIO as well as storage, so this tile runs its own
                // prompt and opens RecorderActivity only when the listener reports granted.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "", "当前功能需要使用存储和录音权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean granted) {
                                if (granted) {
                                    skipAct(RecorderActivity.class);
                                }
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO);
                break;
            }
            case R.id.ll_to_video: {
                openVideo("type_extract");
                break;
            }
            case R.id.ll_to_format: {
                start("type_transformation");
                //转换
                break;
            }
            case R.id.ll_to_cut: {
                start("type_cropping");
                //裁剪
                break;
            }
            case R.id.cl_to_draft: {
                skipAct(DraftActivity.class);
                break;
            }
            case R.id.cl_to_create_clip: {
                // This key must match the "Creat" case in launcherS exactly; that case opens
                // AudioEdit2Activity.
                start("Creat");
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports ONE_PAGE on each resume, the way MyMainFragment reports MY_PAGE.
        ActivityCollector.getInstance().onPageResume(getActivity(), PageType.ONE_PAGE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the key after recreation, so a picker result that arrives at launcherS is still
        // dispatched. A funType that is already set is kept.
        if (savedInstanceState != null && funType == null) {
            funType = savedInstanceState.getString("funType");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when it is null; restoring that leaves funType null.
        outState.putString("funType", funType);
    }
}
