package app.icon

/**
 * An icon as the Seti components draw it: a drawable resource (ResourceIconRep), a vector
 * (ComposeIconRep) or an image at a URL (UrlIconRep).
 */
interface IconRep
