package viewmodel

import callbacks.ChatUnaryCallback
import sync.SyncEntity

/**
 * Simple holder class for use with [ViewModelFactory].
 */
class ViewModelInitializer(
    val clazz: SyncEntity,
    val initializer: ChatUnaryCallback,
)
