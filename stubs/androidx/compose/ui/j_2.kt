// Stand-in for the minified Compose UI name j_2: the Alignment interface as the decompiled code declares it. An
// interface over the real Alignment, so a j_2 goes to real layouts (and to source-level composables) as is.
package androidx.compose.ui

interface j_2 : Alignment
