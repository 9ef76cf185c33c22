/*
 * Shows a bottom sheet of audio effect tabs and, when confirmed, runs the source file through up
 * to four FFmpeg passes in a fixed order: equalizer, style effect, sound field, then sample rate.
 * EffectDialogHelper owns all of it: createDialog builds the sheet and a progress dialog,
 * EffectFragment pages report choices back through the EffectChangeListener methods, and the OK
 * button starts the chain. A pass is skipped when its setting is at its default. Each pass that
 * runs starts the next from its success callback and hands on the file it wrote. The last step
 * gives the final path to the click callback and closes the sheet.
 */
package com.sollevik.edit.widget.dialog.effect;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.frank.ffmpeg.util.FFmpegUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaPopSettingEffectsFragmentBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Only adds a constructor that passes the theme through; EffectDialogHelper.createDialog builds
 * and configures its instance.
 */
public class EffectDialog extends Dialog {

    public EffectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the chosen settings between the tab pages and the processing chain. createDialog must
     * run before OK can be tapped, since startProcessing uses progressDialog, binding and dialog.
     * setSourcePath and setClickCallback must be set before the tap. The context must be an
     * AppCompatActivity because setupTabs casts it.
     */
    public static class EffectDialogHelper implements OnRangeChangedListener, EffectChangeListener {
        private Context context;
        /**
         * Equalizer arguments built by eqChange; while empty, the equalizer pass is skipped.
         */
        private List<String> eqValues = new ArrayList<>();
        /**
         * 1 means no style pass; 2 to 4 pick a filter in applyStyleEffect.
         */
        private int styleIndex = 1;
        /**
         * 1 means no sound field pass; 2 to 5 pick a command in applySoundField.
         */
        private int soundFieldIndex = 1;
        /**
         * Sample rate text placed after -ar; "0" skips that pass.
         */
        private String environment = "0";
        private VbaPopSettingEffectsFragmentBinding binding;
        private FFmepgProgressDialog progressDialog;
        /**
         * Kept beside progressDialog because each pass retitles and advances the shared progress
         * dialog through the builder.
         */
        private FFmepgProgressDialog.Builder progressBuilder;
        private EffectDialog dialog;
        private BaseAdapterOnClick clickCallback;
        /**
         * Path of the latest file a pass wrote. applySampleRate sets it to the final result, which
         * is the source path when no pass ran.
         */
        String outputPath = "";
        private String sourcePath;

        private ViewPager2Adapter pagerAdapter;
        private TabLayoutMediator tabMediator;

        public EffectDialogHelper(Context context) {
            this.context = context;
        }

        /**
         * Each stage that runs deletes the file it read once it ends successfully. If that stage
         * is the first one to run, the file it deletes is the source path.
         */
        private void startProcessing(String input) {
            // The progress dialog stays up across all passes; a failing onEnd or the final step
            // dismisses it.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }

            // Observable.just(1) only serves to run the first step on an io thread through
            // subscribeOn; the emitted value is ignored, and onError dismisses the progress dialog
            // if that step throws.
            Observable.just(1)
                    .doOnNext((Consumer<Integer>) integer -> {
                        // The equalizer pass runs only when eqChange has filled eqValues;
                        // otherwise the untouched source path goes straight to the style step.
                        if (eqValues.size() > 0) {
                            // Each pass writes a new file under the save folder. The suffix comes
                            // from sourcePath, not from the pass input, so every intermediate file
                            // keeps the source's suffix.
                            String out = FileUtils.getSavePath(context) + File.separator
                                    + VTBTimeUtils.currentDateParserLong() + VTBVbaStringUtils.getFormat(sourcePath);
                            FFmpegHandler handler = new FFmpegHandler(null);
                            handler.executeSync(
                                    FFmpegUtil.audioEqualizer(input, eqValues, out),
                                    new OnHandleListener() {
                                        @Override
                                        public void onBegin() {
                                            ThreadUtils.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Each pass sets its own title, so the shared
                                                    // progress dialog shows which pass is running.
                                                    progressBuilder.setTitle(context.getString(R.string.vba_hint_26));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onMsg(@NonNull String msg) {

                                        }

                                        @Override
                                        public void onProgress(int progress, int duration) {
                                            // Progress is posted to the UI thread because the
                                            // builder updates the dialog's views.
                                            ThreadUtils.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Log.e("---------", progress + "---");
                                                    progressBuilder.setProgress(progress);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onEnd(int resultCode, @NonNull String resultMsg) {
                                            // The next stage is started from onEnd, so the stages
                                            // run strictly one after another. A failed stage stops
                                            // the chain and keeps its input.
                                            if (resultCode != 0) {
                                                ThreadUtils.runOnUiThread(() -> progressDialog.dismiss());
                                                return;
                                            }
                                            com.blankj.utilcode.util.FileUtils.delete(input);
                                            outputPath = out;
                                            applyStyleEffect(out);
                                        }
                                    });
                        } else {
                            applyStyleEffect(input);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Integer integer) {
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        /**
         * Sound field pass, third in the chain. Index 1 passes the input straight to
         * applySampleRate. Index 2 forces two channels and 3 downmixes to one. Index 4 makes a
         * mono file from the second input channel. Index 5 makes a stereo file whose two channels
         * are both a mix of the two inputs.
         */
        private void applySoundField(String input) {
            // Built before the index check, but it is only a string; no file exists until a
            // command runs.
            String out = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong()
                    + VTBVbaStringUtils.getFormat(sourcePath);
            String command = "";
            if (soundFieldIndex == 1) {
                applySampleRate(input);
                return;
            } else if (soundFieldIndex == 2) {
                command = "ffmpeg -i %s -ac 2 %s";
            } else if (soundFieldIndex == 3) {
                command = "ffmpeg -i %s -ac 1 %s";
            } else if (soundFieldIndex == 4) {
                command = "ffmpeg -i %s -af pan=mono|c0=c1 %s";
            } else if (soundFieldIndex == 5) {
                command = "ffmpeg -i %s -af pan=stereo|c0<c0+c1|c1<c0+c1 %s";
            }
            FFmpegHandler handler = new FFmpegHandler(null);
            // getFFmpegCmd receives the template and the two paths for its two %s slots, input
            // first, then output.
            handler.executeSync(VTBVbaStringUtils.getFFmpegCmd(command, input, out),
                    new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBuilder.setTitle(context.getString(R.string.vba_hint_28));
                                }
                            });
                        }

                        @Override
                        public void onMsg(@NonNull String msg) {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBuilder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String resultMsg) {
                            if (resultCode != 0) {
                                ThreadUtils.runOnUiThread(() -> progressDialog.dismiss());
                                return;
                            }
                            com.blankj.utilcode.util.FileUtils.delete(input);
                            outputPath = out;
                            // On success the chain continues with the sample rate pass, reading
                            // this pass's output.
                            applySampleRate(out);
                        }
                    });
        }

        /**
         * Last step of the chain and the only one that reports a result. With environment "0" it
         * finishes at once with the file it was given. Otherwise it resamples and then reports the
         * resampled file; for example, environment "44100" gives "ffmpeg -i %s -ar 44100 %s".
         */
        private void applySampleRate(String input) {
            if (environment.equals("0")) {
                progressDialog.dismiss();

                // No pass writes here, so the input is the result: the last pass's output, or the
                // source path if nothing ran.
                outputPath = input;
                // The sheet is closed and the callback fired on the UI thread because this step
                // can be reached from the io thread that startProcessing uses.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        // binding.ok is passed as the clicked view and 0 as the position; the
                        // third argument carries the result path.
                        clickCallback.baseOnClick(binding.ok, 0, input);
                    }
                });

                return;
            }

            String out = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong()
                    + VTBVbaStringUtils.getFormat(sourcePath);
            String command = "ffmpeg -i %s -ar " + environment + " %s";
            FFmpegHandler handler = new FFmpegHandler(null);
            handler.executeSync(
                    VTBVbaStringUtils.getFFmpegCmd(command, input, out),
                    new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBuilder.setTitle(context.getString(R.string.vba_hint_29));
                                }
                            });
                        }

                        @Override
                        public void onMsg(@NonNull String msg) {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBuilder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String resultMsg) {
                            if (resultCode != 0) {
                                ThreadUtils.runOnUiThread(() -> progressDialog.dismiss());
                                return;
                            }
                            progressDialog.dismiss();
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // outputPath is set, the input is deleted and the callback
                                    // receives the new file in one UI-thread step, before the
                                    // sheet is dismissed.
                                    outputPath = out;
                                    com.blankj.utilcode.util.FileUtils.delete(input);
                                    clickCallback.baseOnClick(binding.ok, 0, outputPath);
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
        }

        /**
         * Style pass, second in the chain. Index 1 skips to applySoundField. Index 2 adds echo
         * (aecho with 0.7 in and out gain, 1000 ms delay, 0.5 decay). Index 3 adds tremolo at 5 Hz
         * with depth 0.9. Index 4 doubles the tempo with atempo=2.0, which halves the duration.
         */
        private void applyStyleEffect(String input) {
            String out = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong()
                    + VTBVbaStringUtils.getFormat(sourcePath);
            String command = "";
            if (styleIndex == 1) {
                applySoundField(input);
                return;
            } else if (styleIndex == 2) {
                command = "ffmpeg -i %s -af aecho=0.7:0.7:1000:0.5 %s";
            } else if (styleIndex == 3) {
                command = "ffmpeg -i %s -af tremolo=5:0.9 %s";
            } else if (styleIndex == 4) {
                command = "ffmpeg -i %s -filter_complex atempo=2.0 %s";
            }
            FFmpegHandler handler = new FFmpegHandler(null);
            handler.executeSync(VTBVbaStringUtils.getFFmpegCmd(command, input, out),
                    new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBuilder.setTitle(context.getString(R.string.vba_hint_27));
                                }
                            });

                        }

                        @Override
                        public void onMsg(@NonNull String msg) {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBuilder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String resultMsg) {
                            if (resultCode != 0) {
                                ThreadUtils.runOnUiThread(() -> progressDialog.dismiss());
                                return;
                            }
                            com.blankj.utilcode.util.FileUtils.delete(input);
                            outputPath = out;
                            // Hands this pass's output to the sound field pass.
                            applySoundField(out);
                        }
                    });
        }

        /**
         * The RangeSeekBar callbacks are left empty; settings reach this class only through the
         * EffectChangeListener methods below.
         */
        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        }

        /**
         * Turns the values from the equalizer tab into the 18-entry list that
         * FFmpegUtil.audioEqualizer receives. It expects at least five values and ignores any
         * after the fifth. Each value is followed by fixed "10" entries: three after each of the
         * first four and one after the last. Example: ["1","2","3","4","5"] gives
         * 1,10,10,10,2,10,10,10,3,10,10,10,4,10,10,10,5,10.
         */
        @Override
        public void eqChange(List<String> values) {
            // Cleared first, so a null or empty list turns the equalizer pass off instead of
            // keeping the previous values.
            eqValues.clear();
            if (values == null || values.size() == 0)
                return;
            eqValues.add(values.get(0));
            eqValues.add("10");
            eqValues.add("10");
            eqValues.add("10");

            eqValues.add(values.get(1));
            eqValues.add("10");
            eqValues.add("10");
            eqValues.add("10");

            eqValues.add(values.get(2));
            eqValues.add("10");
            eqValues.add("10");
            eqValues.add("10");

            eqValues.add(values.get(3));
            eqValues.add("10");
            eqValues.add("10");
            eqValues.add("10");

            eqValues.add(values.get(4));
            eqValues.add("10");
        }

        /**
         * These setters only store the choice; nothing is processed until OK is tapped, and the
         * chain then reads whatever values are current.
         */
        @Override
        public void styleChange(int index) {
            styleIndex = index;
        }

        @Override
        public void soundFieldChange(int index) {
            soundFieldIndex = index;
        }

        @Override
        public void environmentChange(String environment) {
            this.environment = environment;
        }

        /**
         * Builds a new progress dialog and sheet on every call and returns the sheet without
         * showing it.
         */
        public EffectDialog createDialog() {
            progressBuilder = new FFmepgProgressDialog.Builder(context);
            // progressDialog is shown in startProcessing and dismissed when the chain ends or a
            // pass fails.
            progressDialog = progressBuilder.create();

            dialog = new EffectDialog(context, R.style.ActionSheetDialogStyle);
            binding = VbaPopSettingEffectsFragmentBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.dialog_anim);// 添加动画
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            // 获取对话框当前的参数值
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            // Full width and content height, pinned to the bottom by the gravity set below, so the
            // sheet opens along the screen's lower edge.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.setCancelable(true);

            // OK always starts from sourcePath, so setSourcePath must have been called before the
            // tap.
            binding.ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startProcessing(sourcePath);
                }
            });
            // Tabs are set up after setContentView, so binding.viewpage and binding.tabLayout are
            // the views shown in this dialog.
            setupTabs();
            return dialog;
        }

        public void setClickCallback(BaseAdapterOnClick callback) {
            this.clickCallback = callback;
        }

        public void setSourcePath(String path) {
            sourcePath = path;
        }

        /**
         * Fills the pager with four EffectFragment pages, ids 2, 3, 4 and 6, each with this helper
         * as its listener, and links them to the tab strip.
         */
        private void setupTabs() {
            // The adapter is created only once; later calls reuse it and clear its fragments
            // first.
            if (pagerAdapter == null) {
                pagerAdapter = new ViewPager2Adapter((AppCompatActivity) context);
                // An offscreen limit of 4 keeps all four pages alive, so switching tabs does not
                // recreate their fragments.
                this.binding.viewpage.setOffscreenPageLimit(4);
                this.binding.viewpage.setAdapter(pagerAdapter);
            }

            pagerAdapter.clearAllFragment();

            // Titles match ids by position; onConfigureTab looks up a title by its tab position.
            List<String> titles = new ArrayList<>();
            titles.add(context.getString(R.string.vba_title_64));
            titles.add(context.getString(R.string.vba_title_65));
            titles.add(context.getString(R.string.vba_title_66));
            titles.add(context.getString(R.string.vba_title_69));


            List<Integer> ids = new ArrayList<>();
            ids.add(2);
            ids.add(3);
            ids.add(4);
            ids.add(6);

            for (int i = 0; i < ids.size(); i++) {
                EffectFragment fragment = EffectFragment.newInstance(ids.get(i));
                fragment.setListener(this);
                pagerAdapter.addFragment(fragment);
            }
            // Any earlier mediator is detached before a new one is attached to the same tab layout
            // and pager.
            if (tabMediator != null) {
                tabMediator.detach();
            }
            tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpage, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(titles.get(position));
                }
            });
            tabMediator.attach();
            pagerAdapter.notifyDataSetChanged();
        }

    }
}
