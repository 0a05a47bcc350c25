package callbacks

/*
 * The app's names for the function types it passes around (actions, slots, factories). Each is
 * that function type, and the minified stand-in of it as well, so they pass to code that takes
 * either.
 */

fun interface NullaryCallback : N6.a_2

fun interface ChatUnaryCallback : N6.k_2

fun interface ChatBinaryCallback : N6.n_2

fun interface ErrorCallback : N6.o_2
