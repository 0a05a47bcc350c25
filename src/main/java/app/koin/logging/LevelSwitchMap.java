package app.koin.logging;

import org.koin.core.logger.Level;

/* Switch case index for each logger level, looked up by the level's ordinal */
public abstract class LevelSwitchMap {

  public static final int[] LEVEL_SWITCH_MAP;

  static {
    // A level with no assignment stays 0, which matches no case. Each catch leaves a slot at 0 if
    // that Level constant is absent at runtime.
    int[] indices = new int[Level.values().length];
    try {
      indices[Level.DEBUG.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      indices[Level.INFO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      indices[Level.WARNING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      indices[Level.ERROR.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    LEVEL_SWITCH_MAP = indices;
  }
}
