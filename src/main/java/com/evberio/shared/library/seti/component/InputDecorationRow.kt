/*
 * Emits an optional leading slot followed by a spacer, then opens a node that hosts the main
 * content. The leading part sits in its own group, opened by W and closed by q(false). The content
 * node gets its measure policy, the local map and the materialized modifier before content runs,
 * and q(true) ends it.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.o0
import app.util.ConcatUtil

class InputDecorationRow(
  @JvmField val leading: ((Any?, Any?) -> Any?)?,
  @JvmField val spacerWidth: Float,
  @JvmField val contentScope: k0_2,
  @JvmField val content: (Any?, Any?) -> Any?,
) : (Any?, Any?) -> Any? {
  override fun invoke(composerArg: Any?, changed: Any?): Any? {
    val composer = composerArg as androidx.compose.runtime.k_2
    // Only a changed value whose low two bits equal 2, such as 2 or 6, can skip the body, and only
    // when B() returns true.
    if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).B()) {
      (composer as androidx.compose.runtime.o_2).P()
    } else {
      val composerImpl = composer as androidx.compose.runtime.o_2
      composerImpl.W(-685192934)
      val modifier = androidx.compose.ui.n_2.a
      val leadingContent = leading
      // With a null leading slot, neither it nor the spacer of spacerWidth is emitted.
      if (leadingContent != null) {
        leadingContent.invoke(composerImpl, 0)
        androidx.compose.foundation.layout.c_2.e(composerImpl, n0_2.m(modifier, spacerWidth))
      }
      composerImpl.q(false)
      val alignment = androidx.compose.ui.b_2.e
      val boxModifier = contentScope.b(modifier, true)
      val measurePolicy = androidx.compose.foundation.layout.m_2.e(alignment, false)
      val compositeKeyHash = composerImpl.P
      val localMap: o0 = composerImpl.m()
      val materialized = androidx.compose.ui.a_2.d(composerImpl, boxModifier)
      val factory = androidx.compose.ui.node.g_2.b
      // Emits the box node holding the content.
      composerImpl.a0()
      if (composerImpl.O) {
        composerImpl.l(factory)
      } else {
        composerImpl.j0()
      }
      androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composerImpl, measurePolicy)
      androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composerImpl, localMap)
      val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
      // The key hash is pushed when O is set or when K() differs from the value read before the
      // node was opened.
      if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
        ConcatUtil.emitGroup(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
      }
      androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composerImpl, materialized)
      content.invoke(composerImpl, 0)
      composerImpl.q(true)
    }
    return Unit
  }
}
