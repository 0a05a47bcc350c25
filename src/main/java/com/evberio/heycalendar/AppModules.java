package com.evberio.heycalendar;

import app.modules.LoginRoutes;
import app.navigation.TurboRegistrations;
import app.web.WebFragmentTypes;

public abstract class AppModules {

    /**
     * Chains the registrations in nesting order: screens, web fragment types, then login routes.
     */
    public static final TurboRegistrations modules = ScreenRegistry.screens.plus(WebFragmentTypes.INSTANCE.getTypes()).plus(LoginRoutes.routes);
}
