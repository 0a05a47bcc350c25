// Stand-in for the minified Compose runtime name P0_2: State<T> as the decompiled code reads it (getValue(), or
// `value` from Kotlin). l0_2 implements it over a real State.
package androidx.compose.runtime;

public interface P0_2<T> {
    T getValue();
}
