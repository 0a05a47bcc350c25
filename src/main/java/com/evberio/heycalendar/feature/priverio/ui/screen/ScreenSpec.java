/*
 * Declares ScreenSpec, an empty interface with no members to implement.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

public interface ScreenSpec {}
