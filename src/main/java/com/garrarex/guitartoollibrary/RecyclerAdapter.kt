/*
 * An abstract RecyclerView adapter that shows an optional header row at position 0, then the items
 * of dataList, then an optional footer row at the last position, each row inflated from its own
 * layout id. getItemCount adds one slot for each header or footer id that is set. getItemViewType
 * picks header, footer or normal from the position, and onCreateViewHolder inflates the matching
 * layout. Only normal rows reach the subclass's convert, with the data index shifted back by one
 * when a header is present.
 */
package com.garrarex.guitartoollibrary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerAdapter<T>(@LayoutRes val layoutId:Int,
                                  var dataList:MutableList<T> = mutableListOf())
    : RecyclerView.Adapter<RecyclerViewHolder>() {
    @LayoutRes
    private var headerLayoutId:Int? = null
    @LayoutRes
    private var footerLayoutId:Int? = null
    private var typeHeader = 0
    private val typeNormal = 1
    private val typeFooter = 2

    abstract fun convert(holder: RecyclerViewHolder, item: T, position:Int)

    fun addHeader(@LayoutRes layoutId:Int){
        this.headerLayoutId = layoutId
        notifyItemInserted(0)
    }

    fun addFooter(@LayoutRes layoutId:Int){
        this.footerLayoutId = layoutId
        // The footer id is set first, so itemCount already counts the footer and itemCount - 1 is
        // its position: a header plus 3 items gives 5 rows, with the footer at 4.
        notifyItemInserted(itemCount-1)
    }

    fun addItem(item: T){
        dataList.add(item)
        // With a header, each item sits one past its data index: after a third item is added,
        // dataList.size is 3, its index is 2 and its adapter position is 3.
        notifyItemInserted(if(headerLayoutId == null)  dataList.size - 1 else dataList.size)
    }

    override fun getItemCount(): Int {
        return when {
            headerLayoutId != null && footerLayoutId != null -> dataList.size + 2
            headerLayoutId != null && footerLayoutId == null -> dataList.size + 1
            headerLayoutId == null && footerLayoutId != null -> dataList.size + 1
            else -> dataList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            headerLayoutId != null && position == 0 -> typeHeader
            footerLayoutId != null && position == itemCount - 1 -> typeFooter
            else -> typeNormal
        }

    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        if(getItemViewType(position) == typeNormal)
            // convert receives the adapter position, not the data index.
            if(headerLayoutId != null) convert(holder, dataList[position - 1], position)
            else convert(holder, dataList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val resetLayoutId = when{
            headerLayoutId != null && viewType == typeHeader -> headerLayoutId
            footerLayoutId != null && viewType == typeFooter -> footerLayoutId
            else -> layoutId
        }

        val view: View = inflater.inflate(resetLayoutId!!, parent, false)
        return RecyclerViewHolder(view)
    }

}
