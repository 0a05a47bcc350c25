// Stand-in for the minified function types of the Kotlin standard library (kotlin.jvm.functions.Function0..3) that
// the decompiled code names N6.a_2, k_2, n_2 and o_2: each is that function type, so the app's lambdas and the real
// libraries' lambdas pass both ways. Like the real function types they are kotlin.Function values, here D6.e_2 (the
// marker the decompiled Java keeps callbacks under).
package N6

fun interface a_2 : () -> Any?, D6.e_2<Any?>

fun interface k_2 : (Any?) -> Any?, D6.e_2<Any?>

fun interface n_2 : (Any?, Any?) -> Any?, D6.e_2<Any?>

fun interface o_2 : (Any?, Any?, Any?) -> Any?, D6.e_2<Any?>
