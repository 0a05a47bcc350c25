package com.evberio.shared.library.logging

import com.evberio.shared.library.logging.data.PublicLogRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The singleOf(::PublicLogRepository) definition of the log module: the context, the build config
 * and the log database all come from the resolving scope.
 */
internal class `LogModuleKt$logModule$lambda$1$$inlined$singleOf$default$1` :
    (Scope, ParametersHolder) -> PublicLogRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): PublicLogRepository =
        PublicLogRepository(scope.get(), scope.get(), scope.get())
}
