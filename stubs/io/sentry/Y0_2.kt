// Stand-in for the minified Sentry name Y0_2, a class R8 merged from two: SentryIntegrationPackageStorage (o() = its
// instance, b(name) = addIntegration) and the Custom Tabs intent (a_3 = the Intent, b = the start animation Bundle).
package io.sentry

class Y0_2(@JvmField val a_3: Any?, @JvmField val b: Any?) {
    /** SentryIntegrationPackageStorage.addIntegration(name): records an integration for the SDK info of events. */
    fun b(name: String) = SentryIntegrationPackageStorage.getInstance().addIntegration(name)

    companion object {
        private val storage = Y0_2(null, null)

        /** SentryIntegrationPackageStorage.getInstance(). */
        @JvmStatic
        fun o(): Y0_2 = storage
    }
}
