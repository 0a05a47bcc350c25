/*
 * Declares an empty final class with no fields or methods.
 */
package com.evberio.heycalendar.helpers;

public final class Helpers {
}
