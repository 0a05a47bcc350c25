// Stand-in for the minified Compose UI name node.g_2: ComposeUiNode.Companion, the node factory and the setters that
// the decompiled layouts hand to createNode and Updater.set. Java, since ComposeUiNode is @PublishedApi internal (public
// in bytecode, hidden from Kotlin). Each field is an N6 function type over the real Constructor/Set* lambda; SetModifier
// unwraps a q_2 to the real modifier first.
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierRef;
import androidx.compose.ui.layout.MeasurePolicy;

public final class g_2 {
    private g_2() {
    }

    /** ComposeUiNode.Constructor. */
    public static final N6.a_2 b = () -> ComposeUiNode.Companion.getConstructor().invoke();

    /** ComposeUiNode.SetModifier. */
    public static final N6.n_2 d = (node, modifier) ->
            ComposeUiNode.Companion.getSetModifier().invoke((ComposeUiNode) node, ModifierRef.unwrap((Modifier) modifier));

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final N6.n_2 f = (node, locals) ->
            ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (CompositionLocalMap) locals);

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final N6.n_2 g = (node, policy) ->
            ComposeUiNode.Companion.getSetMeasurePolicy().invoke((ComposeUiNode) node, (MeasurePolicy) policy);

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final N6.n_2 i = (node, hash) ->
            ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) hash);
}
