// Stand-in for the minified Compose runtime name b0_2: MutableFloatState as a type of the decompiled code, which hands
// such values on to code that takes the real MutableFloatState.
package androidx.compose.runtime;

public interface b0_2 extends MutableFloatState {
}
