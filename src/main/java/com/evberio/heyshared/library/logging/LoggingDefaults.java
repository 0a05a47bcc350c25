package com.evberio.heyshared.library.logging;

import builders.HolderBuilder;
import holders.ValueHolder;

import com.evberio.heycalendar.feature.todo.presentation.IndexedProvider;

public abstract class LoggingDefaults {
    /**
     * Built once, when the class is first loaded, and shared by all readers.
     */
    public static final ValueHolder valueHolder = HolderBuilder.build(new IndexedProvider(22));
}
