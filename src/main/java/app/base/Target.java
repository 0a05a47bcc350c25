package app.base;

// What BaseTarget and DefaultTarget implement; no caller uses a member of it.
public interface Target {}
