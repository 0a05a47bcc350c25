/*
 * Provides a ResultLauncherViewModel on request by resolving it through the component, qualifier
 * and parameter factory that were given at construction.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import android.content.ComponentCallbacks
import androidx.transition.s_2
import app.serialization.typed.Qualifier
import org.koin.core.scope.b
import resultlauncher.ResultLauncherViewModel

class InjectDefaultLambda(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : () -> ResultLauncherViewModel {
    override fun invoke(): ResultLauncherViewModel {
        // Nothing is cached, so each call repeats the lookup. If the lookup returns an object of
        // another type, the cast throws ClassCastException.
        return s_2.z(thisInject).b(parameters, ResultLauncherViewModel::class, qualifier) as ResultLauncherViewModel
    }
}
