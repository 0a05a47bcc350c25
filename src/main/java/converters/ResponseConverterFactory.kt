package converters

import java.lang.reflect.Type
import java.time.LocalDate
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The converter factory every Retrofit service of the app's API gets first, before the JSON
 * converter (the background image service gets it alone): a day in a request's path or query is
 * written as an ISO date, so 1 May 2024 is "2024-05-01". Every other type it leaves to the
 * factories after it. [kind] is the variant the definitions ask for; they all pass 0.
 */
class ResponseConverterFactory(kind: Int) : Converter.Factory() {

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
        if (type == LocalDate::class.java) Converter<LocalDate, String> { DateTimeParser.formatIsoDate(it) } else null
}
