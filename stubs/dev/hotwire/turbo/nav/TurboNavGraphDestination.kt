// Stand-in for dev.hotwire:turbo (not served): marks an activity or fragment class as a navigation destination;
// path configuration rules route a location to it by this uri (e.g. "hey://fragment/web").
package dev.hotwire.turbo.nav

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TurboNavGraphDestination(val uri: String)
