package com.evberio.heycalendar

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric leaves every class of the kotlin.* packages to the JVM's own class loader, but the app's build holds
 * some of its own helpers there (minified names such as kotlin.collections.L_2) that take Android types: the sandbox
 * loads those too, as it loads the rest of the app.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration {
        val b = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        return object : InstrumentationConfiguration(
            b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
            b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
            b.classesToNotInstrumentRegex
        ) {
            override fun shouldAcquire(name: String) = super.shouldAcquire(name) ||
                (name.startsWith("kotlin.") && javaClass.classLoader
                    .getResource(name.replace('.', '/') + ".class")?.path?.contains("/target/classes/") == true)
        }
    }
}
