package com.evberio.heyshared.feature.devtools.data;

/**
 * Declares no members and cannot be subclassed.
 */
public final class DevToolsDataPlaceholder {}
