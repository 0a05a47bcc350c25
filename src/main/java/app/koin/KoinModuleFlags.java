package app.koin;

import org.koin.core.module.Module;

/**
 * Reads the flags Koin keeps on a module for its inline DSL functions only.
 */
public final class KoinModuleFlags {
    private KoinModuleFlags() {
    }

    /** Whether the module was declared with createdAtStart, so its singletons are built when Koin starts. */
    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
