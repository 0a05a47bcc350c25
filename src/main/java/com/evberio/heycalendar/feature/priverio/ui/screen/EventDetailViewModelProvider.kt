/*
 * Serves as a zero-argument function that produces a view model for a fragment. On each call it
 * gets a store from the owner producer, chooses the creation extras, derives a scope from the
 * fragment and gives them with the qualifier to r_2.E, whose value it returns.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.transition.r_2
import androidx.transition.s_2
import com.evberio.heycalendar.feature.eventdetail.presentation.EventDetailViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import app.serialization.typed.Qualifier

/** Resolves [EventDetailViewModel] through Koin, using the fragment's default creation extras when none are produced. */
class EventDetailViewModelProvider(
    private val `$this_viewModel`: Fragment,
    private val `$qualifier`: Qualifier?,
    private val `$ownerProducer`: () -> ViewModelStoreOwner,
    private val `$extrasProducer`: (() -> CreationExtras)?,
    private val `$parameters`: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModelStoreOwner = `$ownerProducer`.invoke()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val extrasProducer = `$extrasProducer`
        // The optional producer is called once per invocation. Either no producer or a null result
        // means the defaults on the next line are used.
        var creationExtras = extrasProducer?.invoke()
        if (creationExtras == null) {
            creationExtras = `$this_viewModel`.defaultViewModelCreationExtras
        }
        val scope = s_2.z(`$this_viewModel`)
        // The parameter producer passes through as a function rather than a value, and the third
        // argument stays null.
        return r_2.E(EventDetailViewModel::class, viewModelStore, null, creationExtras, `$qualifier`, scope, `$parameters`)
    }
}
