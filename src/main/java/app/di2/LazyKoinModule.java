package app.di2;

import app.koin.modules.KoinModuleDispatcher;
import app.koin.module.ModuleBuilder;
import app.util.AnimationUtils;

public abstract class LazyKoinModule {
    /**
     * Built once, when the class is first initialized, and shared by every reader.
     */
    public static final ModuleBuilder koinModule = AnimationUtils.buildModule(new KoinModuleDispatcher(2));
}
