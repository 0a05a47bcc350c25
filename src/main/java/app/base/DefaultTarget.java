package app.base;

// Final implementation of `Target`.
public final class DefaultTarget implements Target {}
