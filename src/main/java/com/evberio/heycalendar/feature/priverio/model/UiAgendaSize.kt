/*
 * Three agenda sizes, with ordinals running Small, Medium, Large.
 */
package com.evberio.heycalendar.feature.priverio.model

enum class UiAgendaSize {
    Small,
    Medium,
    Large
}
