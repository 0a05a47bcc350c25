/*
 * Retrofit call that GETs whatever full URL is passed in and returns the unparsed response.
 */
package com.evberio.heycalendar.library.api.pagination

import api.BaseApi
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface PaginationApi : BaseApi {
  @GET
  suspend fun getPage(@Url url: String): Response<ResponseBody>
}
