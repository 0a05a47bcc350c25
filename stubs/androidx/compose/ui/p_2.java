// Stand-in for the minified Compose UI name p_2: Modifier.Node. Java, so it can reach the node's internal state the
// decompiled helpers read as fields: a_3 (node, the delegating head), g (ownerScope, in its d0_2 form) and m
// (isAttached). The app's nodes extend it.
package androidx.compose.ui;

import androidx.compose.ui.node.ObserverNodeOwnerScope;
import androidx.compose.ui.node.d0_2;

public abstract class p_2 extends Modifier.Node {
    /** node: this node or the node that delegates to it. */
    public final p_2 getA_3() {
        return (p_2) getNode();
    }

    private d0_2 ownerScopeRef;

    /** ownerScope, the scope under which this node's reads are observed (the same d0_2 while it is set). */
    public final d0_2 getG() {
        ObserverNodeOwnerScope scope = getOwnerScope$ui_release();
        if (scope == null) {
            return null;
        }
        if (ownerScopeRef == null || ownerScopeRef.real != scope) {
            ownerScopeRef = new d0_2(scope);
        }
        return ownerScopeRef;
    }

    public final void setG(d0_2 scope) {
        ownerScopeRef = scope;
        setOwnerScope$ui_release(scope == null ? null : scope.real);
    }

    /** isAttached. */
    public final boolean getM() {
        return isAttached();
    }
}
