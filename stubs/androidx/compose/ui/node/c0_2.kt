// Stand-in for the minified Compose UI name node.c0_2: ObserverModifierNode, as the decompiled node helpers type it.
package androidx.compose.ui.node

interface c0_2 : ObserverModifierNode
