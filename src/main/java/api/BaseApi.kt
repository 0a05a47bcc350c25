package api

/** A Retrofit service of the app's API: the interfaces the identity's Retrofit instance creates. */
interface BaseApi
