package app.di2;

import app.koin.component.KoinComponent;
import app.koin.core.KoinContainer;

import org.slf4j.helpers.c_2;

public final class KoinAccessor implements KoinComponent {
    @Override
    public final KoinContainer getKoin() {
        // Each call goes to c_2.t(); this class stores no container.
        return c_2.t();
    }
}
