package com.evberio.heycalendar.library.sync;

import utils.AnimationUtils;

import modules.ModuleBuilder;

import com.evberio.heycalendar.feature.todo.presentation.SwitchFunction;

/**
 * Built once when the class loads, and the same instance is shared by every reader.
 */
public abstract class SyncDefaults {
    public static final ModuleBuilder TODO_SYNC_STATE =
            AnimationUtils.createModule(new SwitchFunction(18));
}
