package parser

/**
 * The widget's JSON reader (JsonAdapters), as the realtime classes take it.
 */
interface RealTimeParser

/**
 * A JSON decoder of one type (JsonDecoder), as the realtime classes take it.
 */
interface RealTimeUserParser
