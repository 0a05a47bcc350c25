// Stand-in for the minified Compose UI name node.u_2: LayoutModifierNode, as the app's node helpers type it.
package androidx.compose.ui.node

interface u_2 : LayoutModifierNode
