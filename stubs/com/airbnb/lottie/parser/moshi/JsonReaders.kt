// Stand-in for the minified Lottie names com.airbnb.lottie.parser.moshi.a_2 and b_2: Lottie's own JsonReader (its
// vendored Moshi reader), which the decompiled Kotlin parsers take and hand to Lottie's parsers.
package com.airbnb.lottie.parser.moshi

typealias a_2 = JsonReader
typealias b_2 = JsonReader
