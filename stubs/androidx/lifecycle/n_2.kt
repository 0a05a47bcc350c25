// Stand-in for the minified lifecycle name androidx.lifecycle.n_2: R8 gathered the viewModelScope
// getter (n) and LiveData.asFlow (a) here.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object n_2 {

    /** ViewModel.viewModelScope: cancelled when the view model is cleared. */
    @JvmStatic
    fun n(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** LiveData.asFlow(). */
    @JvmStatic
    fun <T> a(liveData: LiveData<T>): Flow<T> = liveData.asFlow()
}
