package app.di3

import app.inject.BaseDefinition
import app.inject.Definition
import com.evberio.heycalendar.feature.backgroundimages.api.BackgroundImageApi
import org.koin.core.scope.Scope

class BackgroundImageApiProvider(scope: Scope) : BaseDefinition(scope) {

    fun Scope.provideBackgroundImageApi(): Definition {
        // The cast throws if the scope resolves something other than BackgroundImageApi.
        return b(null, BackgroundImageApi::class, null) as BackgroundImageApi
    }
}
