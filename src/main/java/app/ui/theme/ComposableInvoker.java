package app.ui.theme;

import androidx.compose.runtime.p_2;
import androidx.compose.ui.q_2;

import priverio.ui.Todo;
import todos.EditRequest;
import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;
import kotlin.jvm.functions.Function0;
import app.icon.ResourceIconRep;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.ui.util.AppHelpers;
import text.rep.StringResource;

import priverio.ui.YearItem;

import com.evberio.heycalendar.feature.priverio.ui.screen.CalendarScreenKt;
import com.evberio.shared.feature.devtools.ui.DevToolsUiKt;
import com.evberio.shared.feature.devtools.ui.DevToolsUiKt2Kt;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import kotlin.Unit;

public final class ComposableInvoker implements ChatBinaryCallback {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * The change flags recorded when this invoker was built; each call ORs in 1 before passing
     * them through p_2.i0.
     */
    public final int changed;

    /**
     * variant comes last, after changed, unlike the field order; swapping the two int arguments
     * selects the wrong case.
     */
    public ComposableInvoker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    // For example, changed 4 becomes 5 here and changed 5 stays 5, because bit 0
                    // is forced on before p_2.i0 sees the value.
                    int updatedFlags = p_2.i0(changed | 1);
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) sixth;
                    // first to fifth are the color, text style, shape, radius and spacing tokens,
                    // and sixth is the composable content, in ProvideBeaconTheme's parameter
                    // order.
                    BeaconTheme.ProvideBeaconTheme((ColorTokens) first, (TextStyleTokens) second, (ShapeTokens) third,
                            (RadiusTokens) fourth, (SpacingTokens) fifth, content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    int updatedFlags = p_2.i0(changed | 1);
                    Function0 function0 = (Function0) fifth;
                    q_2 modifier = (q_2) sixth;
                    // third is the Function1, fourth and fifth are the two Function0 callbacks,
                    // and sixth is the modifier.
                    CalendarScreenKt.MonthGrid((YearItem) first, (YearMonth) second, (kotlin.jvm.functions.Function1) third,
                            (Function0) fourth, function0, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    int updatedFlags = p_2.i0(changed | 1);
                    N6.k_2 callback = (N6.k_2) fifth;
                    q_2 modifier = (q_2) sixth;
                    AppHelpers.TodoBottomSheet((EditRequest) first, (N6.a_2) second, (N6.n_2) third,
                            (N6.k_2) fourth, callback, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    int updatedFlags = p_2.i0(changed | 1);
                    LocalDate date = (LocalDate) second;
                    N6.k_2 callback = (N6.k_2) fifth;
                    q_2 modifier = (q_2) sixth;
                    AppHelpers.CalendarDayCell((Todo) first, date, (N6.n_2) third,
                            (N6.k_2) fourth, callback, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    int updatedFlags = p_2.i0(changed | 1);
                    DevToolsUiKt2Kt.DevToolsMenuItem((ResourceIconRep) first, (StringResource) second,
                            (androidx.compose.ui.Alignment) third, (RoundedCornerShape) fourth, (Function0) fifth, (q_2) sixth,
                            composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    int updatedFlags = p_2.i0(changed | 1);
                    Function0 function0 = (Function0) fifth;
                    q_2 modifier = (q_2) sixth;
                    // Every variant outside 0 to 4 lands here, so first must be a List and second
                    // and third must be ChatUnaryCallback values.
                    DevToolsUiKt.SettingsContent((List) first, (ChatUnaryCallback) second, (ChatUnaryCallback) third,
                            (Function0) fourth, function0, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
