// Stand-in for the minified Koin name org.koin.androidx.viewmodel.factory.a_2: KoinViewModelFactory,
// which is final, so this factory hands every create() to a real one. R8 erased the bounds of its
// constructor arguments; they are restored here with casts.
package org.koin.androidx.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class a_2(kClass: KClass<*>, scope: Scope, qualifier: Qualifier?, parameters: (() -> Any?)?) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    private val real = KoinViewModelFactory(
        kClass as KClass<out ViewModel>,
        scope,
        qualifier,
        parameters as (() -> ParametersHolder)?,
    )

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = real.create(modelClass, extras)
}
