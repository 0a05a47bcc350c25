// Stand-in for the minified Compose runtime name e0_2: MutableState<T> as the decompiled code uses it (getValue() and
// setValue(), or `value` from Kotlin). A Java interface so that Kotlin callers keep both spellings; l0_2 implements it
// over a real MutableState.
package androidx.compose.runtime;

public interface e0_2<T> extends P0_2<T> {
    void setValue(T value);
}
