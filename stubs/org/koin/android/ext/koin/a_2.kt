// Stand-in for the minified Koin name org.koin.android.ext.koin.a_2 (ModuleExtKt): b is
// Scope.androidContext(), the Android Context registered with androidContext(...).
package org.koin.android.ext.koin

import android.content.Context
import org.koin.core.scope.Scope

object a_2 {
    @JvmStatic
    fun b(scope: Scope): Context = scope.androidContext()
}
