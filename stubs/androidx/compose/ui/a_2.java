// Stand-in for the minified Compose UI name a_2: ComposedModifierKt. d = materializeModifier (@PublishedApi internal,
// hence Java), b = composed(modifier, inspectorInfo, factory). The decompiled factories take the modifier as a q_2 and
// the composer as an o_2 and may return a q_2, so b hands them those.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** composer.materializeModifier(modifier): composed modifiers resolved in this composition. */
    public static q_2 d(Composer composer, Modifier modifier) {
        return ModifierRef.of(ComposedModifierKt.materializeModifier(composer, ModifierRef.unwrap(modifier)));
    }

    /** modifier.composed(inspectorInfo, factory). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static q_2 b(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        Function3<Modifier, Composer, Integer, Modifier> adapted = (receiver, composer, changed) ->
                (Modifier) factory.invoke(ModifierRef.of(receiver), o_2.wrap(composer), changed);
        return ModifierRef.of(ComposedModifierKt.composed(ModifierRef.unwrap(modifier), inspectorInfo, adapted));
    }
}
