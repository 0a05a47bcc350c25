// Stand-in for minified Sentry names that the decompiled (R8-merged) code only casts to or passes on, with no member
// called: A0_2 (a replay recording), t1_2 (Session), s1_2 and j_2 (a value and the receiver of its n(value) call in
// a merged runnable). They are types here and nothing more.
package io.sentry

interface A0_2

interface t1_2

interface s1_2

interface j_2 {
    fun n(value: s1_2)
}
