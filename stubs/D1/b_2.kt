// Stand-in for the minified androidx.glance.action.ActionModifier constructor (D1.b_2), which the decompiled
// clickable(action) calls: builds the real ActionModifier, without a ripple override.
package D1

import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.ActionModifier

/** ActionModifier(action). */
fun b_2(action: Action): GlanceModifier = ActionModifier(action, 0)
