/*
 * Compound row view that inflates a name label, a value label and an arrow icon into itself
 * through data binding, and offers setters that fill them.
 */
package com.sollevik.edit.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaLayoutSettingItemBinding;

public class SettingItemView extends ConstraintLayout {

    private VbaLayoutSettingItemBinding binding;
    private Context context;
    /**
     * Last value given to setContent, returned by getResult; null until then.
     */
    String result;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // attachToRoot true adds the inflated layout as this view's child; the binding must exist
        // before any setter runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_layout_setting_item, this, true);
    }

    public String getResult() {
        return result;
    }

    public void setArrowVisible(boolean visible) {
        binding.ivArrow.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Stores the value as well as showing it, so getResult returns the text set here.
     */
    public void setContent(String name, String result) {
        this.result = result;
        binding.tvName.setText(name);
        binding.tvValue.setText(result);
    }
}
