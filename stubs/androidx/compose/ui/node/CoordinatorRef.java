// Part of the Compose UI node stand-ins: a NodeCoordinator (internal to Kotlin) as the decompiled node helpers hold it.
// real is the coordinator (a LayoutCoordinates); c1 is isTransparent, T invalidateLayer.
package androidx.compose.ui.node;

public final class CoordinatorRef {
    public final NodeCoordinator real;

    public CoordinatorRef(NodeCoordinator real) {
        this.real = real;
    }

    /** isTransparent(). */
    public boolean c1() {
        return real.isTransparent();
    }

    /** invalidateLayer(). */
    public void T() {
        real.invalidateLayer();
    }
}
