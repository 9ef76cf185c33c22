/*
 * Holds an item view and binds it with data binding on the first bindData call, reusing that
 * binding afterwards; when the binding is null, bindData does nothing.
 */
package com.garrarex.guitartoollibrary

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView){

    private val viewDataBinding:ViewDataBinding? by lazy{
        DataBindingUtil.bind<ViewDataBinding>(convertView)
    }

    fun <T> bindData(variableId:Int, item:T){
        viewDataBinding?.setVariable(variableId, item)
    }
}
