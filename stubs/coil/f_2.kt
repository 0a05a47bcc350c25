// Stand-in for the minified Coil name coil.f_2: ImageLoader.Builder as the decompiled code uses it, by its fields
// (b = the default request options, c = the lazy call factory, d = the component registry) and a = build(). build
// hands every value to a real ImageLoader.Builder.
package coil

import android.content.Context
import coil.request.DefaultRequestOptions
import okhttp3.Call

class f_2(context: Context) {
    private val applicationContext: Context = context.applicationContext

    @JvmField
    var b: DefaultRequestOptions = DefaultRequestOptions()

    @JvmField
    var c: Lazy<*>? = null

    @JvmField
    var d: b_2? = null

    /** ImageLoader.Builder.build(): the image loader with these options, call factory and components. */
    fun a(): i_2 {
        val builder = ImageLoader.Builder(applicationContext)
        c?.let { callFactory -> builder.callFactory { callFactory.value as Call.Factory } }
        d?.let { builder.components(it.real) }
        val defaults = b
        builder.interceptorDispatcher(defaults.interceptorDispatcher)
            .fetcherDispatcher(defaults.fetcherDispatcher)
            .decoderDispatcher(defaults.decoderDispatcher)
            .transformationDispatcher(defaults.transformationDispatcher)
            .transitionFactory(defaults.transitionFactory)
            .precision(defaults.precision)
            .bitmapConfig(defaults.bitmapConfig)
            .allowHardware(defaults.allowHardware)
            .allowRgb565(defaults.allowRgb565)
            .memoryCachePolicy(defaults.memoryCachePolicy)
            .diskCachePolicy(defaults.diskCachePolicy)
            .networkCachePolicy(defaults.networkCachePolicy)
        defaults.placeholder?.let { builder.placeholder(it) }
        defaults.error?.let { builder.error(it) }
        defaults.fallback?.let { builder.fallback(it) }
        return ImageLoaderRef(builder.build())
    }
}
