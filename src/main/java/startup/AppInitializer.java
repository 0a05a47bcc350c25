/*
 * Finds Initializer classes named in a metadata Bundle and creates each one, dependencies first,
 * caching every result by class. discoverAndInitialize collects keys whose string value equals the
 * startup marker and whose class implements Initializer, then hands each to doInitialize.
 * doInitialize recursively runs a component's dependencies before its create, uses a shared
 * initializing set to detect cycles, and stores the result in the initialized map so a component
 * whose create has returned is not created again. One instance is shared through a static field
 * and obtained from getInstance.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.transition.r_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppInitializer {

    /**
     * Volatile so the unsynchronized first null check in getInstance sees a fully constructed
     * instance.
     */
    public static volatile AppInitializer sInstance;

    public static final Object sLock = new Object();
    /**
     * The application context, not the one given to the constructor, is what every
     * Initializer.create receives.
     */
    public final Context appContext;

    /**
     * Kept across calls, so a later discoverAndInitialize walks earlier discoveries again; those
     * return their cached results from initialized.
     */
    public final HashSet<Class<?>> discovered;

    // Map of initialized Initializer instances.
    public final HashMap<Class<?>, Object> initialized;

    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        discovered = new HashSet<>();
        initialized = new HashMap<>();
    }

    /**
     * Double-checked locking: only the first caller's context is used; contexts passed later are
     * ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }

        return sInstance;
    }

    public final void discoverAndInitialize(Bundle metadata) {
        // Only metadata entries whose string value equals this resource string count; a missing or
        // non-string value reads as null and is skipped.
        String startup = appContext.getString(androidx.startup.R.string.androidx_startup);
        try {
            // A null Bundle means nothing is discovered or initialized.
            if (metadata != null) {
                // One set for the whole pass, so cycle detection follows nested dependency calls.
                HashSet<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // An unloadable name throws ClassNotFoundException, rewrapped below as
                        // StartupException; a loadable class that is not an Initializer is
                        // skipped.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }
                // Runs only after discovery ends; a component already pulled in as another's
                // dependency just returns its cached result.
                for (Class<?> clazz : discovered) {
                    doInitialize(clazz, initializing);
                }
            }

        } catch (ClassNotFoundException exception) {
            throw new StartupException(exception);
        }
    }

    public final Object doInitialize(
            Class<?> component,
            HashSet<Class<?>> initializing
    ) {
        try {
            // A trace section named after the component is opened only when r_2.C() returns true.
            if (r_2.C()) {
                String section = component.getSimpleName();
                Trace.beginSection(section);
            }
            // A component still in the current chain means a loop: if A depends on B and B on A, A
            // is added, B is added, B's dependency is A again, and this throws; from a nested call
            // it is caught below and surfaces as StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName()
                );
                throw new IllegalStateException(message);
            }
            Object result;
            if (!initialized.containsKey(component)) {
                // Marked before its dependencies run so a loop back to it is caught above.
                initializing.add(component);
                try {
                    Class<? extends Initializer<?>> initializer =
                            (Class<? extends Initializer<?>>) component;

                    // Requires a no-argument constructor; any reflection failure is wrapped by the
                    // catch below.
                    Initializer<?> instance = initializer.getDeclaredConstructor().newInstance();

                    List<Class<? extends Initializer<?>>> dependencies = instance.dependencies();
                    if (!dependencies.isEmpty()) {
                        // Depth-first, so every dependency's create has finished before this
                        // component's create; already-initialized ones are skipped.
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!initialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    result = instance.create(appContext);
                    // Leaves the chain only after create succeeds; the result, even null, is
                    // cached, and containsKey then finds it.
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    // Every failure, including a nested StartupException, is wrapped again, adding
                    // one level per depth of dependency.
                    throw new StartupException(throwable);
                }
            } else {
                // Already created: the cached result is returned without a new instance.
                result = initialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
