// Stand-in for the Retrofit converter factory of kotlinx.serialization that the decompiled code names
// M3.JsonConverterFactory: create(json) is the real KotlinSerializationConverterFactory for JSON bodies
// (application/json).
package M3

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.StringFormat
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter

object JsonConverterFactory {
    /** json.asConverterFactory("application/json"). */
    @JvmStatic
    fun create(json: StringFormat): Converter.Factory = json.asConverterFactory("application/json".toMediaType())
}
