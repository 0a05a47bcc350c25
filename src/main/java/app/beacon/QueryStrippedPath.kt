/*
 * Cuts a path string at its first "?", so "a/b?x=1" becomes "a/b".
 */
package app.beacon

internal class QueryStrippedPath(path: String) : M5.j_2(path) {
    override fun c(): String = d()!!.let { path ->
        when (path.contains("?")) {
            true -> path.substring(0, path.indexOf("?"))
            false -> path
        }
    }
}
