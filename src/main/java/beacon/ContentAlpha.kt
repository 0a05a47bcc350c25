package beacon

/** The alpha that content is drawn at over its content color (1 is fully opaque). */
class ContentAlpha(@JvmField val alpha: Float)
