// Stand-in for the minified Compose UI name node.n0_2: a modifier node whose coordinator the app's helpers invalidate.
// requireNodeCoordinator() gives the node's coordinator (internal to Kotlin, hence Java).
package androidx.compose.ui.node;

public interface n0_2 extends DelegatableNode {
    default CoordinatorRef requireNodeCoordinator() {
        NodeCoordinator coordinator = getNode().getCoordinator$ui_release();
        if (coordinator == null) {
            throw new IllegalStateException("Modifier node has no coordinator: it is not attached");
        }
        return new CoordinatorRef(coordinator);
    }
}
