/*
 * Converts a length in density-independent pixels to raw pixels, scaled by the density in the
 * given display metrics.
 */
package com.garrarex.guitartoollibrary

import android.util.DisplayMetrics
import android.util.TypedValue

fun dpToPx(dp:Float, displayMetrics: DisplayMetrics):Float{
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
}
