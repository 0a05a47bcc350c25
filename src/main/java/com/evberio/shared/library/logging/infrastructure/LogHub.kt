package com.evberio.shared.library.logging.infrastructure

/**
 * The process-wide log entry point. Every name the call sites use ([logger], [clogger], [writer],
 * [hub], [logHub], [instance] and LogHub itself as a [LogSink]) reads or writes the one [sink].
 */
object LogHub : LogSink {
  @JvmField
  val instance: LogHub = this

  /**
   * Volatile and reassignable; until replaced, every log call goes to a NoOpClogger.
   */
  @JvmField
  @Volatile
  var sink: LogSink = NoOpClogger()

  var logger: LogSink
    get() = sink
    set(value) {
      sink = value
    }

  var clogger: LogSink
    get() = sink
    set(value) {
      sink = value
    }

  val writer: LogSink
    get() = sink

  val hub: LogHub
    get() = this

  val logHub: LogHub
    get() = this

  override fun isEnabled(): Boolean = sink.isEnabled()

  override fun logPublicly(level: ClogLevel, key: String, message: String) = sink.logPublicly(level, key, message)

  override fun logLocally(level: ClogLevel, key: String, message: String) = sink.logLocally(level, key, message)
}
