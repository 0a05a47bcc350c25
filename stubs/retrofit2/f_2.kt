// Stand-in for the minified Retrofit name f_2: retrofit2.Callback as the decompiled code calls it
// (b = onFailure, l = onResponse).
package retrofit2

interface f_2 {
    /** Callback.onFailure(call, t). */
    fun b(call: Call<*>, t: Throwable)

    /** Callback.onResponse(call, response). */
    fun l(call: Call<*>, response: Response<*>)
}
