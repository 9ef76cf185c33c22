/*
 * Shows the seven time signatures in a RecyclerView with the current one highlighted. On a tap it
 * moves the highlight and passes the chosen string to the listener. The caller must set the
 * listener before the fragment's onCreate runs, since onCreate dismisses a dialog without one and
 * reads beatType to find the starting row. onStart stretches the window to full width on a
 * transparent background.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrarex.guitartoollibrary.BrIds
import com.garrarex.guitartoollibrary.R
import com.garrarex.guitartoollibrary.deployAdapter

class SelectBeatDialog() : DialogFragment(){

    /**
     * Only this constructor carries the current type. When the framework rebuilds the fragment it
     * uses the empty one, so beatType falls back to 4/4.
     */
    constructor(beatType: String) : this() {
        this.beatType = beatType
    }

    private var beatType = BeatTypes.BEAT_TYPE_4_4

    //监听参数选中
    internal var mOnSelectlistener: ((String) -> Unit)? = null

    /**
     * selectIndex is a position in this list, so the list order is the row order.
     */
    internal val arrayListOf = arrayListOf(
        BeatTypes.BEAT_TYPE_2_4,
        BeatTypes.BEAT_TYPE_3_4,
        BeatTypes.BEAT_TYPE_4_4,
        BeatTypes.BEAT_TYPE_3_8,
        BeatTypes.BEAT_TYPE_5_8,
        BeatTypes.BEAT_TYPE_6_8,
        BeatTypes.BEAT_TYPE_7_8
    )

    /**
     * Position 2 is "4/4", matching the default beatType; onCreate replaces it.
     */
    internal var selectIndex = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework rebuilds the dialog without its host's listener, so a rebuilt one closes.
        if (mOnSelectlistener == null) dismiss()
        // indexOf gives -1 when beatType is not in the list, and then no row starts highlighted.
        selectIndex = arrayListOf.indexOf(beatType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_select_beat, container, false)

        root.findViewById<RecyclerView>(R.id.rcl_beats)
            .deployAdapter(R.layout.item_beat, BrIds.BR_BEAT) {
                setItems(arrayListOf)
                // A row shows as highlighted through the selected state of its text, which is true
                // only at selectIndex.
                onBind { holder, item, pos ->
                    holder.convertView.findViewById<TextView>(R.id.tv_beat).isSelected =
                        (pos == selectIndex)
                }
                // Rebinding just the old and new positions moves the highlight; for example, going
                // from 2 to 4 rebinds rows 2 and 4.
                onItemClick { view, item, pos ->
                    val lastIndex = selectIndex
                    selectIndex = pos
                    root.findViewById<RecyclerView>(R.id.rcl_beats).adapter?.notifyItemChanged(
                        lastIndex
                    )
                    root.findViewById<RecyclerView>(R.id.rcl_beats).adapter?.notifyItemChanged(
                        selectIndex
                    )
                    mOnSelectlistener?.invoke(arrayListOf[pos])
                }
            }
        // Brings the highlighted row into view.
        root.findViewById<RecyclerView>(R.id.rcl_beats).scrollToPosition(selectIndex)
        return root
    }

    override fun onStart() {
        super.onStart()
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth)
        val dialog = dialog
        if (dialog != null) {
            // A tap outside cancels the dialog. The window then fills the screen width, its height
            // follows the content, and its own background is made transparent.
            dialog.setCanceledOnTouchOutside(true)
            val dm = DisplayMetrics()
            requireActivity()
                .windowManager
                .defaultDisplay
                .getMetrics(dm)
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = lp
            }
        }
    }


    /**
     * Must be called before the fragment's onCreate runs, or the dialog dismisses itself.
     */
    fun setOnSelectListener(onSelectlistener: (String) -> Unit) {
        this.mOnSelectlistener = onSelectlistener
    }

    companion object {
        /**
         * The tag the activity passes to show.
         */
        const val TAG_DIALOG = "tag_dialog"
        private const val TAG = "SelectBeatDialog"
    }

}
