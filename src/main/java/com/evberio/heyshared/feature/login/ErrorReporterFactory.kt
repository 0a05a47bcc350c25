package com.evberio.heyshared.feature.login

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reporting.ErrorReporter

// Define the ErrorReporterFactory that creates the ErrorReporter
class ErrorReporterFactory : (Scope, ParametersHolder) -> ErrorReporter {
    /**
     * Ignores the scope and parameters; every call returns a new ErrorReporter.
     */
    override fun invoke(s: Scope, p: ParametersHolder): ErrorReporter {
        return ErrorReporter() // ErrorReporter instance
    }
}
