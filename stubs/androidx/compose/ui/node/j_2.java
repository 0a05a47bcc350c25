// Stand-in for the minified Compose UI name node.j_2: the rotary-input node interface that the app's RotaryInputNode
// declares. A marker: the app's node carries its own handler.
package androidx.compose.ui.node;

public interface j_2 {
}
