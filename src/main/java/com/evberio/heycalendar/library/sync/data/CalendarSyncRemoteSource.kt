/*
 * Pulls paged JSON from the sync API and either merges it into one result or hands each page to a
 * caller. Every loop builds a PaginationApi from pageClient's factory, requests one URL, decodes
 * the body with pageClient.json into the expected model, and takes the next URL from the response;
 * a null next URL ends the loop. A failed or bodyless response throws HttpException, and a decode
 * failure is logged and rethrown, so nothing partial is returned. The two changes methods pass
 * each page to onPageReceived, then report the last URL they requested through onFetchComplete.
 */
package com.evberio.heycalendar.library.sync.data

import P3.IdentityScopeHolder
import api.models.ApiEvent
import api.models.ApiUnrealizedEvent
import calendar.sync.apimodels.ApiCalendars
import calendar.sync.apimodels.ApiEventOccurrences
import apimodels.CalendarsChanges
import calendar.sync.apimodels.ApiCalendarOccurrences as Occurrences
import calendar.sync.apimodels.ApiCalendarRecordings as Recordings
import calendar.sync.apimodels.ApiCalendarRecordingsChanges as RecordingsChanges
import com.evberio.heycalendar.library.api.pagination.PaginationApi
import com.evberio.heycalendar.library.sync.api.SyncApi
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import app.identity.CurrentIdentityResolver
import org.slf4j.helpers.c_2
import paging.PageClient
import retrofit2.HttpException
import java.time.LocalDate

/**
 * Fetches calendar, event occurrence and recording pages from the API
 */
internal class CalendarSyncRemoteSource(
    private val pageClient: PageClient,
    private val identityScopeHolder: IdentityScopeHolder,
    currentIdentityResolver: CurrentIdentityResolver
) {

    /** Every calendar of the identity, with the URLs its changes are fetched from. */
    suspend fun fetchAllCalendars(): ApiCalendars =
        identityScopeHolder.identityScope.get<SyncApi>().getAllCalendars()

    /**
     * Merges all pages for the date window into one result. Each page's realized and unrealized
     * lists are appended in page order, so two pages holding 3 and 2 realized events give 5. A
     * missing list counts as empty.
     */
    suspend fun fetchAllEventOccurrencesByPage(
        eventOccurrencesUrl: String,
        startDate: LocalDate,
        endDate: LocalDate
    ): Occurrences {
        val allRealized = mutableListOf<ApiEvent>()
        val allUnrealized = mutableListOf<ApiUnrealizedEvent>()

        CurrentIdentityResolver.resolveCurrentIdentity()

        // Only the first request carries the date query, with LocalDate written in ISO yyyy-MM-dd
        // form. Later URLs are used exactly as the response gives them.
        var nextPageUrl: String? = "$eventOccurrencesUrl?starts_on=$startDate&ends_on=$endDate"
        while (nextPageUrl != null) {
            val pageUrl = nextPageUrl
            val apiFactory = pageClient.apiFactory
            // A new PaginationApi is made for each page. The cast throws ClassCastException if the
            // factory builds any other type.
            val api = apiFactory.create(apiFactory.config) as PaginationApi
            val response = api.getPage(pageUrl)
            val body = response.body()
            val paginatedResponse: Occurrences
            // A successful status with a null body is treated the same as an HTTP error.
            if (response.isSuccessful && body != null) {
                try {
                    // body.string() reads the whole body. JSON that does not match Occurrences
                    // fails here and is handled by the catch below.
                    paginatedResponse = pageClient.json.decodeFromString(Occurrences.serializer(), body.string())
                    // The next URL is read only after decoding succeeds. A null here ends the
                    // while loop once this page's events are added.
                    nextPageUrl = PageClient.extractNextUrl(response)
                    PageClient.extractMetadata(response)
                } catch (e: Exception) {
                    val logger = LogHub.logger
                    if (logger.isEnabled()) {
                        logger.log(ClogLevel.E, c_2.I(pageClient), "Error parsing paged response of $pageUrl")
                    }
                    // Rethrowing discards the events gathered from earlier pages.
                    throw e
                }
            } else {
                throw HttpException(response)
            }

            allRealized += paginatedResponse.events?.realized.orEmpty()
            allUnrealized += paginatedResponse.events?.unrealized.orEmpty()
        }

        return Occurrences(ApiEventOccurrences(allRealized, allUnrealized))
    }

    /**
     * Walks a changes feed from initialUrl and passes each page to onPageReceived before the next
     * page is requested, so the caller can persist pages one at a time. onFetchComplete gets the
     * URL of the last page fetched. For example, it gets initialUrl itself when the first page has
     * no next link.
     */
    suspend fun fetchCalendarsChangesByPage(
        initialUrl: String,
        onPageReceived: suspend (CalendarsChanges) -> Unit,
        onFetchComplete: suspend (String) -> Unit
    ) {
        var currentUrl = initialUrl
        while (true) {
            val apiFactory = pageClient.apiFactory
            val api = apiFactory.create(apiFactory.config) as PaginationApi
            val response = api.getPage(currentUrl)
            val body = response.body()
            val paginatedResponse: CalendarsChanges
            val nextPageUrl: String?
            if (response.isSuccessful && body != null) {
                try {
                    paginatedResponse = pageClient.json.decodeFromString(CalendarsChanges.serializer(), body.string())
                    nextPageUrl = PageClient.extractNextUrl(response)
                    PageClient.extractMetadata(response)
                } catch (e: Exception) {
                    val logger = LogHub.logger
                    if (logger.isEnabled()) {
                        logger.log(
                            ClogLevel.E,
                            c_2.I(pageClient),
                            "Error parsing paged response of $currentUrl"
                        )
                    }
                    throw e
                }
            } else {
                throw HttpException(response)
            }

            // If onPageReceived throws, no later page is fetched and onFetchComplete is not
            // called.
            onPageReceived(paginatedResponse)

            // Proceed to next page if available, otherwise exit loop
            nextPageUrl?.let { currentUrl = it } ?: break
        }

        // Runs only after the loop breaks, so any thrown error skips it.
        onFetchComplete(currentUrl)
    }

    /**
     * Uses the same paging and callback order as fetchCalendarsChangesByPage, but decodes each
     * page as RecordingsChanges.
     */
    suspend fun fetchRecordingsChangesForCalendar(
        initialUrl: String,
        onPageReceived: suspend (RecordingsChanges) -> Unit,
        onFetchComplete: suspend (String) -> Unit
    ) {
        var currentUrl = initialUrl
        while (true) {
            val apiFactory = pageClient.apiFactory
            val api = apiFactory.create(apiFactory.config) as PaginationApi
            val response = api.getPage(currentUrl)
            val body = response.body()
            val paginatedResponse: RecordingsChanges
            val nextPageUrl: String?
            if (response.isSuccessful && body != null) {
                try {
                    paginatedResponse = pageClient.json.decodeFromString(RecordingsChanges.serializer(), body.string())
                    nextPageUrl = PageClient.extractNextUrl(response)
                    PageClient.extractMetadata(response)
                } catch (e: Exception) {
                    val logger = LogHub.logger
                    if (logger.isEnabled()) {
                        logger.log(ClogLevel.E, c_2.I(pageClient), "Error parsing paged response of $currentUrl")
                    }
                    throw e
                }
            } else {
                throw HttpException(response)
            }

            onPageReceived(paginatedResponse)

            // Proceed to next page if available, otherwise exit loop
            nextPageUrl?.let { currentUrl = it } ?: break
        }
        onFetchComplete(currentUrl)
    }

    /**
     * Like fetchAllEventOccurrencesByPage, it adds the date window only to the first URL. Unlike
     * it, this method hands each Recordings page to onPageReceived instead of merging the pages,
     * and it has no completion callback.
     */
    suspend fun fetchRecordingsForCalendarByPage(
        recordingsApiUrl: String,
        startDate: LocalDate,
        endDate: LocalDate,
        onPageReceived: suspend (Recordings) -> Unit
    ) {
        CurrentIdentityResolver.resolveCurrentIdentity()

        var nextPageUrl: String? = "$recordingsApiUrl?starts_on=$startDate&ends_on=$endDate"
        while (nextPageUrl != null) {
            val pageUrl = nextPageUrl
            val apiFactory = pageClient.apiFactory
            val api = apiFactory.create(apiFactory.config) as PaginationApi
            val response = api.getPage(pageUrl)
            val body = response.body()
            val paginatedResponse: Recordings
            if (response.isSuccessful && body != null) {
                try {
                    paginatedResponse = pageClient.json.decodeFromString(Recordings.serializer(), body.string())
                    // The next URL is set before the callback runs, so a null ends the loop only
                    // after this page has been delivered.
                    nextPageUrl = PageClient.extractNextUrl(response)
                    PageClient.extractMetadata(response)
                } catch (e: Exception) {
                    val logger = LogHub.logger
                    if (logger.isEnabled()) {
                        logger.log(ClogLevel.E, c_2.I(pageClient), "Error parsing paged response of $pageUrl")
                    }
                    throw e
                }
            } else {
                throw HttpException(response)
            }

            // pass this intermediary to the caller to persist it
            onPageReceived(paginatedResponse)
        }
    }
}
