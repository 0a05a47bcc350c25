// Stand-in for the minified lifecycle name androidx.lifecycle.O: MutableLiveData, with the minified
// names of its two setters (i = setValue, l = postValue).
package androidx.lifecycle

open class O<T> : MutableLiveData<T>() {

    /** setValue: main thread only, observers are told at once. */
    fun i(value: T) = setValue(value)

    /** postValue: from any thread, delivered on the main thread. */
    fun l(value: T) = postValue(value)
}
