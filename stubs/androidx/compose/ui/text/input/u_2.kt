// Stand-in for the minified Compose UI name text.input.u_2: OffsetMapping, as the decompiled text-input code types it.
package androidx.compose.ui.text.input

interface u_2 : OffsetMapping
