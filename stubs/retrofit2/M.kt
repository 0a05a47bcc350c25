// Stand-in for the minified Retrofit name M: retrofit2.Response, as the decompiled Kotlin code casts to it.
package retrofit2

typealias M = Response<*>
