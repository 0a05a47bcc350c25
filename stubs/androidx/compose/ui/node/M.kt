// Stand-in for the minified Compose UI name node.M: IntrinsicMeasureScope, as the app's measure policy types it.
package androidx.compose.ui.node

import androidx.compose.ui.layout.IntrinsicMeasureScope

interface M : IntrinsicMeasureScope
