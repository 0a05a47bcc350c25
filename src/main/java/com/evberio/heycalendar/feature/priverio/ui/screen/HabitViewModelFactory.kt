/*
 * Resolves HabitViewModel through Koin when invoked. The owner producer supplies the
 * ViewModelStore, and the extras producer or the fragment's defaults supply creation extras. The
 * fragment's Koin scope is used for lookup.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.evberio.heycalendar.feature.habit.presentation.HabitViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import app.serialization.typed.Qualifier

/**
 * Internal, so only code in the same module can build this factory; its qualifier and parameters
 * reach Koin untouched.
 */
internal class HabitViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HabitViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): HabitViewModel {
        val store = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Parameters go through as the lambda itself, uncalled here.
        return resolveViewModel(
            HabitViewModel::class,
            viewModelStore = store,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
