/*
 * Collects the adapter options set inside the deployAdapter configuration lambda. Every option is
 * nullable, and null means it was not set. onBind and onItemClick are shorthand setters for the
 * convert and onItemClick properties.
 */
package com.garrarex.guitartoollibrary

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class RecyclerAdapterBuilder<T>{
    var dataList:MutableList<T>? = null
    var convert:((holder: RecyclerViewHolder, item: T, position:Int) -> Unit)? = null
    var onItemClick: ((view:View, item: T, position:Int) -> Unit)? = null
    var onItemLongClick: ((view:View, item: T, position:Int) -> Unit)? = null
    @LayoutRes
    var headerLayoutId:Int? = null
    @LayoutRes
    var footerLayoutId:Int? = null
    var layoutManager:RecyclerView.LayoutManager? = null

    fun setItems(items: List<T>) {
        // Copies into a new mutable list, so items the adapter adds later do not change the
        // caller's list.
        dataList = items.toMutableList()
    }

    fun onBind(bind: (holder: RecyclerViewHolder, item: T, position:Int) -> Unit) {
        convert = bind
    }

    fun onItemClick(click: (view:View, item: T, position:Int) -> Unit) {
        onItemClick = click
    }
}
