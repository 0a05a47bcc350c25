package app.di7;

import app.scope.ScopeComponent;
import org.koin.core.scope.Scope;

/**
 * Adds nothing to ScopeComponent; it only passes the given Koin scope through.
 */
public final class ScopedKoinComponent extends ScopeComponent {
    public ScopedKoinComponent(Scope koinScope) {
        super(koinScope);
    }
}
