package callbacks

import org.koin.core.definition.Callbacks

/** The callbacks of a Koin definition: what runs on the instance when its scope closes. */
typealias CloseCallbacks<T> = Callbacks<T>
