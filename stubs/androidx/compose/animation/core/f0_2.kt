// Stand-in for the minified Compose animation name core.f0_2: the TwoWayConverterImpl constructor, a converter from the
// app's two conversion functions.
package androidx.compose.animation.core

/** TwoWayConverter(convertToVector, convertFromVector). */
@Suppress("UNCHECKED_CAST")
fun f0_2(convertToVector: (Any?) -> Any?, convertFromVector: (Any?) -> Any?): TwoWayConverter<Any?, AnimationVector> =
    TwoWayConverter(convertToVector as (Any?) -> AnimationVector, convertFromVector as (AnimationVector) -> Any?)
