// Stand-in for the minified Compose UI name node.a0_2: NodeKindKt; h is NodeKind.includeSelfInTraversal (internal, and
// its JVM name is mangled), reached through its compiled method.
package androidx.compose.ui.node;

import java.lang.reflect.Method;

public final class a0_2 {
    private static final Method INCLUDE_SELF;

    static {
        try {
            INCLUDE_SELF = NodeKindKt.class.getMethod("getIncludeSelfInTraversal-H91voCI", int.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private a0_2() {
    }

    /** includeSelfInTraversal of the node kind mask: a traversal of that kind starts at the node itself. */
    public static boolean h(int kind) {
        try {
            return (Boolean) INCLUDE_SELF.invoke(null, kind);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
