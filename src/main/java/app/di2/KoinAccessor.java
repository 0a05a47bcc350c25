/*
 * Supplies a KoinComponent whose getKoin returns whatever c_2.t() returns, on each call.
 */
package app.di2;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import org.slf4j.helpers.c_2;

public final class KoinAccessor implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return c_2.t();
    }
}
