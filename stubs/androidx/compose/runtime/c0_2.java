// Stand-in for the minified Compose runtime name c0_2: MutableIntState as a type of the decompiled code; its values are
// i0_2 wrappers of real int states, which the code casts to before reading or writing.
package androidx.compose.runtime;

public interface c0_2 {
}
