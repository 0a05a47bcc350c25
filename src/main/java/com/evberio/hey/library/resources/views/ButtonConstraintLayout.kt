/*
 * Presents a ConstraintLayout to accessibility services as one button. The constructors enable
 * click, focus and accessibility importance. Both accessibility hooks let the superclass fill in
 * the event or node first, then replace only its class name with Button's.
 */
package com.evberio.hey.library.resources.views

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A clickable, focusable [ConstraintLayout] that accessibility services announce as a button.
 */
class ButtonConstraintLayout : ConstraintLayout {
    /**
     * Passes null attrs so that the one-argument path also runs the setup in the two-argument
     * constructor.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isClickable = true
        isFocusable = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.className = Button::class.java.name
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = Button::class.java.name
    }
}
