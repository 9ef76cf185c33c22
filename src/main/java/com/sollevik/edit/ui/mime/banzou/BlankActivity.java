/*
 * Builds a silent audio file whose length the user picks on three scroll pickers for minutes,
 * seconds and milliseconds. Saving first asks for storage permission, then an export dialog
 * proposes a name and takes a format. merge turns the picked values into a length and writes the
 * file on an IO thread. On success the path is recorded under the type tag type_blank and the
 * screen closes; on failure a toast is shown and the screen stays open.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityBlankBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.SilenceAudioUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.AudioExportDialog;
import com.sollevik.edit.widget.view.PickerView;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BlankActivity extends WrapperBaseActivity<VbaActivityBlankBinding, BasePresenter> {


    /**
     * Nothing happens when permission is refused; the export dialog appears only on a granted
     * result.
     */
    private void clickSave() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", String.format(getString(R.string.vba_hint_160), getString(R.string.vba_hint_161)), true, VTBVbaStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            // 创建空白保存名称
                            String saveFileName = VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_title_10));
                            // A twelve-digit timestamp, two-digit year through seconds, is
                            // appended so that saves in different seconds get different default
                            // names.
                            saveFileName = saveFileName + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
                            AudioExportDialog exportDialog = new AudioExportDialog(mContext, saveFileName, (String name, String format) -> {
                                mergeFromDialog(name, format);
                            });
                            exportDialog.show();
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }


    private void mergeFromDialog(String name, String format) {
        merge(name, format);
    }

    private void merge(String name, String format) {
        // Picker text such as "05" parses to 5; the pickers hold only the zero-padded numbers
        // built in initView.
        int time_m = Integer.valueOf(binding.minutePv.getSe());
        int time_s = Integer.valueOf(binding.secondPv.getSe());
        int time_s2 = Integer.valueOf(binding.secondMill.getSe());

        // Total length in the picker units: 1 min, 5 s and 250 ms give (60 + 5) * 1000 + 250 =
        // 65250, and the largest pick, 59:59.999, gives 3599999, well inside int.
        int time = (time_m * 60 + time_s) * 1000 + time_s2;
        // With every picker at zero the user is warned and no file is written.
        if (time == 0) {
            ToastUtils.showShort(getString(R.string.vba_toast_05));
            return;
        }
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String path = FileUtils.getSavePath(mContext);
                    // The file goes into the app's save folder, named from the dialog plus the
                    // chosen extension, and its content comes from makeSilenceWav with the
                    // computed length.
                    String filePath = path + File.separator + name + "." + format;

                    SilenceAudioUtils.makeSilenceWav(filePath, time);
                    emitter.onNext(filePath);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure emits an empty string, which the subscriber treats as the
                    // failure signal.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs on the main thread, so the loading dialog can be hidden and toasts
                        // shown here.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_toast_06)));
                            VtbLogUtil.e("------------------", s);
                            // Records the new file under the type_blank tag before the screen
                            // closes.
                            VTBVbaStringUtils.insert(mContext, s, "type_blank");
                            finish();
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04), getString(R.string.vba_toast_07)));
                        }
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // 初始化数据
        List<String> minutes = new ArrayList<>();
        List<String> seconds = new ArrayList<>();
        List<String> secondMill = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat("00");

        // Minutes and seconds each run from 00 to 59 and milliseconds from 000 to 999, so merge
        // never sees a value outside these ranges.
        for (int i = 0; i < 60; i++) {
            minutes.add(decimalFormat.format(i));
        }
        for (int i = 0; i < 60; i++) {
            seconds.add(decimalFormat.format(i));
        }

        DecimalFormat decimalFormat2 = new DecimalFormat("000");

        for (int i = 0; i < 1000; i++) {
            secondMill.add(decimalFormat2.format(i));
        }
        // 设置数据
        binding.minutePv.setData(minutes, 1);
        binding.minutePv.setOnSelectListener(new PickerView.SelectListener() {
            @Override
            public void onSelected(String text) {
            }
        });
        binding.secondPv.setData(seconds, 0);
        binding.secondPv.setOnSelectListener(new PickerView.SelectListener() {
            @Override
            public void onSelected(String text) {
            }
        });

        binding.secondMill.setData(secondMill, 0);
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // 返回
            finish();
        } else if (id == R.id.tv_save || id == R.id.btn_save) {
            // 保存
            clickSave();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_blank);
    }
}
