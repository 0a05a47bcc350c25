/*
 * A final component that only hands its Koin scope to the ScopedComponent constructor.
 */
package app.koin;

import component.ScopedComponent;

public final class ScopedViewModel extends ScopedComponent {

    public ScopedViewModel(org.koin.core.scope.Scope scope) {
        super(scope);
    }

}
