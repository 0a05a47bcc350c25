package navigation

import app.viewmodel.ActionHandler

/** A navigation a screen asks for: [payload] is the action that carries it out. */
class NavigationEvent(val payload: ActionHandler)
