package preferences

/**
 * The prefs module's factory (factoryOf(::PreferencesRepository) in SwitchFunction). No code of the
 * app asks Koin for it and none names a member of it, so it holds nothing.
 */
class PreferencesRepository
