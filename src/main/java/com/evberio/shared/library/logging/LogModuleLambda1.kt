package com.evberio.shared.library.logging

import android.content.Context
import app.buildconfig.AppBuildConfig
import com.evberio.shared.library.logging.data.PublicLogDatabase
import com.evberio.shared.library.logging.data.PublicLogRepository
import org.koin.dsl.module

/**
 * Module for registering logging-related dependencies.
 * Provides repository singleton backed by Room.
 */

// Repository factory (singleton)
val logModule = module {
    // single keeps one repository per Koin container; Context, build config and database must
    // already be registered.
    single {
        PublicLogRepository(
            context = get<Context>(),
            settings = get<AppBuildConfig>(),
            database = get<PublicLogDatabase>()
        )
    }
}
