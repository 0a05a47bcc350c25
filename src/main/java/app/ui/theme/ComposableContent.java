/*
 * Implements ChatBinaryCallback as a set of composable bodies picked by variant, each reading
 * first and second as the values that body needs. invoke receives a composer and a changed-flags
 * number. Every case first tests the low two bits of that number, and when they equal 2 and
 * composer.B() holds, it calls P() and runs none of its body. Otherwise the case casts its two
 * captured values and hands them to one composable function. Every case returns Unit.INSTANCE, and
 * any variant other than 0 to 4 runs the default icon-with-text body.
 */
package app.ui.theme;

import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.graphics.u_2;
import androidx.transition.s_2;

import callbacks.ChatBinaryCallback;
import kotlin.jvm.functions.Function0;
import app.icon.IconRep;
import text.rep.StringResource;
import app.toolbar.ToolbarKt;
import app.toolbar.model.DefaultToolbarItem;
import app.toolbar.model.ToolbarItem;
import app.logging.AbstractLogger;
import app.result.Content;
import app.result.ErrorState;
import app.result.ResultState;

import priverio.ui.CalendarViewState;
import priverio.ui.UiMonthTitle;
import priverio.ui.UiOngoingTimeTrack;

import com.evberio.heycalendar.feature.priverio.model.UiMonthTitle.ScrollDirection;
import com.evberio.heycalendar.library.widgets.ui.BaseWidget;
import com.evberio.shared.library.seti.component.SetiComponents;

import java.time.LocalDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlinx.coroutines.J_2;

public final class ComposableContent implements ChatBinaryCallback {
    /**
     * Selects the case in invoke: 0 to 4 each pick a named body, and every other value picks the
     * default.
     */
    public final int variant;
    /**
     * first and second have no fixed type, because each case casts them; a non-null value of the
     * wrong type for the variant fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    public ComposableContent(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    o_2 composerImpl;
                    // Skip when nothing changed and the composer allows skipping
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // Wraps second, which must be a composable lambda, in WidgetPreviewLambda
                        // variant 0 under key 1371606864; both branches below run the resulting
                        // content.
                        androidx.compose.runtime.internal.a_2 content = androidx.compose.runtime.internal.b_2.c(1371606864,
                                new WidgetPreviewLambda((androidx.compose.runtime.internal.a_2) second, 0), composer);
                        o_2 impl = (o_2) composer;
                        // This W(-1791163482) is matched by the q(false) at the end of the branch,
                        // and each inner W in the if and else is matched by its own q(false);
                        // removing any q leaves the pairs unbalanced.
                        impl.W(-1791163482);
                        u_2 color = (u_2) first;
                        // A null first skips the color lookup and runs content directly with flags
                        // 6, while a non-null color goes through BeaconTheme.defaultContentColor.a
                        // and the content then runs via p_2.a with flags 56.
                        if (color != null) {
                            impl.W(-1740713009);
                            p_2.a(BeaconTheme.defaultContentColor.a(color), content, impl, 56);
                            impl.q(false);
                        } else {
                            impl.W(-1740598402);
                            content.invoke(impl, Integer.valueOf(6));
                            impl.q(false);
                        }
                        impl.q(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    o_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // A toolbar with no item falls back to DefaultToolbarItem.instance, so the
                        // button is built even when item is null.
                        ToolbarItem item = ((CalendarViewState) first).toolbar.item;
                        ToolbarKt.ToolbarButton(item == null ? DefaultToolbarItem.instance : item, (Function0) second, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    o_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // second is read as a state holder whose current value is the LocalDate
                        // for the title; it is combined with the title mode from first's config
                        // and a fixed horizontal scroll direction.
                        s_2.g(new UiMonthTitle((LocalDate) ((e0_2) second).getValue(), ((CalendarViewState) first).config.titleMode,
                                ScrollDirection.Horizontal), null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    o_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // first must be a UiOngoingTimeTrack and second a Function0; both go
                        // straight to io.sentry.config.a_2.h with a null third argument and flags
                        // 0.
                        io.sentry.config.a_2.h((UiOngoingTimeTrack) first, (Function0) second, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    o_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        BaseWidget widget = (BaseWidget) first;
                        AbstractLogger dataSource = widget.getDataSource();
                        // The update flow and the data source itself go into b_2 variant 7 and
                        // then through i_2.r with J_2.a; getValue on p_2.z's result gives the
                        // ResultState that the branches below act on.
                        kotlinx.coroutines.flow.g_2 updates = dataSource.flow();
                        // second must be a ResultState. It is passed in together with the data
                        // source's update flow.
                        ResultState value = (ResultState) p_2.z(kotlinx.coroutines.flow.i_2.r(new androidx.core.performance.play.services.b_2(7,
                                updates, dataSource), J_2.a), (ResultState) second, null, composer, 0, 2).getValue();
                        // Content renders its payload through widget.renderContent, and ErrorState
                        // renders widget.UnauthorizedContent with its error. Any other ResultState
                        // closes its W(-103282031) group with q(false) before throwing
                        // NoWhenBranchMatchedException, so the pairing stays balanced even on that
                        // path.
                        if (value instanceof Content) {
                            o_2 impl = (o_2) composer;
                            impl.W(-103279875);
                            widget.renderContent(((Content) value).getContent(), impl);
                            impl.q(false);
                        } else {
                            if (!(value instanceof ErrorState)) {
                                o_2 impl = (o_2) composer;
                                impl.W(-103282031);
                                impl.q(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            o_2 impl = (o_2) composer;
                            impl.W(-103277767);
                            widget.UnauthorizedContent(((ErrorState) value).error, impl, 0);
                            impl.q(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    o_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // first is the icon and second the text. 252 in binary is 11111100, with
                        // one set bit for each of the six null arguments that follow them.
                        SetiComponents.IconText((IconRep) first, (StringResource) second, null, null, null, null, null, null, composer, 0, 252);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
