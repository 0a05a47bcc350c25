package com.evberio.heycalendar;

import base.BaseRegistrations;
import common.CommonRegistrations;
import core.CoreRegistrations;
import app.modules.LoginRoutes;
import app.navigation.TurboRegistrations;
import app.ui.util.AppHelpers;
import app.web.WebFragmentTypes;

public abstract class AppModules {

    /**
     * Chains the registrations in nesting order: screens, base, web fragment types, login routes,
     * core, then common.
     */
    public static final TurboRegistrations modules = AppHelpers.plusPair(AppHelpers.plusPair(AppHelpers.plusPair(AppHelpers.plusPair(AppHelpers.plusPair(ScreenRegistry.screens, BaseRegistrations.registrations), WebFragmentTypes.types),
            LoginRoutes.routes), CoreRegistrations.registrations), CommonRegistrations.registrations);
}
