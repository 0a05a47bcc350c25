// Stand-in for the minified Compose runtime name k_2: the Composer as the decompiled composables see it. A Java
// interface over the real Composer (a sealed Kotlin interface that Java may still extend), so any k_2 can be handed to
// the real runtime. o_2 implements it over a real Composer.
package androidx.compose.runtime;

public interface k_2 extends Composer {
}
