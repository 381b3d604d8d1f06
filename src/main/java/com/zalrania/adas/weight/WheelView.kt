package com.zalrania.adas.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zalrania.adas.R

/**
 * A vertical picker showing three rows, the chosen one in the middle. The list is padded with
 * [OFFSET] blank rows at each end, and the listener gets the chosen row's index in that padded
 * list, so the first item reports [OFFSET]. The wheel moves by drag and snaps to the nearest row
 * on release.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    /** Told of each selection, by the user or by [setSeletion]. */
    open class OnWheelViewListener {
        open fun onSelected(selectedIndex: Int, item: String) {}
    }

    private val itemHeight = (40 * resources.displayMetrics.density).toInt()
    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var items: List<String> = emptyList()
    private var listener: OnWheelViewListener? = null

    init {
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        addView(column)
    }

    fun setItems(list: List<String>) {
        items = List(OFFSET) { "" } + list + List(OFFSET) { "" }
        column.removeAllViews()
        for (item in items) {
            val row = TextView(context)
            row.text = item
            row.textSize = 18f
            row.gravity = Gravity.CENTER
            column.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight))
        }
        select(OFFSET)
    }

    /** Selects the item at [index] of the list given to [setItems] and reports it. */
    fun setSeletion(index: Int) {
        select(index + OFFSET)
        // Before the first layout the scroll range is still empty, so the scroll waits for it.
        post { scrollTo(0, index * itemHeight) }
    }

    fun setOnWheelViewListener(listener: OnWheelViewListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(itemHeight * (OFFSET * 2 + 1), MeasureSpec.EXACTLY)
        )
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.onTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            val index = ((scrollY + itemHeight / 2) / itemHeight).coerceIn(0, items.size - OFFSET * 2 - 1)
            smoothScrollTo(0, index * itemHeight)
            select(index + OFFSET)
        }
        return handled
    }

    /** No fling: the row under the finger at release is the choice. */
    override fun fling(velocityY: Int) {}

    private fun select(padded: Int) {
        for (i in 0 until column.childCount) {
            (column.getChildAt(i) as TextView).setTextColor(
                context.getColor(if (i == padded) R.color.text_select else R.color.text_normal)
            )
        }
        listener?.onSelected(padded, items[padded])
    }

    companion object {
        /** Blank rows above and below the items. */
        const val OFFSET = 1
    }
}
