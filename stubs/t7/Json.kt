// Stand-in for the minified name t7.Json = kotlinx.serialization.json.Json. Details in the comment below.
package t7

/**
 * Stand-in for t7.Json, the decompiled name of kotlinx.serialization.json.Json under the minified package (Kotlin
 * callers only): the real class.
 */
typealias Json = kotlinx.serialization.json.Json
