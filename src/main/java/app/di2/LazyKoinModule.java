/*
 * Holds one static value built at class load from KoinModuleDispatcher(2).
 */
package app.di2;

import app.koin.modules.KoinModuleDispatcher;

public abstract class LazyKoinModule {
    public static final W7.a_2 koinModule = P6.a_2.H(new KoinModuleDispatcher(2));
}
