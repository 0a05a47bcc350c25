// Stand-in for the minified Compose UI name node.d0_2: ObserverNodeOwnerScope, the scope under which a modifier node's
// snapshot reads are observed. Wraps the real scope (a final class); b is its OnObserveReadsChanged callback taking the
// d0_2. Java, since the scope's members are internal.
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d0_2 {
    /** OnObserveReadsChanged: tells the node that a read it observed changed (when it is still attached). */
    public static final Function1<Object, Unit> b = scope -> {
        ObserverNodeOwnerScope.Companion.getOnObserveReadsChanged$ui_release().invoke(((d0_2) scope).real);
        return Unit.INSTANCE;
    };

    /** The real scope. */
    public final ObserverNodeOwnerScope real;

    public d0_2(c0_2 observerNode) {
        this(new ObserverNodeOwnerScope(observerNode));
    }

    public d0_2(ObserverNodeOwnerScope real) {
        this.real = real;
    }

    /** isValidOwnerScope: the node is still attached. */
    public boolean isValidOwnerScope() {
        return real.isValidOwnerScope();
    }
}
