package common

/** Holds one value for a callback that runs later (a call whose result is delivered on another thread). */
class Holder(@JvmField val value: Any?)
