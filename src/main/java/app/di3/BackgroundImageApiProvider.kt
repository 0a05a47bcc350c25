package app.di3

import com.evberio.heycalendar.feature.backgroundimages.api.BackgroundImageApi
import org.koin.core.scope.Scope

/**
 * Hands the background image code the identity's [BackgroundImageApi]. Koin builds it with the
 * identity scope, which its callers read as [retrofit] and pass back to [provideBackgroundImageApi].
 */
class BackgroundImageApiProvider(@JvmField val retrofit: Scope) {

    fun provideBackgroundImageApi(scope: Scope): BackgroundImageApi {
        // The cast throws if the scope resolves something other than BackgroundImageApi.
        return scope.get<Any>(BackgroundImageApi::class, null, null) as BackgroundImageApi
    }
}
