/*
 * Selects one of ten composable bodies by index, and each one wraps the stored content in a theme,
 * surface, layout or widget color setup before handing on the composer. invoke casts its two
 * arguments to a Composer and an Int of flags. Each branch runs its body only when the low two
 * bits of the flags differ from 2 or B() on the composer returns false, and otherwise calls P().
 * Two branches nest: index 2 gives W_2.a a new instance with index 1, and index 5 gives p_2.a one
 * with index 4, so content passes through both layers. The content and index fields, fixed at
 * construction, are the only state the branches share.
 */
package app.ui.theme

import android.os.Build
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.W_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2 as ComposerImpl
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.graphics.u_2 as Color
import androidx.compose.ui.text.K_2 as TextStyle
import app.theme.AppAlphas as ThemeAlphas
import app.theme.ThemeColors
import app.theme.AppElevations as ThemeElevations
import app.theme.ThemeLocals
import app.theme.AppDimensions as ThemeShapes
import app.theme.AppTypography as ThemeTypography
import app.theme2.AppAlphas
import app.theme2.AppColors
import app.theme2.AppDimensions
import app.theme2.AppElevations
import app.theme2.AppTheme as AppThemeLocals
import app.theme.AppTypography
import app.ui.widget.WidgetColors
import app.ui.theme.ColorTokens as BeaconColors
import app.ui.theme.TextStyleTokens as BeaconTypography
import app.util.ConcatUtil
import com.evberio.shared.library.seti.component.ThemedContainer

/**
 * A two-argument function object whose result is always Unit. content is the inner body and index
 * picks the branch, and any value outside 0 to 8 goes to the widget color branch.
 */
class WidgetPreviewLambda(
    val content: a_2,
    val index: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Throws ClassCastException if composerArg is not a Composer or changedArg is not a Number.
     * changedArg is narrowed with toInt, so a Long of 4294967298 becomes 2.
     */
    override operator fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val localComposer = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        // Branches 2 and 5 build new instances with index 1 and 4 themselves; values such as 9 or
        // -1 reach the else branch.
        when (this.index) {
            0 -> {
                // With changedFlags 0 or 1 the low bits are not 2, so content runs without asking
                // B(). With 2 or 6 the low bits are 2, so content runs only if B() returns false,
                // and P() is called otherwise. Every branch below opens with this same guard.
                if ((changedFlags and 3) != 2 || !(localComposer as ComposerImpl).B()) {
                    // Content gets flags 0, so the incoming changedFlags are not passed on.
                    this.content.invoke(localComposer, 0)
                } else {
                    (localComposer as ComposerImpl).P()
                }
                // Every branch returns Unit, which meets the declared Any return type.
                return Unit
            }
            1 -> {
                if ((changedFlags and 3) != 2 || !(localComposer as ComposerImpl).B()) {
                    val onBackground =
                        ((localComposer as ComposerImpl).k(BeaconTheme.LocalColors) as BeaconColors).onBackground
                    // Branch 2 reaches this branch by wrapping content in an index-1 instance, so
                    // this surface, tinted with onBackground from the current ColorTokens, sits
                    // inside the scheme passed to W_2.a.
                    BeaconTheme.ThemedSurface(
                        null,
                        onBackground,
                        content,
                        localComposer,
                        0,
                        1
                    )
                } else {
                    (localComposer as ComposerImpl).P()
                }
                return Unit
            }
            2 -> {
                if ((changedFlags and 3) != 2 || !(localComposer as ComposerImpl).B()) {
                    val composerImpl = localComposer as ComposerImpl
                    // The smaller ColorTokens set is spread over the scheme's roles. background
                    // fills most surface and container slots, onBackground fills the matching
                    // content slots, error appears twice and primary three times.
                    val currentColors = composerImpl.k(BeaconTheme.LocalColors) as BeaconColors
                    // Unused scheme slots are filled with Color.g
                    val colorScheme = ColorScheme(
                        currentColors.primary,
                        currentColors.onPrimary,
                        currentColors.background,
                        Color.g,
                        Color.g,
                        currentColors.secondary,
                        currentColors.onSecondary,
                        currentColors.background,
                        Color.g,
                        Color.g,
                        Color.g,
                        currentColors.background,
                        Color.g,
                        currentColors.background,
                        currentColors.onBackground,
                        currentColors.background,
                        currentColors.onBackground,
                        currentColors.background,
                        currentColors.onBackground,
                        currentColors.background,
                        currentColors.onBackground,
                        currentColors.background,
                        currentColors.error,
                        currentColors.onError,
                        currentColors.error,
                        Color.g,
                        currentColors.primary,
                        currentColors.primary,
                        Color.g,
                        currentColors.background,
                        currentColors.background,
                        currentColors.background,
                        currentColors.background,
                        currentColors.background,
                        currentColors.background,
                        currentColors.background
                    )
                    // The headline, title and body styles below come from this instance.
                    val currentTypography = composerImpl.k(BeaconTheme.LocalTypography) as BeaconTypography
                    // Built here rather than read from currentTypography, and used only for the
                    // first Typography slot; its numeric arguments pass through as given.
                    val displayStyle = TextStyle(
                        0L,
                        P6.a_2.B(56),
                        androidx.compose.ui.text.font.l_2.c,
                        androidx.compose.ui.text.font.e_2.b,
                        P6.a_2.B(0),
                        0,
                        P6.a_2.x(1.1),
                        16645977
                    )
                    // Read through the TextStyleTokens type, not the currentTypography instance,
                    // so these two slots do not follow the current typography.
                    val defaultStyle = BeaconTypography.defaultStyle
                    // Typography takes displayStyle, then defaultStyle twice, then headline, title
                    // and body styles from currentTypography, and its last three slots repeat
                    // bodyLarge, bodyMedium and bodySmall. The content argument is a new index-1
                    // instance, so content is drawn through ThemedSurface inside this scheme.
                    W_2.a(
                        colorScheme,
                        null,
                        Typography(
                            displayStyle,
                            defaultStyle,
                            defaultStyle,
                            currentTypography.headlineLarge,
                            currentTypography.headlineMedium,
                            currentTypography.headlineSmall,
                            currentTypography.titleLarge,
                            currentTypography.titleMedium,
                            currentTypography.titleSmall,
                            currentTypography.bodyLarge,
                            currentTypography.bodyMedium,
                            currentTypography.bodySmall,
                            currentTypography.bodyLarge,
                            currentTypography.bodyMedium,
                            currentTypography.bodySmall
                        ),
                        androidx.compose.runtime.internal.b_2.c(-12439563, WidgetPreviewLambda(content, 1), localComposer),
                        localComposer,
                        3072,
                        2
                    )
                } else {
                    (localComposer as ComposerImpl).P()
                }
                return Unit
            }
            3 -> {
                if ((changedFlags and 3) != 2 || !(localComposer as ComposerImpl).B()) {
                    val composerImpl = localComposer as ComposerImpl
                    // The five values read for ThemeLocals colors, typography, shapes, elevations
                    // and alphas go unchanged to ProvideBeaconTheme; a value of another type, or
                    // null, makes its cast throw.
                    BeaconTheme.ProvideBeaconTheme(
                        composerImpl.k(ThemeLocals.colors) as ThemeColors,
                        composerImpl.k(ThemeLocals.typography) as ThemeTypography,
                        composerImpl.k(ThemeLocals.shapes) as ThemeShapes,
                        composerImpl.k(ThemeLocals.elevations) as ThemeElevations,
                        composerImpl.k(ThemeLocals.alphas) as ThemeAlphas,
                        content,
                        localComposer,
                        0
                    )
                } else {
                    (localComposer as ComposerImpl).P()
                }
                return Unit
            }
            4 -> {
                if ((changedFlags and 3) != 2 || !(localComposer as ComposerImpl).B()) {
                    // Serves as the inner body of branch 5 and behaves the same as branch 0.
                    this.content.invoke(localComposer, 0)
                } else {
                    (localComposer as ComposerImpl).P()
                }
                return Unit
            }
            5 -> {
                if ((changedFlags and 3) != 2 || !(localComposer as ComposerImpl).B()) {
                    val backgroundColorLocal = BeaconTheme.LocalBackgroundColor
                    val background =
                        ((localComposer as ComposerImpl).k(ThemeLocals.colors) as ThemeColors).background
                    // Pairs LocalBackgroundColor with the background from ThemeColors and runs an
                    // index-4 instance under it, so content ends up invoked with flags 0.
                    p_2.a(
                        backgroundColorLocal.a(background),
                        androidx.compose.runtime.internal.b_2.c(-1185405894, WidgetPreviewLambda(content, 4), localComposer),
                        localComposer,
                        56
                    )
                } else {
                    (localComposer as ComposerImpl).P()
                }
                return Unit
            }
            6 -> {
                if ((changedFlags and 3) != 2 || !(localComposer as ComposerImpl).B()) {
                    val modifier = androidx.compose.ui.n_2.a
                    // The measure policy is built from i_2.c and b_2.m before any node work
                    // begins.
                    val measurePolicy = s_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b_2.m,
                        localComposer,
                        0
                    )
                    val composerImpl = localComposer as ComposerImpl
                    // Read before a0 so it can be compared with K() once the node step is done.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(localComposer, modifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.a0()
                    // O picks between l(nodeFactory) and j0(), and the same flag later forces
                    // emitGroup whatever K() returns.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    p_2.d0(androidx.compose.ui.node.g_2.g, localComposer, measurePolicy)
                    p_2.d0(androidx.compose.ui.node.g_2.f, localComposer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                    // emitGroup runs when O is true or K() differs from the earlier hash; when O
                    // is false and they match, it is skipped.
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        ConcatUtil.emitGroup(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    p_2.d0(androidx.compose.ui.node.g_2.d, localComposer, materializedModifier)
                    // Runs only after the measure policy, local map and modifier have gone to d0,
                    // and before q(true). It receives v_2.a and flags 6, not the incoming flags.
                    content.invoke(androidx.compose.foundation.layout.v_2.a, localComposer, 6)
                    composerImpl.q(true)
                } else {
                    (localComposer as ComposerImpl).P()
                }
                return Unit
            }
            7 -> {
                if ((changedFlags and 3) != 2 || !(localComposer as ComposerImpl).B()) {
                    // ThemedContainer receives content with flags 0.
                    ThemedContainer(content, localComposer as ComposerImpl, 0)
                } else {
                    (localComposer as ComposerImpl).P()
                }
                return Unit
            }
            8 -> {
                if ((changedFlags and 3) != 2 || !(localComposer as ComposerImpl).B()) {
                    val composerImpl = localComposer as ComposerImpl
                    // Mirrors branch 3, reading colors, typography, dimensions, elevations and
                    // alphas from AppThemeLocals instead and passing them to ProvideAppTheme.
                    BeaconTheme.ProvideAppTheme(
                        composerImpl.k(AppThemeLocals.colors) as AppColors,
                        composerImpl.k(AppThemeLocals.typography) as AppTypography,
                        composerImpl.k(AppThemeLocals.dimensions) as AppDimensions,
                        composerImpl.k(AppThemeLocals.elevations) as AppElevations,
                        composerImpl.k(AppThemeLocals.alphas) as AppAlphas,
                        content,
                        localComposer,
                        0
                    )
                } else {
                    (localComposer as ComposerImpl).P()
                }
                return Unit
            }
            else -> {
                if ((changedFlags and 3) != 2 || !(localComposer as ComposerImpl).B()) {
                    val composerImpl = localComposer as ComposerImpl
                    // W(-1468946742) here and q(false) after the provider choice bracket both
                    // alternatives, so either path runs between the same pair of calls.
                    composerImpl.W(-1468946742)
                    // Dynamic system colors from API 31, otherwise fixed light/dark pairs
                    val colorProviders: G1.a_2 = if (Build.VERSION.SDK_INT >= 31) {
                        // At SDK_INT 31 or above, the value from k(androidx.glance.f_2.e) is cast
                        // to ColorProviders and wrapped in G1.a_2; a value of another type throws.
                        G1.a_2(composerImpl.k(androidx.glance.f_2.e) as androidx.glance.color.ColorProviders)
                    } else {
                        val light = WidgetColors.light
                        val dark = WidgetColors.dark
                        // Each G1.c_2 pairs a light and a dark value from WidgetColors. container
                        // and onSurface repeat across many slots, error and onError each appear
                        // twice, and the last slot is I1.i_2(Color.g), not a pair.
                        G1.b_2(
                            G1.c_2(light.primary, dark.primary),
                            G1.c_2(light.onPrimary, dark.onPrimary),
                            G1.c_2(light.container, dark.container),
                            G1.c_2(light.onSurface, dark.onSurface),
                            G1.c_2(light.secondary, dark.secondary),
                            G1.c_2(light.onSecondary, dark.onSecondary),
                            G1.c_2(light.container, dark.container),
                            G1.c_2(light.onSurface, dark.onSurface),
                            G1.c_2(light.tertiary, dark.tertiary),
                            G1.c_2(light.onTertiary, dark.onTertiary),
                            G1.c_2(light.container, dark.container),
                            G1.c_2(light.onSurface, dark.onSurface),
                            G1.c_2(light.error, dark.error),
                            G1.c_2(light.error, dark.error),
                            G1.c_2(light.onError, dark.onError),
                            G1.c_2(light.onError, dark.onError),
                            G1.c_2(light.background, dark.background),
                            G1.c_2(light.onSurface, dark.onSurface),
                            G1.c_2(light.surface, dark.surface),
                            G1.c_2(light.onSurface, dark.onSurface),
                            G1.c_2(light.container, dark.container),
                            G1.c_2(light.onSurface, dark.onSurface),
                            G1.c_2(light.outline, dark.outline),
                            G1.c_2(light.container, dark.container),
                            G1.c_2(light.onSurface, dark.onSurface),
                            G1.c_2(light.background, dark.background),
                            I1.i_2(Color.g)
                        )
                    }
                    composerImpl.q(false)
                    // The chosen providers and content go to androidx.glance.n_2.a, with both
                    // trailing integers 0.
                    androidx.glance.n_2.a(
                        colorProviders,
                        content,
                        composerImpl,
                        0,
                        0
                    )
                } else {
                    (localComposer as ComposerImpl).P()
                }
                return Unit
            }
        }
    }
}
