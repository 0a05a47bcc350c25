package config

import android.app.Activity
import kotlin.reflect.KClass

/**
 * App settings the reminder notifications read: the activity a tap on a notification opens.
 */
class UserPreferences(val mainActivityClass: KClass<out Activity>)
