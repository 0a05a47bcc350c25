// Stand-in for dev.hotwire:turbo (not served): per-destination state; the title shown in the toolbar.
package dev.hotwire.turbo.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TurboFragmentViewModel : ViewModel() {
    val title: MutableLiveData<String> = MutableLiveData()

    fun setTitle(newTitle: String) {
        title.value = newTitle
    }
}
