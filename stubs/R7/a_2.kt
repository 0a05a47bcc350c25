// Stand-in for the minified org.koin.core.Koin (R7.a_2). Koin is a final class, so nothing can stand in for it as a
// subclass: for the Kotlin code that names it as a type, R7.a_2 is Koin itself. (Java files that name it must name
// org.koin.core.Koin.)
package R7

typealias a_2 = org.koin.core.Koin
