// Stand-in for the minified Compose UI name node.m_2: DrawModifierNode, as the decompiled node helpers type it.
package androidx.compose.ui.node

interface m_2 : DrawModifierNode
