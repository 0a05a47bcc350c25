package app.ui.article

/**
 * The widget's config turns both the answers (docs) and messaging off, so the home has nothing to show.
 */
class DocsDisabledException : IllegalStateException("Docs and messaging are both disabled for this Beacon")
