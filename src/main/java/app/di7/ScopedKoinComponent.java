/*
 * Passes a Koin Scope to ScopedComponent; adds no state or behavior.
 */
package app.di7;

import component.ScopedComponent;
import org.koin.core.scope.Scope;

public final class ScopedKoinComponent extends ScopedComponent {
    public ScopedKoinComponent(Scope koinScope) {
        super(koinScope);
    }
}
