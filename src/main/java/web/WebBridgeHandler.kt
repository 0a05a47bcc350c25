package web

/**
 * The web screens' bridge handler as webModule registers it (a factory, built with no arguments).
 * Nothing resolves it or calls a member of it.
 */
class WebBridgeHandler
