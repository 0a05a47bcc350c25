/*
 * Resolves an EventChannelViewModel through Koin each time it is invoked. It uses the view model
 * store of the owner returned by ownerProducer and the fragment's Koin scope. ownerProducer is
 * called again on every invocation.
 */
package com.evberio.heycalendar.feature.web.bridge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import app.serialization.typed.Qualifier
import com.evberio.heycalendar.feature.web.bridge.EventChannelViewModel as SessionStore

@OptIn(KoinInternalApi::class)
class WebBridgeComponentViewModelFactory(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: (() -> ParametersHolder)?


) : Function0<SessionStore> {
    override operator fun invoke(): SessionStore {
        // Creation extras come from extrasProducer when it is given, and from the fragment's
        // default creation extras otherwise; qualifier and parameters are passed through
        // unchanged.
        return resolveViewModel(
            vmClass = SessionStore::class,
            viewModelStore = ownerProducer().viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
