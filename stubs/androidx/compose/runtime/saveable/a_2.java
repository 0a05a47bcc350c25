// Stand-in for the minified Compose runtime name saveable.a_2: RememberSaveableKt. d is rememberSaveable(inputs, saver,
// key, init) with its default mask, c the MutableState overload rememberSaveable(inputs, stateSaver, init). The app's
// init lambdas give l0_2 wrappers: the real state inside goes to the real rememberSaveable (so that the saved state
// registry can save it), and the state that comes back is wrapped again.
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {
    }

    /** rememberSaveable(*inputs, saver, key, init); bits of defaults mark saver (2) and key (4) as left out. */
    public static Object d(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int changed,
            int defaults) {
        Object value = RememberSaveableKt.rememberSaveable(inputs, saver, key, unwrapping(init), composer, changed,
                defaults);
        return value instanceof State ? new l0_2((State) value) : value;
    }

    /** rememberSaveable(*inputs, stateSaver, init): the state is saved by saving its value with stateSaver. */
    public static e0_2 c(Object[] inputs, Object stateSaver, Function0 init, Composer composer) {
        Object state = RememberSaveableKt.rememberSaveable(inputs, mutableStateSaver((Saver) stateSaver), null,
                unwrapping(init), composer, 0, 4);
        return new l0_2((State) state);
    }

    private static Function0<Object> unwrapping(Function0 init) {
        return () -> {
            Object value = init.invoke();
            return value instanceof l0_2 ? ((l0_2) value).real : value;
        };
    }

    /** RememberSaveable.kt's private mutableStateSaver: saves the value with inner, keeping the state's policy. */
    private static Saver<Object, Object> mutableStateSaver(Saver inner) {
        return SaverKt.Saver((scope, state) -> {
            if (!(state instanceof SnapshotMutableState)) {
                throw new IllegalArgumentException("If you use a custom MutableState implementation you have to write "
                        + "a custom Saver and pass it as a saver param to rememberSaveable()");
            }
            SnapshotMutableState snapshotState = (SnapshotMutableState) state;
            return SnapshotStateKt.mutableStateOf(inner.save(scope, snapshotState.getValue()),
                    (SnapshotMutationPolicy) snapshotState.getPolicy());
        }, saved -> {
            if (!(saved instanceof SnapshotMutableState)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            SnapshotMutableState savedState = (SnapshotMutableState) saved;
            Object value = savedState.getValue();
            return SnapshotStateKt.mutableStateOf(value != null ? inner.restore(value) : null,
                    (SnapshotMutationPolicy) savedState.getPolicy());
        });
    }
}
