package app.calendar.database;

import di.ModuleBuilder;

import app.koin.modules.KoinModuleDispatcher;

import util.AnimationUtils;

abstract public class CalendarDaoHolder {

  /**
   * Created once at class initialisation and shared by every caller.
   */
  public static final ModuleBuilder daoProvider = AnimationUtils.createModule(
      new KoinModuleDispatcher(9));
}
