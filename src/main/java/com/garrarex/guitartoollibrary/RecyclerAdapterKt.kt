/*
 * Sets up a RecyclerView in one call. A fresh builder is filled by the config lambda, then wrapped
 * in an anonymous RecyclerAdapter whose convert binds the item through data binding when
 * variableId is given, sets click and long-click listeners, and runs the onBind callback. The
 * layout manager and adapter are installed before the header and footer are added.
 */
@file:JvmName("RecyclerAdapterKt")

package com.garrarex.guitartoollibrary

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun <T> RecyclerView.deployAdapter(@LayoutRes layoutId: Int, variableId:Int? = null, config: RecyclerAdapterBuilder<T>.() -> Unit):RecyclerAdapter<T>{
    val adapterConfig = RecyclerAdapterBuilder<T>()
    config(adapterConfig)
    // A builder with no items gives an empty list.
    val dataList:MutableList<T> = if(adapterConfig.dataList != null) adapterConfig.dataList!! else mutableListOf()
    val recyclerAdapter = object : RecyclerAdapter<T>(layoutId, dataList){
        override fun convert(holder: RecyclerViewHolder, item: T, position: Int) {
            if (variableId != null) {
                holder.bindData(variableId, item)
            }

            holder.convertView.setOnClickListener {
                adapterConfig.onItemClick?.invoke(it, item, position)
            }

            holder.convertView.setOnLongClickListener {

                adapterConfig.onItemLongClick?.invoke(it, item, position)
                // Returns true so the long press counts as handled even when no long-click
                // callback is set.
                true
            }

            adapterConfig.convert?.invoke(holder, item, position)
        }
    }

    // Without a configured layout manager, a LinearLayoutManager is used.
    layoutManager = if(adapterConfig.layoutManager != null) adapterConfig.layoutManager else LinearLayoutManager(context)
    adapter = recyclerAdapter
    adapterConfig.headerLayoutId?.let { recyclerAdapter.addHeader(it) }
    adapterConfig.footerLayoutId?.let { recyclerAdapter.addFooter(it) }
    return recyclerAdapter
}
