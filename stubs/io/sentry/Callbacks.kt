// Stand-in for the minified Sentry callback interfaces that R8-merged lambda classes of the app implement:
// D0_2 = ScopeCallback (c = run with the scope), X_2 = JsonObjectDeserializer.NextValue (d = the next value),
// B0_2 = Scope.IWithPropagationContext (its accept takes the PropagationContext, which has no stand-in here).
package io.sentry

interface D0_2 {
    /** ScopeCallback.run(scope). */
    fun c(scope: C0_2)
}

interface X_2 {
    /** NextValue.nextValue(): the next value the JSON reader produces. */
    fun d(): Any?
}

interface B0_2
