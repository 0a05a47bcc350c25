/*
 * Stores a composable call to replay later: invoke picks one of six targets by variant and passes
 * three captured objects, two ints, the composer and derived flags. Three constructors fill the
 * same fields, and the third always builds variant 2. The two ints swap roles by variant. Cases 0,
 * 1 and 3 take their flags from firstInt and pass secondInt as the trailing int, while cases 2, 4
 * and the default take their flags from secondInt and pass firstInt as a plain argument.
 * changedArg is never read.
 */
package app.ui.theme;

import androidx.compose.runtime.p_2;
import androidx.compose.ui.graphics.u_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.K_2;

import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;
import kotlin.jvm.functions.Function0;
import color.ColorProvider;
import app.ui.util.AppHelpers;
import text.rep.StringRep;
import app.util2.AppUtils;
import app.theme.ThemeLocals;
import com.evberio.heyshared.library.models.settings.theme.Theme;

import com.evberio.shared.feature.devtools.ui.LogsPanelComposableKt;
import com.evberio.shared.library.seti.component.SetiComponents;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class DelegatingComposable implements ChatBinaryCallback {
    public final int variant;
    /**
     * The flags source for variants 0, 1 and 3, and a plain argument for variants 2, 4 and the
     * default.
     */
    public final int firstInt;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The reverse of firstInt: the trailing int for variants 0, 1 and 3, and the flags source for
     * the others.
     */
    public final int secondInt;

    /**
     * variant comes last, and first, second and third are cast per case in invoke.
     */
    public DelegatingComposable(int firstInt, Object first, Object second, Object third, int secondInt, int variant) {
        this.variant = variant;
        this.firstInt = firstInt;
        this.first = first;
        this.second = second;
        this.third = third;
        this.secondInt = secondInt;
    }

    /**
     * Same fields as the first constructor, taken in a different order. Here third must be a
     * composable lambda (internal.a_2).
     */
    public DelegatingComposable(Object first, Object second, androidx.compose.runtime.internal.a_2 third, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes variant 2, for BottomNavigation, with firstInt as the plain int and secondInt as the
     * flags, which matches how case 2 reads them.
     */
    public DelegatingComposable(List first, int firstInt, ChatUnaryCallback second, q_2 third, int secondInt) {
        this.variant = 2;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.third = third;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    // Bit 0 is forced on, so firstInt 0 yields 1 before p_2.i0, and firstInt 3
                    // stays 3.
                    int updatedFlags = p_2.i0(firstInt | 1);
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) third;
                    int defaults = secondInt;
                    BeaconTheme.ThemedSurface((K_2) first, (u_2) second, content, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    int updatedFlags = p_2.i0(firstInt | 1);
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) third;
                    int defaults = secondInt;
                    // second is cast to Long, so any non-null value that is not a Long fails here
                    // with ClassCastException.
                    ThemeLocals.Theme((Theme) first, (Long) second, content, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    int updatedFlags = p_2.i0(secondInt | 1);
                    ChatUnaryCallback chatUnaryCallback = (ChatUnaryCallback) second;
                    q_2 modifier = (q_2) third;
                    AppHelpers.BottomNavigation((List) first, firstInt, chatUnaryCallback, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    int updatedFlags = p_2.i0(firstInt | 1);
                    Function0 function0 = (Function0) third;
                    int defaults = secondInt;
                    // first is the modifier, and second and third are the two Function0 callbacks
                    // passed to com.bumptech.glide.c_2.g.
                    com.bumptech.glide.c_2.g((q_2) first, (Function0) second, function0, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    int updatedFlags = p_2.i0(secondInt | 1);
                    // first must be an ArrayList here, not just any List. firstInt becomes
                    // FilterChips' leading argument, and the final 0 is always passed as is.
                    ArrayList items = (ArrayList) first;
                    ChatUnaryCallback chatUnaryCallback = (ChatUnaryCallback) second;
                    q_2 modifier = (q_2) third;
                    LogsPanelComposableKt.FilterChips(firstInt, items, (kotlin.jvm.functions.Function1) chatUnaryCallback, modifier, composer, updatedFlags, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    int updatedFlags = p_2.i0(secondInt | 1);
                    q_2 modifier = (q_2) second;
                    ColorProvider colorProvider = (ColorProvider) third;
                    // firstInt goes first to DrawableIcon and first, a StringRep, goes second;
                    // second is the modifier and third is the ColorProvider.
                    SetiComponents.DrawableIcon(firstInt, (StringRep) first, modifier, colorProvider, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
