// The statics that R8 merged into P6.a_2: the library's Int.sp (B) and Double.em (x) as packed TextUnits,
// Float.roundToInt (M), stringResource (P, composer first) and Koin's module(declaration) (H), each from the real
// library, and structuralEqualityPolicy (p), likewise; and the app's own month names over a grid week (g,
// WeekGridStrips).
package P6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** Int.sp, packed. */
    public static long B(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Double.em, packed. */
    public static long x(double value) {
        return TextUnitKt.getEm(value);
    }

    /** Float.roundToInt(). */
    public static int M(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** stringResource(id). */
    public static String P(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** structuralEqualityPolicy(), the snapshot policy of mutableStateOf (a constant, as AppHelpers keys remembered colors by it). */
    public static androidx.compose.runtime.SnapshotMutationPolicy<Object> p() {
        return androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
    }

    /** module(createdAtStart = false, moduleDeclaration). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static W7.a_2 H(Function1 moduleDeclaration) {
        return new W7.a_2(ModuleDSLKt.module(false, (Function1<? super Module, Unit>) moduleDeclaration));
    }

    /** The names of the months that start in [week], each over its day's column of [width] dp (WeekGridContent). */
    public static void g(priverio.ui.Week week, float width, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        com.evberio.heycalendar.feature.priverio.ui.grid.WeekGridStrips.monthNames(week, width, modifier, composer);
    }
}
