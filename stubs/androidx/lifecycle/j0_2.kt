// Stand-in for the minified lifecycle name androidx.lifecycle.j0_2: ViewModel. The app's view models
// extend it (also from Java), so it is a class; being a ViewModel it works with the real
// ViewModelStore, viewModelScope and Koin.
package androidx.lifecycle

abstract class j0_2 : ViewModel()
