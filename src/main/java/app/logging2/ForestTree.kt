/*
 * Fans each logging call out to every tree in Timber.treeArray, so a single call reaches all
 * installed outputs. The class never formats or writes anything itself. Its logMessage throws, so
 * every level method must stay overridden and forward the call instead of going through
 * prepareLog.
 */
package app.logging2

import timber.log.Timber

// Forwards every call to all planted trees.
internal class ForestTree : LogTree() {
    /**
     * Reached only if prepareLog runs on the forest itself. Throwing makes that path fail loudly
     * instead of quietly dropping the message.
     */
    override fun logMessage(tag: String?, message: String) {
        throw AssertionError()
    }

    override fun logVerbose(message: String?, vararg args: Any?) {
        // Each tree receives the raw message and args and does its own formatting.
        Timber.treeArray.forEach { it.logVerbose(message, *args) }
    }

    override fun logVerboseWithThrowable(
        tag: Throwable?, message: String?, vararg args: Any?
    ) {
        Timber.treeArray.forEach { it.logVerboseWithThrowable(tag, message, *args) }
    }

    override fun logDebug(message: String?, vararg args: Any?) {
        Timber.treeArray.forEach { it.logDebug(message, *args) }
    }

    override fun logThrowable(tag: Throwable?) {
        Timber.treeArray.forEach { it.logThrowable(tag) }
    }

    override fun logInfoWithThrowable(
        tag: Throwable?, message: String?, vararg args: Any?
    ) {
        Timber.treeArray.forEach { it.logInfoWithThrowable(tag, message, *args) }
    }

    override fun logInfo(message: String?, vararg args: Any?) {
        Timber.treeArray.forEach { it.logInfo(message, *args) }
    }

    /**
     * Only the exception and args are forwarded, because this entry point has no message
     * parameter.
     */
    override fun logSecurityError(tag: SecurityException?, vararg args: Any?) {
        Timber.treeArray.forEach { it.logSecurityError(tag, *args) }
    }

    override fun logWarn(message: String?, vararg args: Any?) {
        Timber.treeArray.forEach { it.logWarn(message, *args) }
    }

    override fun logError(message: String?, vararg args: Any?) {
        Timber.treeArray.forEach { it.logError(message, *args) }
    }

    override fun logErrorWithThrowable(
        tag: Throwable?, message: String?, vararg args: Any?
    ) {
        Timber.treeArray.forEach { it.logErrorWithThrowable(tag, message, *args) }
    }
}
