package datastore

/**
 * A store of the widget's settings (the session store).
 */
interface ContextStore
