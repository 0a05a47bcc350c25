// Stand-in for the minified Compose UI name semantics.p_2: SemanticsNode (wrapped: real), with the members the
// decompiled scroll-capture search uses: g getChildren(includeReplaced, includeFake, includeDeactivated) as p_2s,
// c findCoordinatorToGetBounds, d unmergedConfig. Java, since those are internal to Kotlin.
package androidx.compose.ui.semantics;

import androidx.compose.ui.node.CoordinatorRef;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    public final SemanticsNode real;
    /** unmergedConfig. */
    public final SemanticsConfigurationRef d;

    public p_2(SemanticsNode real) {
        this.real = real;
        this.d = new SemanticsConfigurationRef(real.getUnmergedConfig$ui_release());
    }

    /** The child nodes. */
    public List<p_2> g(boolean includeReplacedSemantics, boolean includeFakeNodes, boolean includeDeactivatedNodes) {
        List<SemanticsNode> children =
                real.getChildren$ui_release(includeReplacedSemantics, includeFakeNodes, includeDeactivatedNodes);
        List<p_2> result = new ArrayList<>(children.size());
        for (SemanticsNode child : children) {
            result.add(new p_2(child));
        }
        return result;
    }

    /** The coordinator whose bounds are the node's, or null. */
    public CoordinatorRef c() {
        NodeCoordinator coordinator = real.findCoordinatorToGetBounds$ui_release();
        return coordinator == null ? null : new CoordinatorRef(coordinator);
    }
}
