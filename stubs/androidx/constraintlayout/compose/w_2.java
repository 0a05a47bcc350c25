// Stand-in for the minified constraintlayout-compose name w_2 (ToolingUtilsKt): b is the
// DesignInfoProvider semantics key, whose setter R8 named a(receiver, provider).
package androidx.constraintlayout.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class w_2 {
    public static final Key b = new Key();

    private w_2() {
    }

    public static final class Key {
        private Key() {
        }

        /** receiver.designInfoProvider = provider */
        public void a(SemanticsPropertyReceiver receiver, DesignInfoProvider provider) {
            ToolingUtilsKt.setDesignInfoProvider(receiver, provider);
        }
    }
}
