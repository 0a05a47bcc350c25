package app.routing

/**
 * Where the widget opens: home, the chat, the previous messages (Articles), the contact form
 * (Messages), an article, or a failure to load the config.
 */
sealed class Route {
    object Home : Route()
    object Chat : Route()
    object Articles : Route()
    object Messages : Route()
}

/** The chat, as the screen router names it. */
val ChatRoute: Route get() = Route.Chat

/** Home (the screens of the config), as the screen router names it. */
val UIRoute: Route get() = Route.Home

/** The contact form, as the screen router names it. */
val MessageRoute: Route get() = Route.Messages

/** The previous messages, as the screen router names it. */
val MessageHistoryRoute: Route get() = Route.Articles
