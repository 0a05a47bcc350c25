/*
 * A Binding that keeps a ChatUnaryCallback and a state value returned by p_2.U for a new
 * SessionStore built from the given int.
 */
package binding;

import callbacks.ChatUnaryCallback;

import androidx.compose.runtime.X_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.p_2;

public final class ScopeBinding implements Binding {
    public final ChatUnaryCallback scope;
    public final l0_2 state;

    public ScopeBinding(ChatUnaryCallback scope, int value) {
        this.scope = scope;
        this.state = p_2.U(new SessionStore(value), X_2.f);
    }
}
