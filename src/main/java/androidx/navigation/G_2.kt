package androidx.navigation

import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogSink
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Shared helpers: Koin registrations, string building, error logging and one Compose group step.
 */
object G_2 {

    /**
     * Registers [definition] in [module] as a factory: a new instance on every request.
     */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun A(definition: BeanDefinition<*>, module: Module) {
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }

    /**
     * Registers [definition] in [module] as a singleton and returns its instance factory, which the
     * caller puts on the module's eager list when the module is created at start.
     */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun q(definition: BeanDefinition<*>, module: Module): SingleInstanceFactory<*> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    /**
     * Appends the four strings to [builder] in order.
     */
    @JvmStatic
    fun x(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    /**
     * The four strings joined in order.
     */
    @JvmStatic
    fun l(first: String?, second: String?, third: String?, fourth: String?): String {
        return first + second + third + fourth
    }

    /**
     * Logs [message] followed by [error]'s stack trace to [logger] at [level] under [tag]. Callers
     * check that the logger is enabled first.
     */
    @JvmStatic
    fun v(error: Throwable, message: String, logger: LogSink, level: ClogLevel, tag: String) {
        logger.log(level, tag, message + org.slf4j.helpers.c_2.h(error))
    }

    /**
     * Ends the current group (a node when [isNode]), starts a replace group with [key] and returns
     * the value remembered in it (j_2.a when the slot is empty).
     */
    @JvmStatic
    fun d(composer: androidx.compose.runtime.k_2, isNode: Boolean, key: Int): Any? {
        val impl = composer as androidx.compose.runtime.o_2
        impl.q(isNode)
        impl.W(key)
        return impl.K()
    }
}
