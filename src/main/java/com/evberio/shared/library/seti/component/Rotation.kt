/*
 * Two rotation directions, each carrying its signed angle in degrees.
 */
package com.evberio.shared.library.seti.component

enum class Rotation(internal val degrees: Float) {
    Clockwise(90f), CounterClockwise(-90f)
}
