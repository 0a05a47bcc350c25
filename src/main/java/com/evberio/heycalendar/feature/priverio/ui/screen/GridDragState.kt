/*
 * Names the two anchors a grid drag can settle on: collapsed or expanded.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

enum class GridDragState { Collapsed, Expanded }
