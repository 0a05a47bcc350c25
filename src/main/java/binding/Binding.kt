package binding

/**
 * A binding of views that a screen holds (ScopeBinding).
 */
interface Binding

/**
 * What a ScopeBinding's state starts with: the value it was made with.
 */
class SessionStore(val value: Int)
