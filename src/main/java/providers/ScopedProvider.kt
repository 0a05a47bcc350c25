package providers

/** The name the todos module registers [component.ScopedComponent] under. */
typealias ScopedProvider = component.ScopedComponent
