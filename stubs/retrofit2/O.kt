// Stand-in for the minified Retrofit name O: Retrofit.Builder as the decompiled code calls it (d = client,
// b = baseUrl, a = addConverterFactory, c = build). Each call hands on to a real Retrofit.Builder; c() gives the
// built Retrofit as a RetrofitRef, whose b(service) is Retrofit.create.
package retrofit2

import okhttp3.OkHttpClient

class O {
    @JvmField
    val real: Retrofit.Builder = Retrofit.Builder()

    /** Retrofit.Builder.client(client). */
    fun d(client: OkHttpClient): O {
        real.client(client)
        return this
    }

    /** Retrofit.Builder.baseUrl(baseUrl). */
    fun b(baseUrl: String): O {
        real.baseUrl(baseUrl)
        return this
    }

    /** Retrofit.Builder.addConverterFactory(factory). */
    fun a(factory: Converter.Factory): O {
        real.addConverterFactory(factory)
        return this
    }

    /** Retrofit.Builder.build(). */
    fun c(): RetrofitRef = RetrofitRef(real.build())
}

/** Part of the stand-in for O: a built Retrofit as the decompiled code calls it (b = create). */
class RetrofitRef(@JvmField val real: Retrofit) {
    /** Retrofit.create(service): the implementation of the API interface. */
    fun <T> b(service: Class<T>): T = real.create(service)
}
