package app.icon

/** An icon available without loading anything, so it can stand in for one that fails to load. */
interface FallbackIcon : IconRep
