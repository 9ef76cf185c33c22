/*
 * Selectable row that shows a format name and a tip line, inflated from its layout into itself
 * during construction. setFormat stores the format for getFormat and fills both texts.
 * setIsSelected copies the state onto the root and indicator views and changes the stroke width of
 * the format text.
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
import com.sollevik.edit.databinding.VbaLayoutFormatBinding;

public class FormatItemView extends ConstraintLayout {
    public FormatItemView(Context context) {
        this(context,null);
    }

    public FormatItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FormatItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // context must be stored before init, which uses it for the inflater. Running init here
        // means binding exists before any setter is called.
        this.context = context;
        init();
    }
    private Context context;
    private VbaLayoutFormatBinding binding;

    private void init(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.vba_layout_format,this,true);
    }

    private String format;
    private boolean selected;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format,String tips) {
        this.format = format;
        binding.tvFormat.setText(format);
        binding.tvTips.setText(tips);
    }

    public void setIsSelected(boolean isSelected){
        this.selected = isSelected;
        binding.getRoot().setSelected(isSelected);
        binding.ivSe.setSelected(isSelected);
        // A selected row uses stroke width 1, and an unselected row uses 1.2.
        binding.tvFormat.setStrokeWidth(isSelected ? 1 : 1.2f);
    }

    public void setTipViewShow(boolean isShow){
        // Uses GONE rather than INVISIBLE, so a hidden tip takes no space.
        binding.tvTips.setVisibility(isShow ? VISIBLE : GONE);
    }
}
