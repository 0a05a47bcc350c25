package app.sections

import app.beacon.remote.RemoteSource
import app.storage.StorageMode
import beacon.store.SessionStore
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.invalidBeacon

/**
 * What loading the widget's config gave.
 */
sealed class ConfigResult

/** The config, with the host app's overrides applied. Callers also know it as ConfigLoaded. */
data class ConfigSuccess(val config: BeaconConfigApi) : ConfigResult()

/** The config could not be loaded. Callers also know it as ConfigFailed. */
data class ConfigFailure(val exception: Throwable) : ConfigResult() {
    val error: Throwable get() = exception
}

/**
 * The widget's config: the one kept (CACHE) when there is one, or the server's, which is then kept;
 * when the server can't be reached the kept one serves (DEFAULT).
 */
class ConfigSource(
    private val store: SessionStore,
    private val remote: RemoteSource
) {
    suspend fun load(mode: StorageMode): ConfigResult {
        val kept = store.config
        if (mode == StorageMode.CACHE && kept != invalidBeacon) {
            return ConfigSuccess(store.configWithOverrides)
        }
        return try {
            store.setConfig(remote.fetchBeaconInfo())
            ConfigSuccess(store.configWithOverrides)
        } catch (e: Exception) {
            if (mode != StorageMode.REMOTE_ONLY && kept != invalidBeacon) {
                ConfigSuccess(store.configWithOverrides)
            } else {
                ConfigFailure(e)
            }
        }
    }

    suspend fun getConfig(mode: StorageMode): ConfigResult = load(mode)
}
