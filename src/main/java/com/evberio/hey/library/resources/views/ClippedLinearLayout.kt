/*
 * Shows only as many children as fit on one line, treating every child as wide as the first child
 * plus its margins, and hides the rest after the normal measure pass.
 */
package com.evberio.hey.library.resources.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Helper for clipping children to fill single line.
 */
class ClippedLinearLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (childCount == 0) return

        val firstChild = getChildAt(0) ?: throw IndexOutOfBoundsException("Index: 0, Size: $childCount")
        val lp = firstChild.layoutParams as MarginLayoutParams
        val childWidth = firstChild.measuredWidth + lp.leftMargin + lp.rightMargin
        // Integer division floors the result: a 300px row with an 80px first child and 10px
        // margins on each side gives 3, so children from index 3 on become GONE.
        val count = measuredWidth / childWidth

        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            child.visibility = if (i < count) VISIBLE else GONE
        }
    }
}
