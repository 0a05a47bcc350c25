/*
 * Produces a value picked by a fixed index, only when invoke is called. Some indices build fresh
 * objects such as today's date, enum serializers or an OkHttpClient, several throw
 * IllegalStateException with a not-initialized message, index 15 yields null and 21 yields Unit.
 */
package text.rep

import androidx.compose.runtime.X_2
import androidx.compose.runtime.p_2
import com.evberio.heyshared.library.models.auth.TimeFormat
import com.evberio.heyshared.library.models.auth.api.ApiTimeFormat
import com.evberio.heyshared.library.models.device.api.AppType
import java.time.LocalDate
import okhttp3.OkHttpClient
import s7.SerialConstructorHelper

class LazyValueSupplier(val index: Int) : N6.a_2 {

    override fun invoke(): Any? = when (index) {
        // The date is read at each invoke, not when the supplier is made, so it can differ between
        // calls.
        0 -> LocalDate.now()
        1 -> throw IllegalStateException("Colors not initialized")
        2 -> throw IllegalStateException("Typography not initialized")
        3 -> throw IllegalStateException("Dimensions not initialized")
        4 -> throw IllegalStateException("Elevations not initialized")
        5 -> throw IllegalStateException("Alphas not initialized")
        // Indices 6, 7 and 8 build a new serializer on each invoke; nothing here caches it.
        6 -> SerialConstructorHelper.createEnumSerializer("com.evberio.heyshared.library.models.auth.TimeFormat", TimeFormat.values(), arrayOf("twelve_hour", "twenty_four_hour"), arrayOf<Array<Annotation>?>(null, null))
        7 -> SerialConstructorHelper.createEnumSerializer("com.evberio.heyshared.library.models.auth.api.ApiTimeFormat", ApiTimeFormat.values(), arrayOf("twelve_hour", "twenty_four_hour"), arrayOf<Array<Annotation>?>(null, null))
        8 -> SerialConstructorHelper.createEnumSerializer("com.evberio.heyshared.library.models.device.api.AppType", AppType.values(), arrayOf("email", "calendar"), arrayOf<Array<Annotation>?>(null, null))
        9 -> throw IllegalStateException("Colors not initialized")
        10 -> throw IllegalStateException("Typography not initialized")
        11 -> throw IllegalStateException("Dimensions not initialized")
        12 -> throw IllegalStateException("Elevations not initialized")
        13 -> throw IllegalStateException("Alphas not initialized")
        // A new OkHttpClient is created per call; no client is reused between invokes.
        14 -> OkHttpClient()
        15 -> null
        // Indices 16 to 25 other than 21 make this same call with false, except 22, which passes
        // true.
        16 -> p_2.U(false, X_2.f)
        17 -> p_2.U(false, X_2.f)
        18 -> p_2.U(false, X_2.f)
        19 -> p_2.U(false, X_2.f)
        20 -> p_2.U(false, X_2.f)
        21 -> Unit
        22 -> p_2.U(true, X_2.f)
        23 -> p_2.U(false, X_2.f)
        24 -> p_2.U(false, X_2.f)
        25 -> p_2.U(false, X_2.f)
        26 -> throw IllegalStateException("Colors not initialized")
        27 -> throw IllegalStateException("Typography not initialized")
        // Any index above 28, or below 0, reaches the else branch and throws.
        28 -> throw IllegalStateException("Dimensions not initialized")
        else -> throw IllegalStateException("Elevations not initialized")
    }
}
