// Stand-in for the minified Compose runtime name o0: PersistentCompositionLocalMap, the type of the locals map that
// o_2.m() (getCurrentCompositionLocalMap) gives and layout nodes keep. It is a real CompositionLocalMap, so it can be
// set on a real node as it is; internal.e_2 implements it over the real map.
package androidx.compose.runtime;

public interface o0 extends CompositionLocalMap {
}
