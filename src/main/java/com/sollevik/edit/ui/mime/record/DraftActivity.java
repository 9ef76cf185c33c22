/*
 * Lists the saved audio drafts from the local database and lets the user open, delete or rename
 * one. initView creates the popup helper and the adapter, then fills the list through getData.
 * bindEvent dereferences draftAdapter, so it relies on initView having created it. Tapping a row
 * opens the editor for that draft. The row's secondary control opens an action popup that leads to
 * either a confirmed delete or a rename, and each of these writes to the database and then reloads
 * the whole list through getData.
 */
package com.sollevik.edit.ui.mime.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.sollevik.edit.listener.ValueCallback;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.databinding.ActivityDraftBinding;
import com.sollevik.edit.entitys.AudioDraftEntity;
import com.sollevik.edit.ui.adapter.DraftAdapter;
import com.sollevik.edit.ui.mime.edit.AudioEdit2Activity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.pop.DraftEditPopup;
import com.sollevik.edit.widget.pop.AudioEditPopups;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.ArrayList;
import java.util.List;

public class DraftActivity extends BaseActivity<ActivityDraftBinding, BasePresenter> {

    /**
     * Created empty in initView; getData replaces its contents wholesale on every reload.
     */
    DraftAdapter draftAdapter;

    /**
     * Popup helper created in initView; here it is used only for the rename dialog.
     */
    AudioEditPopups popupWindowManager;

    /**
     * Shows the action popup for the draft at position; any value other than 1 or 2 from the
     * callback does nothing.
     */
    private void editPopup(int position) {
        new XPopup.Builder(mContext)
                .asCustom(new DraftEditPopup(mContext,
                        new ValueCallback<Integer>() {
                            @Override
                            public void onValue(Integer value) {
                                // 1: delete the draft, 2: rename the draft
                                if (value == 1) {
                                    delPopup(position);
                                } else if (value == 2) {
                                    // The row's position picks the draft, not the index the
                                    // file-name popup passes back.
                                    popupWindowManager.showFileNamePopup(draftAdapter.getItem(position).name,  new BaseAdapterOnClick() {
                                        @Override
                                        public void baseOnClick(View view, int index, Object data) {
                                            // Takes the draft for this row, sets its name to the
                                            // string the popup returns, persists it with update
                                            // and then reloads the list.
                                            AudioDraftEntity audioDraftEntity = draftAdapter.getItem(position);
                                            audioDraftEntity.name = (String) data;
                                            DatabaseManager.getInstance(mContext).getAudioDraftDao().update(audioDraftEntity);
                                            getData();
                                        }
                                    });
                                }
                            }
                        })).show();
    }

    /**
     * Only the confirm button acts; the cancel listener just lets the popup close.
     */
    private void delPopup(int position) {
        // The four strings are the popup's title, message, cancel label and confirm label, and the
        // popup is shown with the custom layout vba_popup_confirm.
        new XPopup.Builder(mContext)
                .asConfirm("是否删除该草稿?",
                        "确定删除选中的草稿吗？",
                        "取消", "删除",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The draft is removed by its _id rather than by the entity, and
                                // the list is then reloaded.
                                VTBVbaStringUtils.deleteDraft(mContext, draftAdapter.getItem(position)._id);
                                getData();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        }, false,
                        R.layout.vba_popup_confirm).show();
    }

    /**
     * Runs the DAO query synchronously on the calling thread. Only a non-null, non-empty result is
     * pushed into the adapter; otherwise the recycler is hidden and the empty-state text is shown.
     */
    private void getData() {
        List<AudioDraftEntity> audioDraftEntities = DatabaseManager.getInstance(mContext).getAudioDraftDao().queryAll();
        if (audioDraftEntities != null && audioDraftEntities.size() > 0) {
            draftAdapter.addAllAndClear(audioDraftEntities);
            binding.tvNoDraft.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.tvNoDraft.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindEvent() {
        // Routes clicks on the bound views to onClickCallback, where only the title back button is
        // handled.
        binding.setOnClickListener(this);
        draftAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AudioDraftEntity>() {
            @Override
            public void onItemClick(View view, int position, AudioDraftEntity audioDraftEntity) {
                // The editor receives only the draft's id, under the "draftId" extra, not the
                // entity itself.
                Intent intent = new Intent(mContext, AudioEdit2Activity.class);
                intent.putExtra("draftId", audioDraftEntity._id);
                startActivity(intent);
            }
        });

        // Separate callback for the row's secondary control; it opens the action popup for that
        // row's position.
        draftAdapter.setBaseAdapterOnClick(new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object data) {
                editPopup(position);
            }
        });

    }

    @Override
    public void initView() {
        binding.include.setTitleStr("草稿箱");
        popupWindowManager = new AudioEditPopups(mContext);

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // Starts empty so the recycler has an adapter before getData fills it just below.
        draftAdapter = new DraftAdapter(mContext, new ArrayList<>(), R.layout.item_draft);
        binding.recycler.setAdapter(draftAdapter);

        getData();

        // Registers this screen with the shared ActivityCollector.
        ActivityCollector.getInstance().addActivity(this);

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_draft);

    }


}
