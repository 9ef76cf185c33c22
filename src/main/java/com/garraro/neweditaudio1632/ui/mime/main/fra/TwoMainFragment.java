/*
 * Lists saved audio works from the record database in a pull-to-refresh list, keeping only rows
 * whose files still exist. initView creates the adapter, the DAO and the popup helper, then calls
 * showList. showList queries on an io thread and fills the adapter on the main thread; deletes and
 * pull-to-refresh reload through it, while a rename updates just its own row. A row's more button
 * opens a popup that leads to share, ringtone, delete or rename, and an edit mode lets several
 * works be chosen and deleted, shared or copied out together.
 */
package com.garraro.neweditaudio1632.ui.mime.main.fra;

import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.feng.cibao.R;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sollevik.edit.listener.ValueCallback;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.dao.RecordDao;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.adapter.AudioListAdapter2;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.AudioDelDialog;
import com.sollevik.edit.widget.pop.PopupAudioWork;
import com.sollevik.edit.widget.pop.AudioEditPopups;
import com.sollevik.edit.widget.view.GridSpacesItemDecoration;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.basecore.CoreConstants;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.garraro.neweditaudio1632.databinding.FraMain02Binding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * Created in initView and used by every other method, so none of them may run before initView.
     */
    private AudioListAdapter2 adapter;
    /**
     * Obtained in initView; showList reads from it off the main thread, while deletes and updates
     * go through it from the main thread.
     */
    private RecordDao dao;
    /**
     * Shows the rename popup and the ringtone-type popup; it is created in initView.
     */
    AudioEditPopups popupWindowManager;
    /**
     * Chooses which query showList runs: a key equal to "type_audio" uses queryByType, and any
     * other value uses queryOtherTypes.
     */
    String key = "type_audio";

    /**
     * Deletes one work only after the user confirms in the dialog: it removes the file, then the
     * database row, then reloads the whole list through showList.
     */
    private void deleteFile(int position) {
        RecordEntity item = adapter.getItem(position);
        // The item is read before the dialog opens, so the callback acts on that entity even if
        // the rows are reordered while the dialog is showing.
        new AudioDelDialog(mContext, () -> {
            FileUtils.delete(item.getPath());
            ToastUtils.showShort(String.format(mContext.getString(R.string.vba_alert_title_success), mContext.getString(R.string.vba_hint_23)));
            dao.delete(item);
            showList();
        }).show();
    }

    /**
     * Load-more is turned off, so pulling down is the only gesture that triggers a reload, and it
     * runs the same showList as first display.
     */
    private void initRefreshView() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showList();
            }
        });
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * Builds the per-row popup from the record's duration, formatted name, file size and bare
     * name. The popup reports the user's choice as an integer code, which onValue turns into an
     * action.
     */
    private void openEditPopup(int position) {
        RecordEntity entity = adapter.getItem(position);
        new XPopup.Builder(mContext)
                .asCustom(new PopupAudioWork(mContext, entity.getDuration(), VTBVbaStringUtils.getFormat2(entity.getName()), VTBVbaStringUtils.bytesToString(new File(entity.getPath()).length()), FileUtils.getFileNameNoExtension(entity.getName()), new ValueCallback<Integer>() {
                    @Override
                    public void onValue(Integer integer) {
                        // The codes map as follows: 1 shares the file through the app's
                        // fileProvider authority, 2 sets a ringtone, 3 deletes and 4 renames. Any
                        // other value does nothing.
                        if (integer == 1) {
                            //打开分享
                            VtbShareUtils.shareFile(mContext, getActivity().getPackageName() + ".fileProvider", entity.getPath());
                        } else if (integer == 2) {
                            setRing(entity.getPath());
                        } else if (integer == 3) {
                            deleteFile(position);
                        } else if (integer == 4) {
                            renameFile(position);
                        }
                    }
                }))
                .show();
    }

    /**
     * Renames the file on disk but keeps its extension. For a file named "song.mp3", oldName is
     * "song"; if the user enters "tune", newName becomes "tune.mp3" in the same parent folder.
     */
    private void renameFile(int position) {
        RecordEntity entity = adapter.getItem(position);
        String oldName = FileUtils.getFileNameNoExtension(entity.getName());
        popupWindowManager.showFileNamePopup(oldName, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int mothed, Object data) {
                String fureName = (String) data;
                // Entering the same name counts as success with no file or database work at all.
                if (TextUtils.equals(oldName, fureName)) {
                    ToastUtils.showShort(String.format(mContext.getString(R.string.vba_alert_title_success), mContext.getString(R.string.vba_hint_38)));
                    return;
                }
                File file = new File(entity.getPath());
                String extension = FileUtils.getFileExtension(file);
                String newName = fureName + "." + extension;
                // Built before the rename only to get the new absolute path; FileUtils.rename
                // itself takes only the new name.
                File newFile = new File(file.getParent(), newName);
                boolean rename = FileUtils.rename(file, newName);
                ToastUtils.showShort(rename ? String.format(mContext.getString(R.string.vba_alert_title_success), mContext.getString(R.string.vba_hint_38)) : String.format(mContext.getString(R.string.vba_toast_warn_error_10), mContext.getString(R.string.vba_hint_38)));
                // After a failed rename only the error toast is shown, and the entity, the
                // database and the row stay as they were.
                if (rename) {
                    String newPath = newFile.getAbsolutePath();
                    // The entity is changed in place and then written through the DAO. The media
                    // scan and the row refresh follow, so the list reflects the change without a
                    // full reload.
                    entity.setPath(newPath);
                    entity.setName(newName);
                    dao.update(entity);
                    VTBVbaStringUtils.updateGallery(requireContext(), newPath);
                    adapter.updateItem(position, entity);
                }
            }
        });
    }

    /**
     * A clip whose measured duration is under 1000 is rejected with a toast before any permission
     * check.
     */
    private void setRing(String path) {
        if (VTBVbaStringUtils.getLocalVideoDuration(path) < 1000) {
            ToastUtils.showShort(mContext.getString(R.string.vba_toast_warn_error_07));
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With write-settings permission, the user picks a ringtone type and setMyRingtone
            // applies it. Without it, the system screen for granting that permission to this
            // package opens, and the user has to try again afterwards.
            if (Settings.System.canWrite(mContext)) {
                popupWindowManager.showSetAudioPopup(getView(), new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object data) {
                        String type = data.toString();
                        setMyRingtone(type, new File(path));
                    }
                });
            } else {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Shows the loading dialog and runs the query and the file-existence filter on
     * Schedulers.io(). The result is then delivered to the main thread, where the dialog is hidden
     * and the adapter is replaced.
     */
    private void showList() {
        showLoadingDialog();
        Observable
                .create(new ObservableOnSubscribe<List<RecordEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<RecordEntity>> emitter) throws Exception {
                        List<RecordEntity> audios;
                        if (TextUtils.equals("type_audio", key)) {
                            audios = dao.queryByType(key);
                        } else {
                            audios = dao.queryOtherTypes(key);
                        }
                        // keep only records whose file still exists
                        List<RecordEntity> existing = new ArrayList<>();
                        for (int i = 0; i < audios.size(); i++) {
                            boolean pathExist = com.sollevik.edit.utils.FileUtils.isPathExist(audios.get(i).getPath());
                            if (pathExist) {
                                existing.add(audios.get(i));
                            }
                        }
                        emitter.onNext(existing);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RecordEntity>>() {
                    @Override
                    public void accept(List<RecordEntity> entities) throws Exception {
                        hideLoadingDialog();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        Log.e("TAG", "accept: " + entities.size());
                        // addAllAndClear swaps in the new list, so rows for deleted or missing
                        // files disappear.
                        adapter.addAllAndClear(entities);
                        // The warning text shows only for an empty result; otherwise it is made
                        // INVISIBLE, which keeps its space in the layout.
                        if (entities.size() == 0) {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.INVISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On failure the dialog is hidden and the refresh ends; the adapter keeps
                        // its previous rows.
                        hideLoadingDialog();
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener() {
            @Override
            public void onButtonClick(View view, int position, Object data) {
                int id = view.getId();
                if (id == R.id.iv_more) {
                    openEditPopup(position);
                } else if (id == R.id.iv_image) {
                    // The row's data object is cast to RecordEntity, so the adapter must pass its
                    // item as data for this button.
                    AudioShowActivity.start(requireContext(),((RecordEntity)data).getPath(), false);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A one-column spacing decoration adds a gap of 1dp, converted to pixels, between rows.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(1), false));

        adapter = new AudioListAdapter2(mContext, new ArrayList<>(), R.layout.vba_item_audio3);
        binding.recycler.setAdapter(adapter);
        dao = DatabaseManager.getInstance(mContext).getRecordDao();

        popupWindowManager = new AudioEditPopups(mContext);

        initRefreshView();
        showList();

        // The activity collector is given the binding's container view to show its content in.
        ActivityCollector.getInstance().showInContainer(getActivity(),binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        // tv_edit toggles the adapter's edit mode. The label switches between two texts and the
        // clEdit action bar is shown or removed to match.
        if (view.getId() == R.id.tv_edit) {
            adapter.setEdit();
            if (adapter.getEdit()) {
                binding.tvEdit.setText("完成");
                binding.clEdit.setVisibility(View.VISIBLE);
            } else {
                binding.tvEdit.setText("编辑");
                binding.clEdit.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.tv_all_choose) {
            // Select-all is handled before the empty-selection check, so it works even when
            // nothing is chosen yet.
            adapter.setChooseAll();
        } else if (!adapter.getResultList().isEmpty()) {
            // The bar's other buttons act on the chosen works; with none chosen they do nothing.
            List<RecordEntity> chosen = new ArrayList<>(adapter.getResultList());
            List<String> paths = new ArrayList<>();
            for (RecordEntity item : chosen) {
                paths.add(item.getPath());
            }
            // A batch delete removes each file and its row, then clears the selection and reloads.
            // A single success toast is shown for the whole batch.
            if (view.getId() == R.id.tv_delete) {
                new AudioDelDialog(mContext, () -> {
                    for (RecordEntity item : chosen) {
                        FileUtils.delete(item.getPath());
                        dao.delete(item);
                    }
                    ToastUtils.showShort(String.format(mContext.getString(R.string.vba_alert_title_success), mContext.getString(R.string.vba_hint_23)));
                    adapter.clearChooseAll();
                    showList();
                }).show();
            } else if (view.getId() == R.id.tv_share) {
                VtbShareUtils.shareFiles(mContext, getActivity().getPackageName() + ".fileProvider", paths);
            } else if (view.getId() == R.id.tv_save) {
                // Copies go to the public music folder, where tab 3 puts recordings.
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
                for (String path : paths) {
                    // Each copy keeps its source file name. Only copies that succeed are scanned
                    // into the media store, and the toast names the folder either way.
                    File copy = new File(dir, new File(path).getName());
                    if (FileUtils.copy(path, copy.getAbsolutePath())) {
                        VTBVbaStringUtils.updateGallery(mContext, copy.getAbsolutePath());
                    }
                }
                ToastUtils.showShort(mContext.getString(R.string.vba_hint_39) + dir.getAbsolutePath());
            }
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityCollector.getInstance().onPageResume(getActivity(), CoreConstants.PAGE_TYPE);
    }

    /**
     * Inserts a media-store entry marked as a ringtone only and writes the file's bytes into it.
     * It then makes that Uri the default for the chosen type: "1" for ringtone, "2" for
     * notification, "3" for alarm. Any other type leaves the entry created but sets no default.
     */
    public void setMyRingtone(String type, File saveFile) {
        Uri saveUri = null;
        try {
            ContentValues contentValues = new ContentValues();
            // The title combines the app name with a fixed suffix string, so each call inserts an
            // entry under the same title.
            contentValues.put(MediaStore.MediaColumns.TITLE, VTBVbaStringUtils.getAppName(getContext()) + mContext.getString(R.string.vba_title_09));
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
            contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            contentValues.put(MediaStore.Audio.Media.IS_ALARM, false);
            contentValues.put(MediaStore.Audio.Media.IS_MUSIC, false);

            Uri uri = MediaStore.Audio.Media.getContentUriForPath(saveFile.getAbsolutePath());
            // The file is registered with the media store and its bytes copied in first, because
            // RingtoneManager takes a content Uri, not a file path.
            saveUri = mContext.getContentResolver().insert(uri, contentValues);
            try (java.io.OutputStream out = mContext.getContentResolver().openOutputStream(saveUri)) {
                // The whole file is read into memory and written in one call. The
                // try-with-resources block closes the stream before any default is set.
                out.write(FileIOUtils.readFile2BytesByStream(saveFile));
            }
            if ("1".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_RINGTONE, saveUri);
            } else if ("2".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_NOTIFICATION, saveUri);
            } else if ("3".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_ALARM, saveUri);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // If anything fails after the insert, the new entry is deleted so that no empty or
            // half-written row stays in the media store; an error toast follows.
            if (saveUri != null) {
                mContext.getContentResolver().delete(saveUri, null, null);
            }
            ToastUtils.showShort(String.format(mContext.getString(R.string.vba_toast_warn_error_10), mContext.getString(R.string.vba_title_09)));
        }
    }


}
