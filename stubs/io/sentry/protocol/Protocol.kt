// Stand-in for the minified Sentry protocol names c_2 (DebugMeta), l_2 (Request) and p_2 (SdkVersion): the values
// an event's deserializer casts to. Each holds the real protocol object it was read as.
package io.sentry.protocol

class c_2(@JvmField val real: DebugMeta)

class l_2(@JvmField val real: Request)

class p_2(@JvmField val real: SdkVersion)
