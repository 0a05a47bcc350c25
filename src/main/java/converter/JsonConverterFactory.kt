/*
 * Retrofit asks this factory for body converters while building a service. Each override passes
 * its arguments unchanged to one MoshiConverterFactory and returns that converter, or null, to
 * Retrofit as it is.
 */
package converter

import com.squareup.moshi.Moshi
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Type

/**
 * Retrofit's converter for the widget's JSON: Moshi's converter over the widget's Moshi.
 */
class JsonConverterFactory(moshi: Moshi) : Converter.Factory() {
    /**
     * Built once and shared by both overrides.
     */
    private val delegate: MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = delegate.responseBodyConverter(type, annotations, retrofit)

    /**
     * stringConverter is not overridden and keeps Converter.Factory's null, so path and query
     * values go to other factories.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
