package identity

/**
 * The identity scope's scoped IdentityService (ModuleDefinitionsLambda, built by
 * IdentityModuleScopedOf). No code of the app asks Koin for it and none names a member of it, so it
 * holds nothing.
 */
class IdentityService
