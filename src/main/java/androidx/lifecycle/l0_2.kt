package androidx.lifecycle

import viewmodel.MutableCreationExtras

/**
 * A view model factory: [b] builds the view model of class clazz, given the creation extras.
 */
interface l0_2 {
    fun <T : j0_2> b(clazz: Class<T>, extras: MutableCreationExtras): T
}
