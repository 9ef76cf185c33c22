/*
 * Builds and shows the popup dialogs used to pick audio export and recording settings, and hands
 * each choice back through a listener the caller supplies. The settings covered are format, sample
 * rate, bit rate, channel, file name, volume and fades, an adjustment level, a sound effect and
 * recorder parameters. Every show method inflates its own layout into the inherited view field,
 * creates a new focusable PopupWindow in popWindow, runs packagePopWindow and displays it before
 * wiring its controls. So both fields always refer to the most recently shown popup, and the small
 * private handlers at the end dismiss whatever popWindow holds when they run. The row pickers keep
 * their current choice in a one-element array that their lambdas capture, and the sound-effect
 * popup keeps its choices in the two index fields.
 */
package com.sollevik.edit.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.params.AudioOptions;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.AudioEditVolumeEntity;
import com.sollevik.edit.ui.adapter.AudioSeAdapter;
import com.sollevik.edit.ui.adapter.RecorderParameterAdapter;
import com.sollevik.edit.widget.view.FormatItemView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;

/**
 * Popup state lives in the inherited mContext, view and popWindow fields, so an instance tracks
 * one popup at a time. Calling another show method replaces the references that the earlier
 * popup's handlers dismiss.
 */
public class AudioEditPopups extends PopupWindowBase {

    /**
     * Row tapped in the first sound-effect list (type01), or -1 when none. It is reset on each
     * showSelectedAudioPopup call and cleared when a row in the second list is tapped.
     */
    private int firstSelectedIndex = -1;
    /**
     * Row tapped in the second sound-effect list (type02), or -1 when none. It is reset and
     * cleared under the same rules as firstSelectedIndex, but mirrored.
     */
    private int secondSelectedIndex = -1;

    /**
     * Only stores the activity; nothing is inflated or shown until a show method runs.
     */
    public AudioEditPopups(Activity mContext) {
        this.mContext = mContext;
    }


    //编码
    public void showEncodingPopup() {
        // Unlike the other pickers, the encoding popup wires no selection and reports nothing
        // back: the close icon, the cancel text and the confirm text only close it.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_select_bianma, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        // Anchored to the bottom edge with zero offset, as in most popups here. Only the warning
        // and sound-effect popups are centered.
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);

        ImageView vCancel = view.findViewById(R.id.iv_cancel);
        TextView vLeft = view.findViewById(R.id.tv_cancel);
        TextView vConfirm = view.findViewById(R.id.tv_confirm);

        vCancel.setOnClickListener(this::onEncodingCloseClick);
        vLeft.setOnClickListener(this::onEncodingCancelClick);
        vConfirm.setOnClickListener(this::onEncodingConfirmClick);
    }

    //录音警告
    public void showRecorderWarnPopup() {
        // Centered warning popup; this method wires no close or confirm button for it.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_recorder_warn, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.CENTER, 0, 0);

        ConstraintLayout constraintLayout = view.findViewById(R.id.con_layout);
        // An empty listener makes the content area clickable, so taps on it are consumed there and
        // do nothing, rather than reaching whatever lies behind.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截点击，不做处理
            }
        });
    }


    //采样率
    public void showSampleRatePopup(String oldSampleRate, String currentSampleRate, BaseAdapterOnClick listener) {
        // Ten-row picker: the file's original rate first, then nine fixed rates. Confirm reports
        // the chosen row's label text, for example "44100 Hz", not a bare number.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_select_caiyanglv, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);

        // 记录当前选中的 View
        final FormatItemView[] selectedView = {null};

        // The original-rate row is placed first in the array below, and that order decides which
        // row wins the default selection when two labels match.
        FormatItemView vRateOld = view.findViewById(R.id.oldSampleRate);
        FormatItemView vRate8000 = view.findViewById(R.id.v_format_8000);
        FormatItemView vRate11025 = view.findViewById(R.id.v_format_11025);
        FormatItemView vRate16000 = view.findViewById(R.id.v_format_16000);
        FormatItemView vRate22050 = view.findViewById(R.id.v_format_22050);
        FormatItemView vRate32000 = view.findViewById(R.id.v_format_32000);
        FormatItemView vRate44100 = view.findViewById(R.id.v_format_44100);
        FormatItemView vRate48000 = view.findViewById(R.id.v_format_48000);
        FormatItemView vRate96000 = view.findViewById(R.id.v_format_96000);
        FormatItemView vRate192000 = view.findViewById(R.id.v_format_192000);


        // A " Hz" suffix is appended here, so callers pass oldSampleRate as a bare number; for
        // example, "44100" is shown as "44100 Hz".
        vRateOld.setFormat(oldSampleRate + " Hz", "原始");
        vRate8000.setFormat("8000 Hz", "");
        vRate11025.setFormat("11025 Hz", "");
        vRate16000.setFormat("16000 Hz", "");
        vRate22050.setFormat("22050 Hz", "");
        vRate32000.setFormat("32000 Hz", "");
        vRate44100.setFormat("44100 Hz", "");
        vRate48000.setFormat("48000 Hz", "");
        vRate96000.setFormat("96000 Hz", "");
        vRate192000.setFormat("192000 Hz", "");

        // 把所有采样率视图放入数组
        FormatItemView[] rateViews = {
                vRateOld, vRate8000, vRate11025, vRate16000, vRate22050,
                vRate32000, vRate44100, vRate48000, vRate96000, vRate192000
        };

        // 设置点击事件
        View.OnClickListener clickListener = v -> {
            // 取消之前选中的
            if (selectedView[0] != null) {
                // Only the previously held row is un-highlighted before the tapped one is
                // highlighted, so exactly one row stays selected after any tap.
                selectedView[0].setIsSelected(false);
            }
            // 选中当前点击的
            selectedView[0] = (FormatItemView) v;
            selectedView[0].setIsSelected(true);
        };

        // 循环设置点击监听并判断默认选中
        for (FormatItemView rateView : rateViews) {
            // The same listener instance serves all ten rows, because it reads the tapped row from
            // its View argument.
            rateView.setOnClickListener(clickListener);

            // 如果 getFormat() 等于当前采样率字符串，默认选中
            if (selectedView[0] == null && rateView.getFormat().equals(currentSampleRate)) {
                // The null check keeps only the first match. Because the original row comes first,
                // an old rate of "44100" with a current rate of "44100 Hz" preselects the original
                // row and not the fixed 44100 Hz row. A currentSampleRate without the " Hz" suffix
                // matches no row and leaves nothing selected.
                selectedView[0] = rateView;
                selectedView[0].setIsSelected(true);
            }
        }

        ImageView vCancel = view.findViewById(R.id.iv_cancel);
        TextView vLeft = view.findViewById(R.id.tv_cancel);
        TextView vConfirm = view.findViewById(R.id.tv_confirm);

        vCancel.setOnClickListener(this::onSampleRateCloseClick);
        vLeft.setOnClickListener(this::onSampleRateCancelClick);
        // The holder array is passed rather than its content, so confirm reads the row held at the
        // moment of the tap, not the one held when the popup opened.
        vConfirm.setOnClickListener(v -> {
            onSampleRateConfirmClick(selectedView, listener, v);
        });
    }


    //文件名
    public void showFileNamePopup(String fileName, BaseAdapterOnClick listener) {
        // Bottom popup with an EditText for renaming; confirm validates the text before reporting
        // it.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_edit_file_name, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Resize mode plus INPUT_METHOD_NEEDED let the soft keyboard open for the EditText while
        // the window shrinks above it, keeping the bottom-anchored popup visible during typing.
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);

        EditText etFilename = view.findViewById(R.id.et_filename);
        // Prefilled with the current name so the user edits it rather than retyping it.
        etFilename.setText(fileName);

        ImageView vCancel = view.findViewById(R.id.iv_cancel);
        TextView vLeft = view.findViewById(R.id.tv_cancel);
        TextView vConfirm = view.findViewById(R.id.tv_confirm);
        vCancel.setOnClickListener(this::onFileNameCloseClick);
        vLeft.setOnClickListener(this::onFileNameCancelClick);
        // The EditText itself is passed, so onFileNameConfirmClick reads the text as it is at tap
        // time.
        vConfirm.setOnClickListener(v -> onFileNameConfirmClick(etFilename, listener, v));
    }


    //设置音量和音调
    public void showVolumePopup(View v, AudioEditVolumeEntity volumeEntity, BaseAdapterOnClick listener) {
        // Edits an AudioEditVolumeEntity in place. It offers a volume slider and a tone slider,
        // plus fade-out and fade-in switches that each have six radios coded 1 to 6, where 0 means
        // the fade is off.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_audio_edit_volume, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);

        SeekBar seekBar01 = view.findViewById(R.id.seekBar_01);
        TextView tvProgress = view.findViewById(R.id.tv_progress);

        SeekBar seekBar02 = view.findViewById(R.id.seekBar_02);
        TextView tvProgress02 = view.findViewById(R.id.tv_progress_02);

        // switch01 with the rb_end radios controls fade-out, and switch02 with the rb_start radios
        // controls fade-in. These pairings match the entity getters they are seeded from and the
        // setters Save writes to.
        Switch switch01 = view.findViewById(R.id.switch01);
        RadioButton rbEnd01 = view.findViewById(R.id.rb_end_01);
        RadioButton rbEnd02 = view.findViewById(R.id.rb_end_02);
        RadioButton rbEnd03 = view.findViewById(R.id.rb_end_03);
        RadioButton rbEnd04 = view.findViewById(R.id.rb_end_04);
        RadioButton rbEnd05 = view.findViewById(R.id.rb_end_05);
        RadioButton rbEnd06 = view.findViewById(R.id.rb_end_06);

        Switch switch02 = view.findViewById(R.id.switch02);
        RadioButton rbStart01 = view.findViewById(R.id.rb_start_01);
        RadioButton rbStart02 = view.findViewById(R.id.rb_start_02);
        RadioButton rbStart03 = view.findViewById(R.id.rb_start_03);
        RadioButton rbStart04 = view.findViewById(R.id.rb_start_04);
        RadioButton rbStart05 = view.findViewById(R.id.rb_start_05);
        RadioButton rbStart06 = view.findViewById(R.id.rb_start_06);

        // rb_01 only decides whether Save notifies the listener; it does not change what is
        // written to the entity.
        RadioButton rb01 = view.findViewById(R.id.rb_01);

        // With a null entity the controls keep their layout defaults, and Save later does nothing.
        if (volumeEntity != null) {
            seekBar01.setProgress(volumeEntity.getVolumeProgress());
            // The volume label carries a percent sign while the tone label is a bare number; the
            // slider listeners below keep the same two formats.
            tvProgress.setText(volumeEntity.getVolumeProgress() + "%");

            seekBar02.setProgress(volumeEntity.getToneProgress());
            tvProgress02.setText(volumeEntity.getToneProgress() + "");


            // A positive fade-out clears all six radios, then checks the one matching 1 to 6. A
            // value above 6 leaves the switch on with no radio checked. Zero or less only turns
            // the switch off and leaves the radios as the layout set them.
            if (volumeEntity.getFadeOut() > 0) {
                switch01.setChecked(true);
                rbEnd01.setChecked(false);
                rbEnd02.setChecked(false);
                rbEnd03.setChecked(false);
                rbEnd04.setChecked(false);
                rbEnd05.setChecked(false);
                rbEnd06.setChecked(false);
                switch (volumeEntity.getFadeOut()) {
                    case 1:
                        rbEnd01.setChecked(true);
                        break;
                    case 2:
                        rbEnd02.setChecked(true);
                        break;
                    case 3:
                        rbEnd03.setChecked(true);
                        break;
                    case 4:
                        rbEnd04.setChecked(true);
                        break;
                    case 5:
                        rbEnd05.setChecked(true);
                        break;
                    case 6:
                        rbEnd06.setChecked(true);
                        break;
                }
            } else {
                switch01.setChecked(false);
            }

            // Fade-in uses the same mapping: 1 to 6 check rbStart01 to rbStart06 after all six are
            // cleared.
            if (volumeEntity.getFadeIn() > 0) {
                switch02.setChecked(true);
                rbStart01.setChecked(false);
                rbStart02.setChecked(false);
                rbStart03.setChecked(false);
                rbStart04.setChecked(false);
                rbStart05.setChecked(false);
                rbStart06.setChecked(false);
                switch (volumeEntity.getFadeIn()) {
                    case 1:
                        rbStart01.setChecked(true);
                        break;
                    case 2:
                        rbStart02.setChecked(true);
                        break;
                    case 3:
                        rbStart03.setChecked(true);
                        break;
                    case 4:
                        rbStart04.setChecked(true);
                        break;
                    case 5:
                        rbStart05.setChecked(true);
                        break;
                    case 6:
                        rbStart06.setChecked(true);
                        break;
                }
            } else {
                switch02.setChecked(false);
            }

        }


        // Dragging only refreshes the label; the entity is written solely on Save, so Cancel
        // discards slider moves.
        seekBar01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvProgress.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The tone label mirrors progress as a plain integer with no unit.
        seekBar02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvProgress02.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener or entity, Save does nothing at all: the entity is not
                // updated and the popup stays open.
                if (listener != null && volumeEntity != null) {
                    // Values are written straight into the caller's entity object, so the caller
                    // sees them even when no callback fires below.
                    volumeEntity.setVolumeProgress(seekBar01.getProgress());
                    volumeEntity.setToneProgress(seekBar02.getProgress());

                    // With the switch on, the first checked radio stores 1 to 6; if none is
                    // checked, the previous fadeOut value is kept. For example, a stored 3 stays
                    // 3. With the switch off, 0 is stored.
                    if (switch01.isChecked()) {
                        if (rbEnd01.isChecked()) {
                            volumeEntity.setFadeOut(1);
                        } else if (rbEnd02.isChecked()) {
                            volumeEntity.setFadeOut(2);
                        } else if (rbEnd03.isChecked()) {
                            volumeEntity.setFadeOut(3);
                        } else if (rbEnd04.isChecked()) {
                            volumeEntity.setFadeOut(4);
                        } else if (rbEnd05.isChecked()) {
                            volumeEntity.setFadeOut(5);
                        } else if (rbEnd06.isChecked()) {
                            volumeEntity.setFadeOut(6);
                        }
                    } else {
                        volumeEntity.setFadeOut(0);
                    }

                    // Fade-in follows the same rule: switch off stores 0, and switch on with no
                    // radio checked keeps the old value.
                    if (switch02.isChecked()) {
                        if (rbStart01.isChecked()) {
                            volumeEntity.setFadeIn(1);
                        } else if (rbStart02.isChecked()) {
                            volumeEntity.setFadeIn(2);
                        } else if (rbStart03.isChecked()) {
                            volumeEntity.setFadeIn(3);
                        } else if (rbStart04.isChecked()) {
                            volumeEntity.setFadeIn(4);
                        } else if (rbStart05.isChecked()) {
                            volumeEntity.setFadeIn(5);
                        } else if (rbStart06.isChecked()) {
                            volumeEntity.setFadeIn(6);
                        }
                    } else {
                        volumeEntity.setFadeIn(0);
                    }

                    // 仅在选中 rb_01 时回调
                    if (rb01.isChecked()) {
                        if (listener != null) {
                            // Notifies with position 0, passing the same entity instance it just
                            // updated.
                            listener.baseOnClick(view, 0, volumeEntity);
                        }
                    }

                    // Dismissal follows the entity update whatever rb_01's state, so with rb_01
                    // unchecked the values are saved but the listener is not notified.
                    popWindow.dismiss();
                }
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes without touching the entity.
                popWindow.dismiss();
            }
        });
    }

    //调节
    public void showAdjustmentPopup(View v, OnClickListener listener) {
        // Single-slider popup whose Save reports the progress as a fraction of 100.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_adjustment, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);

        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        TextView tvProgress = view.findViewById(R.id.tv_progress);
        SeekBar seekBar = view.findViewById(R.id.seekBar);

        // The label shows raw progress with a percent sign; nothing is sent until Save.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvProgress.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    float progress = 0;
                    if (seekBar.getProgress() != 0) {
                        // Float division by 100: for example, 75 becomes 0.75 and 0 stays 0. With
                        // SeekBar's default maximum of 100 this gives 0 to 1, but the real maximum
                        // is whatever the layout sets.
                        progress = Float.valueOf(seekBar.getProgress()) / 100;
                    }
                    listener.onClick(progress);
                    // Dismisses only inside the listener check, so with a null listener Save
                    // leaves the popup open.
                    popWindow.dismiss();
                }
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }

    //选择音效
    public void showSelectedAudioPopup(View v, List<String> type01, List<String> type02, BaseAdapterOnClick listener) {
        // Centered two-tab picker. rb_01 shows type01 and rb_02 shows type02 in one shared list
        // and adapter, and Save reports the tapped index with a tag, "1" or "2", naming the
        // visible tab.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_selected_audio, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.CENTER, 0, 0);

        RadioButton rb01 = view.findViewById(R.id.rb_01);
        RadioButton rb02 = view.findViewById(R.id.rb_02);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDecorationPading(10));
        // The adapter starts filled with type01; the tab listeners below swap its data in place
        // rather than creating new adapters.
        AudioSeAdapter adapter = new AudioSeAdapter(mContext, type01, R.layout.vba_item_audio_se);
        recyclerView.setAdapter(adapter);


        // Reset on each show so picks from an earlier sound-effect popup do not carry into this
        // one.
        firstSelectedIndex = -1;
        secondSelectedIndex = -1;


        // Fires only when the checked state changes, so the initial type01 list is not reloaded
        // here. Switching back restores firstSelectedIndex, which is -1 if a row in the other tab
        // was tapped in the meantime.
        rb01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    VtbLogUtil.e("------------------", "刷新数据");
                    adapter.setSe(firstSelectedIndex);
                    adapter.addAllAndClear(type01);
                }
            }
        });
        // Loads type02 and restores its highlight index, mirroring the first tab.
        rb02.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    adapter.setSe(secondSelectedIndex);
                    adapter.addAllAndClear(type02);
                }
            }
        });
        // A tap records its position for the visible tab and clears the other tab's index, so at
        // most one of the two fields is non-negative. For example, tapping row 4 under rb_01 and
        // then row 2 under rb_02 leaves first at -1 and second at 2.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // 更新相应的位置
                if (rb01.isChecked()) {
                    firstSelectedIndex = position;
                    secondSelectedIndex = -1;  // 清除第二组的选择
                    adapter.setSe(firstSelectedIndex);
                } else if (rb02.isChecked()) {
                    secondSelectedIndex = position;
                    firstSelectedIndex = -1;  // 清除第一组的选择
                    adapter.setSe(secondSelectedIndex);
                }

                adapter.notifyDataSetChanged();  // 确保调用 notifyDataSetChanged 以刷新视图
            }
        });

        // Save sends the visible tab's index, which is -1 if nothing was tapped there; for
        // example, rb_02 checked with no tap sends (-1, "2"). With neither tab checked it closes
        // without a callback, and with a null listener it stays open.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    if (rb01.isChecked()) {
                        listener.baseOnClick(view, firstSelectedIndex, "1");
                    } else if (rb02.isChecked()) {
                        listener.baseOnClick(view, secondSelectedIndex, "2");
                    }
                    popWindow.dismiss();
                }
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });

    }

    //录音参数设置
    public void showRecorderParameterPopup(String bitRate, String sampleRate, boolean isSampleRate, boolean hasOkFile, RecorderParamListener listener) {
        // Two two-column grids choose a bit rate and a sample rate from AudioOptions. Each
        // adapter's key is its selection, seeded from the bitRate and sampleRate arguments, and
        // Save returns both keys along with the tab and switch states.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_recorder_set_parameter, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);

        RecyclerView recyclerView01 = view.findViewById(R.id.recycler_01);
        // GridLayoutManager extends LinearLayoutManager, so the declared type accepts it and
        // setOrientation still applies; 2 is the column count.
        LinearLayoutManager layoutManager01 = new GridLayoutManager(mContext, 2);
        layoutManager01.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView01.setLayoutManager(layoutManager01);
        recyclerView01.addItemDecoration(new ItemDecorationPading(10));
        RecorderParameterAdapter adapter01 = new RecorderParameterAdapter(mContext, AudioOptions.getBitrateOptions(mContext), R.layout.vba_item_recorder_parameter);
        adapter01.setKey(bitRate);
        recyclerView01.setAdapter(adapter01);
        adapter01.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<SingleSelectedEntity>() {
            @Override
            public void onItemClick(View view, int position, SingleSelectedEntity obj) {
                // A tap stores the tapped entity's key and redraws every row, so the previous mark
                // goes away. The key, not the position, is what Save reads.
                adapter01.setKey(obj.getKey());
                adapter01.notifyDataSetChanged();
            }
        });

        RecyclerView recyclerView02 = view.findViewById(R.id.recycler_02);
        LinearLayoutManager layoutManager02 = new GridLayoutManager(mContext, 2);
        layoutManager02.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView02.setLayoutManager(layoutManager02);
        recyclerView02.addItemDecoration(new ItemDecorationPading(10));
        RecorderParameterAdapter adapter02 = new RecorderParameterAdapter(mContext, AudioOptions.getSampleRateOptions(), R.layout.vba_item_recorder_parameter);
        adapter02.setKey(sampleRate);
        recyclerView02.setAdapter(adapter02);
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<SingleSelectedEntity>() {
            @Override
            public void onItemClick(View view, int position, SingleSelectedEntity obj) {
                // Same key-based selection for the sample-rate grid, kept independent of the
                // bit-rate grid.
                adapter02.setKey(obj.getKey());
                adapter02.notifyDataSetChanged();
            }
        });

        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        RadioButton rb01 = view.findViewById(R.id.rb_01);
        RadioButton rb02 = view.findViewById(R.id.rb_02);
        Switch switch01 = view.findViewById(R.id.switch01);

        // isSampleRate checks rb_02 and otherwise rb_01; both buttons are set explicitly, so the
        // starting state does not depend on layout defaults.
        if (isSampleRate) {
            rb02.setChecked(true);
            rb01.setChecked(false);
        } else {
            rb01.setChecked(true);
            rb02.setChecked(false);
        }

        // hasOkFile seeds the switch, and the switch state at Save is returned as the fourth
        // argument.
        switch01.setChecked(hasOkFile);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Arguments come in the same order as this method's first four parameters, so
                    // a caller can pass them straight back on the next show.
                    listener.onParamsSelected(adapter01.getKey(), adapter02.getKey(), rb02.isChecked(), switch01.isChecked());
                    popWindow.dismiss();
                }
            }
        });
    }

    //设置音频
    public void showSetAudioPopup(View v, OnClickListener listener) {
        // Three-way choice returned as the string "1", "2" or "3" for rb_01 to rb_03; this method
        // checks no radio by default.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_set_audio, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);

        RadioButton rb01 = view.findViewById(R.id.rb_01);
        RadioButton rb02 = view.findViewById(R.id.rb_02);
        RadioButton rb03 = view.findViewById(R.id.rb_03);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);


        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // If no radio is checked, nothing is reported but the popup still closes; a
                    // null listener leaves it open.
                    if (rb01.isChecked()) {
                        listener.onClick("1");
                    } else if (rb02.isChecked()) {
                        listener.onClick("2");
                    } else if (rb03.isChecked()) {
                        listener.onClick("3");
                    }
                    popWindow.dismiss();
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }


    //格式
    public void showFormatPopup(String checkType, BaseAdapterOnClick listener) {
        // Five fixed formats. checkType is matched after a dot is prefixed, case-sensitively, so
        // "MP3" preselects the first row while "mp3" selects none.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_select_format, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);

        // 声明一个变量来保存当前选中的 FormatItemView
        final FormatItemView[] selectedView = {null};

        FormatItemView mp3 = view.findViewById(R.id.vFormatMp3);
        FormatItemView wav = view.findViewById(R.id.vFormatWav);
        FormatItemView flac = view.findViewById(R.id.vFormatFlac);
        FormatItemView aAc = view.findViewById(R.id.vFormatAAc);
        FormatItemView ogg = view.findViewById(R.id.vFormatOgg);

        ImageView vCancel = view.findViewById(R.id.iv_cancel);
        TextView vLeft = view.findViewById(R.id.tv_cancel);
        TextView vConfirm = view.findViewById(R.id.tv_confirm);

        mp3.setFormat(".MP3", "");
        wav.setFormat(".WAV", "");
        flac.setFormat(".FLAC", "");
        aAc.setFormat(".AAC", "");
        ogg.setFormat(".OGG", "");

        // 把所有格式视图放入数组方便遍历
        FormatItemView[] formatViews = new FormatItemView[]{
                mp3, wav, flac, aAc, ogg
        };

        // 设置点击监听器并在页面加载时判断默认选中
        for (FormatItemView formatView : formatViews) {
            // Each row gets its own lambda with the same single-choice logic the rate pickers
            // share through one listener.
            formatView.setOnClickListener(v -> {
                // 取消之前选中的
                if (selectedView[0] != null) {
                    selectedView[0].setIsSelected(false);
                }
                // 选中当前点击的
                selectedView[0] = (FormatItemView) v;
                selectedView[0].setIsSelected(true);
            });

            // 判断并设置默认选中
            if (formatView.getFormat().equals("." + checkType)) {
                // There is no null check, so a later match would replace an earlier one; with five
                // distinct labels, at most one row can match.
                selectedView[0] = formatView;
                selectedView[0].setIsSelected(true);
            }
        }


        vCancel.setOnClickListener(this::onFormatCloseClick);
        vLeft.setOnClickListener(this::onFormatCancelClick);
        // The holder is read at tap time; onFormatConfirmClick removes the dot before reporting.
        vConfirm.setOnClickListener(v -> {
            onFormatConfirmClick(selectedView, listener, v);
        });
    }

    //比特率
    public void showBitratePopup(String oldBitRate, String currentRate, BaseAdapterOnClick listener) {
        // Six rows: the original bit rate, then five fixed rates from 32 to 320 kbps. Unlike the
        // sample-rate picker, oldBitRate is shown exactly as passed, with no unit appended.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_select_bitrate, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);

        FormatItemView vBitRateOld = view.findViewById(R.id.oldBitRate);
        FormatItemView vBitRate32 = view.findViewById(R.id.v_format_32);
        FormatItemView vBitRate64 = view.findViewById(R.id.v_format_64);
        FormatItemView vBitRate128 = view.findViewById(R.id.v_format_128);
        FormatItemView vBitRate256 = view.findViewById(R.id.v_format_256);
        FormatItemView vBitRate320 = view.findViewById(R.id.v_format_320);

        vBitRateOld.setFormat(oldBitRate, "原始");
        vBitRate32.setFormat("32 kbps", "");
        vBitRate64.setFormat("64 kbps", "");
        vBitRate128.setFormat("128 kbps", "");
        vBitRate256.setFormat("256 kbps", "");
        vBitRate320.setFormat("320 kbps", "");


        // 声明一个变量来保存当前选中的 FormatItemView
        final FormatItemView[] selectedView = {null};

        // 把所有比特率视图放入数组
        FormatItemView[] bitRateViews = {
                vBitRateOld, vBitRate32, vBitRate64, vBitRate128, vBitRate256, vBitRate320
        };

        // 设置点击事件
        View.OnClickListener clickListener = v -> {
            // 取消之前选中的
            if (selectedView[0] != null) {
                selectedView[0].setIsSelected(false);
            }
            // 选中当前点击的
            selectedView[0] = (FormatItemView) v;
            selectedView[0].setIsSelected(true);
        };

        // 循环设置点击监听并判断默认选中
        for (FormatItemView bitRateView : bitRateViews) {
            bitRateView.setOnClickListener(clickListener);

            // 如果 getFormat() 等于当前比特率字符串，默认选中
            if (bitRateView.getFormat().equals(currentRate)) {
                // Without a null check the last matching row becomes the held selection. So when
                // the original label equals a fixed one such as "128 kbps", the 128 kbps row is
                // what Confirm returns.
                selectedView[0] = bitRateView;
                selectedView[0].setIsSelected(true);
            }
        }


        ImageView vCancel = view.findViewById(R.id.iv_cancel);
        TextView vLeft = view.findViewById(R.id.tv_cancel);
        TextView vConfirm = view.findViewById(R.id.tv_confirm);

        vCancel.setOnClickListener(this::onBitrateCloseClick);
        vLeft.setOnClickListener(this::onBitrateCancelClick);
        vConfirm.setOnClickListener(v -> {
            onBitrateConfirmClick(selectedView, listener, v);
        });
    }

    //声道
    public void showShengdaoPopup(String oldBitRate, String currentRate, BaseAdapterOnClick listener) {
        // Two fixed rows, mono and stereo; only currentRate decides which row starts selected.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_select_shengdao, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);

        final FormatItemView[] selectedView = {null};

        FormatItemView vChannels1 = view.findViewById(R.id.shengdao1);
        FormatItemView vChannels = view.findViewById(R.id.shengdao2);

        ImageView vCancel = view.findViewById(R.id.iv_cancel);
        TextView vLeft = view.findViewById(R.id.tv_cancel);
        TextView vConfirm = view.findViewById(R.id.tv_confirm);

        vChannels1.setFormat("单声道(1.0)", "");
        vChannels.setFormat("立体声(2.0)", "");


        // 判断并设置默认选中
        if ("单声道(1.0)".equals(currentRate)) {
            // An exact match on the first row's label selects it, and anything else, including
            // null, selects the second row. So a selection is always held before Confirm can be
            // tapped.
            vChannels1.setIsSelected(true);
            selectedView[0] = vChannels1;
        } else {
            vChannels.setIsSelected(true);
            selectedView[0] = vChannels;
        }

        // 设置点击事件
        vChannels1.setOnClickListener(v -> {
            // Each tap sets both rows explicitly, instead of un-highlighting the previously held
            // row as the other pickers do.
            selectedView[0] = vChannels1;
            vChannels1.setIsSelected(true);
            vChannels.setIsSelected(false);
        });
        vChannels.setOnClickListener(v -> {
            selectedView[0] = vChannels;
            vChannels.setIsSelected(true);
            vChannels1.setIsSelected(false);
        });


        vCancel.setOnClickListener(this::onShengdaoCloseClick);
        vLeft.setOnClickListener(this::onShengdaoCancelClick);
        vConfirm.setOnClickListener(v -> {
            onShengdaoConfirmClick(selectedView, listener, v);
        });
    }

    /**
     * Close and Cancel do the same for every picker: they just dismiss whatever popWindow holds at
     * that moment.
     */
    private void onFormatCloseClick(View v) {
        popWindow.dismiss();
    }

    private void onFormatCancelClick(View v) {
        popWindow.dismiss();
    }

    private void onFormatConfirmClick(FormatItemView[] selectedView, BaseAdapterOnClick listener, View v) {
        // Strips the leading dot, so the caller gets "FLAC" from ".FLAC", the same form
        // showFormatPopup accepts as checkType.
        String format = selectedView[0].getFormat();
        if (format.startsWith(".")) {
            format = format.substring(1);
        }
        listener.baseOnClick(v, 0, format);
        popWindow.dismiss();
    }

    private void onEncodingCloseClick(View v) {
        popWindow.dismiss();
    }

    private void onEncodingCancelClick(View v) {
        popWindow.dismiss();
    }

    private void onEncodingConfirmClick(View v) {
        // Encoding confirm has no listener to call and only closes.
        popWindow.dismiss();
    }

    private void onSampleRateCloseClick(View v) {
        popWindow.dismiss();
    }

    private void onSampleRateCancelClick(View v) {
        popWindow.dismiss();
    }

    private void onSampleRateConfirmClick(FormatItemView[] selectedView, BaseAdapterOnClick listener, View v) {
        // Sends the row's label unchanged with its unit, for example "22050 Hz", at position 0.
        listener.baseOnClick(v, 0, selectedView[0].getFormat());
        popWindow.dismiss();
    }

    private void onBitrateCloseClick(View v) {
        popWindow.dismiss();
    }

    private void onBitrateCancelClick(View v) {
        popWindow.dismiss();
    }

    private void onBitrateConfirmClick(FormatItemView[] selectedView, BaseAdapterOnClick listener, View v) {
        // Same contract as the sample-rate confirm: label text such as "320 kbps" at position 0.
        listener.baseOnClick(v, 0, selectedView[0].getFormat());
        popWindow.dismiss();
    }

    private void onShengdaoCloseClick(View v) {
        popWindow.dismiss();
    }

    private void onShengdaoCancelClick(View v) {
        popWindow.dismiss();
    }

    private void onShengdaoConfirmClick(FormatItemView[] selectedView, BaseAdapterOnClick listener, View v) {
        // Sends the held channel row's label at position 0; the channel picker always holds one of
        // its two rows.
        listener.baseOnClick(v, 0, selectedView[0].getFormat());
        popWindow.dismiss();
    }

    private void onFileNameCloseClick(View v) {
        popWindow.dismiss();
    }

    private void onFileNameCancelClick(View v) {
        popWindow.dismiss();
    }

    private void onFileNameConfirmClick(EditText etFilename, BaseAdapterOnClick listener, View v) {
        // 获取输入的文件名
        String fileName = etFilename.getText().toString();

        // 校验文件名是否为空
        if (fileName.isEmpty()) {
            // Only an empty string is refused, so a name made of spaces passes. After the toast
            // the popup stays open so the user can correct the name.
            ToastUtils.showShort("文件名不能为空");
            return;
        } else {
            // Sends the current text at position 0 and closes only on this successful path.
            listener.baseOnClick(v, 0, etFilename.getText().toString());
            popWindow.dismiss();
        }
    }

    /**
     * Callback for showRecorderParameterPopup. Its values are the two adapters' keys, whether
     * rb_02 is checked and whether the switch is on.
     */
    public interface RecorderParamListener {
        void onParamsSelected(String bitRate, String sampleRate, boolean isSampleRate, boolean hasOkFile);
    }
}
