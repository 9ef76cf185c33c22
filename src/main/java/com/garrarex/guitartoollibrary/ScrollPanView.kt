/*
 * A ConstraintLayout that inflates scrollpanview_container and adds it as a child when
 * constructed, and reports every touch event as consumed without acting on it.
 */
package com.garrarex.guitartoollibrary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class ScrollPanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // It is inflated with attachToRoot false and then added, so the container gets layout
        // params generated by this ConstraintLayout.
        val container = LayoutInflater.from(context).inflate(R.layout.scrollpanview_container, this, false)
        addView(container)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
