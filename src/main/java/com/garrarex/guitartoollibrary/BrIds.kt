package com.garrarex.guitartoollibrary

/**
 * Ids of the data-binding variables the library's layouts declare, as the app's BR numbers them.
 */
object BrIds {
    /** Variable `beat` of item_beat. */
    const val BR_BEAT = 2
}
