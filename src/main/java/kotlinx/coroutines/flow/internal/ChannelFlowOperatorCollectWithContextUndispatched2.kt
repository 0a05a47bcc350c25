package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Block used by collectWithContextUndispatched: hands the collector on to this operator's j.
internal fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatchedBlock(): suspend (FlowCollector<T>) -> Unit =
    { collector -> j(collector) }
