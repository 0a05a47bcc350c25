package com.evberio.heycalendar.library.navigation.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block NavigationConfigRepository runs to read whether the server's copy of the path
 * configuration is used: the local path configuration dev tool setting decides.
 */
class `NavigationRepository$remoteConfigEnabled$1`(
    private val repository: NavigationConfigRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        NavigationRepository(repository.environment, repository.identityStore).remoteConfigEnabled()
}
