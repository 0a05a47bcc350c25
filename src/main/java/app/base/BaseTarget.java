package app.base;

// Abstract base implementation of `Target`.
public abstract class BaseTarget implements Target {}
