package com.evberio.heycalendar.feature.web.bridge;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.util.ConcatUtil;

public final class EventFlowCollector implements FlowCollector {

    // No event is handled here; every emitted value is unexpected.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        ConcatUtil.failCast(value);
        // Ensures emit never completes normally, even if the failCast call returns.
        throw new NoWhenBranchMatchedException();
    }
}
