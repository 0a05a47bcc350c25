// Stand-in for the minified Compose UI name node.i_2: CompositionLocalConsumerModifierNode.
package androidx.compose.ui.node

interface i_2 : CompositionLocalConsumerModifierNode
