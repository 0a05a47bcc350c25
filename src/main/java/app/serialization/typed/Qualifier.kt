package app.serialization.typed

/**
 * The app's Koin qualifiers (a type name or a plain string); any of them can be handed to Koin as is.
 */
interface Qualifier : org.koin.core.qualifier.Qualifier
