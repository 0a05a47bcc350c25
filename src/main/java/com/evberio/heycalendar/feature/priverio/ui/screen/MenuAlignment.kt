/*
 * Names two menu placements, top and bottom, as a closed set.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

enum class MenuAlignment { Top, Bottom }
