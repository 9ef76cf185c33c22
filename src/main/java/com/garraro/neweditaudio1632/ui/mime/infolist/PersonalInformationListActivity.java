/*
 * Shows, as a vertical list, a fixed table of the personal information the app collects. ROWS
 * holds the table with the column headings as its first row, and RowsAdapter shows each row's four
 * cells in one list item. The share-list activity reuses the same adapter with its own rows.
 * initView sets the title and list, and bindEvent sends clicks from the layout and the title bar
 * to onClickCallback. onClickCallback closes the screen only for the back arrow.
 */
package com.garraro.neweditaudio1632.ui.mime.infolist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.databinding.ActivityUserPersonalInformationListBinding;
import com.garraro.neweditaudio1632.databinding.ItemBasePersonalInformationListBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * The list of personal information the app collects: what, what for, when, and where it is kept.
 */
public class PersonalInformationListActivity extends BaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    /**
     * Every row needs at least four strings, because onBindViewHolder reads indexes 0 to 3. Row 0
     * holds the headings (information, purpose, when, where kept) and is displayed as an ordinary
     * first item.
     */
    static final String[][] ROWS = {
            {"信息", "用途", "何时", "保存"},
            {"您选择的音频、视频文件", "编辑、转换、播放", "您选择文件时", "仅在本机"},
            {"麦克风录音", "录音功能", "您开始录音时", "仅在本机"},
            {"相机闪光灯", "节拍器闪光提示", "您打开闪光时", "不保存，不拍照"},
            {"节拍器设置与速度预设", "记住您的设置", "您修改设置时", "仅在本机"},
            {"设备型号、系统版本", "广告展示与统计", "展示广告时", "由广告服务处理"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("个人信息收集清单");
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows ROWS.length items, six here, headings included.
        binding.rv.setAdapter(new RowsAdapter(ROWS));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Clicks on any other view are ignored.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    /**
     * Shows each row's four cells in an item_base_personal_information_list row.
     */
    static class RowsAdapter extends RecyclerView.Adapter<RowsAdapter.Holder> {
        /**
         * Package-visible and static, so PersonalInformationListShareActivity can reuse it with
         * its own table.
         */
        private final String[][] rows;

        RowsAdapter(String[][] rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself. The parent is
            // still used for layout params.
            return new Holder(ItemBasePersonalInformationListBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // position indexes ROWS directly, so position 0 is the heading row.
            String[] row = rows[position];
            holder.binding.tvP01.setText(row[0]);
            holder.binding.tvP02.setText(row[1]);
            holder.binding.tvP03.setText(row[2]);
            holder.binding.tvP04.setText(row[3]);
        }

        @Override
        public int getItemCount() {
            return rows.length;
        }

        /**
         * Keeps the item binding so onBindViewHolder sets the four TextViews without looking them
         * up.
         */
        static class Holder extends RecyclerView.ViewHolder {
            final ItemBasePersonalInformationListBinding binding;

            Holder(ItemBasePersonalInformationListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
