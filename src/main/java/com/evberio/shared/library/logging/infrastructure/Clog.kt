package com.evberio.shared.library.logging.infrastructure

/** The name some call sites import [LogHub] under. */
typealias Clog = LogHub
