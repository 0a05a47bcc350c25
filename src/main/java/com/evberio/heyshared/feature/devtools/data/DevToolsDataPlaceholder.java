package com.evberio.heyshared.feature.devtools.data;

/**
 * Declares no members and cannot be subclassed.
 */
public final class DevToolsDataPlaceholder {
    /**
     * Starts leak detection when it is switched on. LeakCanary is not part of this build (as in the
     * release app), so there is nothing to install.
     */
    public void initLeakCanary() {
    }
}
