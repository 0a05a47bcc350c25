/*
 * Runs the content under a composer: unless the check at the top returns early, it calls the
 * measurer's c with 8 and then invokes the content.
 */
package com.evberio.shared.library.seti.component

import androidx.constraintlayout.compose.u_2
import kotlin.jvm.internal.Lambda

class InnerTextFieldConstraintLambda10(
  private val measurer: u_2,
  private val content: (Any?, Any?) -> Any?,
  private val changed: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.k_2, Int) -> Unit {
  override fun invoke(composer: androidx.compose.runtime.k_2, flags: Int) {
    // This passes only for flags whose 0xb bits equal 2, such as 2 or 6. Flags 3 or 10 fall
    // through and compose.
    if (((flags and 0xb) xor 2) == 0) {
      val composerImpl = composer as androidx.compose.runtime.o_2
      if (composerImpl.B()) {
        composerImpl.P()
        return
      }
    }
    measurer.c(composer, 8)
    content.invoke(composer, (changed shr 18) and 0xe)
  }
}
