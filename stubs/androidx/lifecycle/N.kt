// Stand-in for the minified lifecycle name androidx.lifecycle.N: MediatorLiveData, with the minified
// names its callers use (l = postValue as on O, m = addSource, d = getValue).
package androidx.lifecycle

class N<T> : MediatorLiveData<T>() {

    /** postValue, the same member as O.l. */
    fun l(value: T) = postValue(value)

    /** addSource: [onChanged] runs for each value of [source] while this mediator is active. */
    fun <S> m(source: LiveData<S>, onChanged: Observer<in S>) = addSource(source, onChanged)

    /** getValue. */
    fun d(): T? = value
}
