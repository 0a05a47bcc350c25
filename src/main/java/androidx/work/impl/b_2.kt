package androidx.work.impl

/**
 * One class for several small helper objects, told apart by [a]: 6 the session store's timer,
 * 8 to 10 the date adjusters held by h8.f_2, 11 the web fragment's retry action result.
 */
class b_2(@JvmField val a: Int)
