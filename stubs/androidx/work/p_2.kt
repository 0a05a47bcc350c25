// Stand-in for the minified WorkManager name androidx.work.p_2: Logger. d() is Logger.get() (the
// logger WorkManager was configured with), a(tag, message) its debug(tag, message), and
// f(name) Logger.tagWithPrefix(name).
package androidx.work

class p_2 private constructor(private val real: Logger) {

    fun a(tag: String, message: String) = real.debug(tag, message)

    companion object {
        @JvmStatic
        fun d(): p_2 = p_2(Logger.get())

        @JvmStatic
        fun f(name: String): String = Logger.tagWithPrefix(name)
    }
}
