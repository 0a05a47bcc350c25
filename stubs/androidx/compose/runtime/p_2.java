// Stand-in for the minified Compose runtime name p_2: top-level functions of the runtime that R8 merged into one class
// (Updater, RecomposeScopeImpl, SnapshotState, Effects, CompositionLocal, CompositionLocalMap). Each member hands on
// to the real function; states come back as l0_2 wrappers, composition locals go in as r0_2/s0_2 wrappers.
package androidx.compose.runtime;

import androidx.compose.runtime.internal.e_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class p_2 {
    private p_2() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int i0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(composer, value, block), arguments in R8's order: sets value on the current node when it changed. */
    public static void d0(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** mutableStateOf(value, policy). */
    public static l0_2 U(Object value, X_2 policy) {
        return new l0_2(SnapshotStateKt.mutableStateOf(value, policy.policy()));
    }

    /** derivedStateOf(calculation). */
    public static P0_2 J(Function0 calculation) {
        return new l0_2(SnapshotStateKt.derivedStateOf(calculation));
    }

    /** StateFlow.collectAsState() with its default context. */
    public static l0_2 A(StateFlow flow, Composer composer) {
        return new l0_2(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    /** Flow.collectAsState(initial, context), defaults chosen by the mask as in the real call. */
    public static P0_2 z(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return new l0_2(SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults));
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(s0_2 value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.real, content, composer, changed);
    }

    /** CompositionLocalProvider(*values, content). */
    public static void b(s0_2[] values, Function2 content, Composer composer, int changed) {
        ProvidedValue<?>[] real = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            real[i] = values[i].real;
        }
        CompositionLocalKt.CompositionLocalProvider(real, content, composer, changed);
    }

    /** LaunchedEffect(key1, block), arguments in R8's order. */
    public static void f(Function2 block, Composer composer, Object key1) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void h(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(*keys, block). */
    public static void i(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** createCompositionCoroutineScope(context, composer): the scope rememberCoroutineScope keeps (in a z_2). */
    public static CoroutineScope F(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** CompositionLocalMap read(local): the local's value in the map, or its default. */
    public static Object X(e_2 map, r0_2 local) {
        return CompositionLocalMapKt.read(map.real, local.real);
    }
}
