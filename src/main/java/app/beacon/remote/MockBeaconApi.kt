/*
 * Answers Beacon API calls from fixed JSON literals and constant values instead of a network. Most
 * methods first suspend through simulateLatency, then parse an inline JSON string with a
 * JsonAdapters adapter into the matching API model type and return it or one of its fields. The
 * class keeps no mutable state, so methods can be called in any order and return the same data on
 * every call. fromJson results are nullable here, and most methods force them with !!, so a null
 * parse result surfaces as a NullPointerException rather than a null return.
 */
package app.beacon.remote

import app.contactform.Attachment
import app.contactform.FormFieldValues
import parser.RealTimeParser
import beacon.store.JsonAdapters
import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.core.model.ArticleSearchResponseApi
import com.melvinia.beacon.internal.core.model.ArticleSuggestionsResponseApi
import com.melvinia.beacon.internal.core.model.BeaconArticlesSuggestionConverter
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.domain.model.AgentsApi
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.BeaconConversationsApi
import com.melvinia.beacon.internal.domain.model.BeaconConversationsCountApi
import com.melvinia.beacon.internal.domain.model.ConversationApi
import com.melvinia.beacon.internal.domain.model.ConversationThreadsApi
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.domain.model.CustomFieldApi
import com.melvinia.beacon.internal.domain.model.CustomerStatus
import com.melvinia.beacon.internal.domain.model.TokenApi
import com.melvinia.beacon.model.BeaconUser
import kotlinx.coroutines.delay
import java.io.Serializable

/**
 * Every public method is a suspend function, so callers need a coroutine even where the body never
 * suspends, as in getChatToken and getAnonymousChatToken.
 */
class MockBeaconApi(val realTimeParser: RealTimeParser) {

    /**
     * Shared pause that most methods call first, so UI code sees a loading state much as it would
     * over a network.
     */
    suspend fun simulateLatency() {
        // Suspends the calling coroutine for 1500 ms without blocking its thread; changing this
        // number changes the wait of every method that calls simulateLatency.
        delay(1500)
    }

    /**
     * Returns at once, with no simulated latency. The token field is parsed from the literal, and
     * the Elvis fallback "chat_token" applies only when parsing yields null or a null token.
     */
    suspend fun getChatToken(token: String): String {
        return JsonAdapters
            .adapter<TokenApi>(TokenApi::class.java)
            .fromJson("""
        {
            "token":"<MOCK_JWT_TOKEN>"
        }
        """)?.token ?: "chat_token"
    }

    /**
     * Yields two field definitions: an optional singleline field with an empty options list, and a
     * required dropdown field with two labelled options.
     */
    suspend fun getCustomFields(): List<CustomField> {
        simulateLatency()
        // fromJson may return null; ?.items then gives null and !! throws a NullPointerException,
        // so this method never returns null or an empty fallback.
        return JsonAdapters
            .adapter<CustomFieldApi>(CustomFieldApi::class.java)
            .fromJson("""
        {
            "items": [{
              "id":5,
              "required":false,
              "type":"singleline",
              "name":"Trello Card",
              "options":[]
           },
           {
              "id":2,
              "required":true,
              "type":"dropdown",
              "name":"Favorite Color",
              "options":[
                 {
                    "id":1,
                    "label":"red"
                 },
                 {
                    "id":5,
                    "label":"blue"
                 }
              ]
           }
        ]
        }
            """)?.items!!
    }

    /**
     * The result turns on display settings plus docs, messaging and chat, with a contact form that
     * hides name and subject but allows attachments and custom fields. Code that branches on these
     * flags always gets that combination from this method.
     */
    suspend fun getBeaconConfig(): BeaconConfigApi {
        simulateLatency()
        return JsonAdapters
            .adapter<BeaconConfigApi>(BeaconConfigApi::class.java)
            .fromJson("""
        {
            "id": "beaconId",
            "name":"Beacon 1",
            "display": {
                "style":"iconAndText",
                "text":"text label",
                "textAlign":"left",
                "iconImage":"beacon",
                "color":"#32a8d9",
                "postiton":"right",
                "zIndex":1050,
                "showPoweredBy":true
            },
            "docsEnabled":true,
            "messagingEnabled": true,
            "messaging": {
                "expectedResponseTime": "hrs",
                "authType":"basic",
                "chatEnabled":true,
                "contactForm":{
                    "showName":false,
                    "showSubject":false,
                    "allowAttachments":true,
                    "customFieldsEnabled":true
                }
            },
            "labels": {
                "searchLabel":"What can we help you with?",
                "noResultsLabel":"Our own text for no results"
            }
         }
        """)!!
    }

    /**
     * The literal does not depend on value or page, so every call reports the same two articles
     * and paging page 1 of 4. The paging numbers agree: 75 items at pageSize 20 gives ceil(75 /
     * 20) = 4 pages.
     */
    suspend fun searchArticles(value: String, page: Int): ArticleSearchResponseApi {
        // Parsed before the simulated latency
        val response = JsonAdapters
            .adapter<ArticleSearchResponseApi>(ArticleSearchResponseApi::class.java)
            .fromJson("""
        {
           "items":[
              {
                 "id":"524db929e4b0c2199a391f39",
                 "name":"Mock Email commands ",
                 "preview":"Email commands allow you to update Help Scout conversations via your email client...",
                 "url":"http://docs.melvinia.net/article/43-email-commands"
              },
              {
                 "id":"52b5b007e4b0a3b4e5ec64da",
                 "name":"Mock How mailboxes work in Help Scout",
                 "preview":"A mailbox in Help Scout is like any other inbox: it holds email. Your support team will work ...",
                 "url":"http://docs.melvinia.net/article/231-mailboxes"
              }
           ],
           "paging" : {
              "page" : 1,
              "pages" : 4,
              "pageSize" : 20,
              "count" : 75
           }
        }
        """)
        // Because parsing happens first, the null check on the next line runs only after the 1500
        // ms wait; a null parse result throws after the caller has already waited.
        simulateLatency()
        // !! turns a null parse result into a NullPointerException instead of returning null to
        // the caller.
        return response!!
    }

    /**
     * Completes after the latency and returns Unit, so callers get no conversation id from this
     * method.
     */
    suspend fun createConversation(
        subject: String,
        content: String,
        attachmentIds: List<String?>
    ) {
        simulateLatency()
    }

    /**
     * Reports success with true for any id after the wait.
     */
    suspend fun deleteConversation(id: String): Boolean {
        simulateLatency()
        return true
    }

    /**
     * Returns the same two-item page for every page argument, with paging page 1, 4 pages,
     * pageSize 20 and count 75; count matches the value getConversationsCount returns.
     */
    suspend fun getConversations(page: Int): BeaconConversationsApi {
        simulateLatency()
        // The adapter is typed with a nullable BeaconConversationsApi, and the trailing !! narrows
        // the result to the non-null return type, throwing NullPointerException if parsing yields
        // null.
        return JsonAdapters
            .adapter<BeaconConversationsApi?>(BeaconConversationsApi::class.java)
            .fromJson("""
        {
           "items":[
              {
                 "id":1234,
                 "threadCount": 5,
                 "subject":"Mock I need help!",
                 "firstThread": {
                    "preview": "I’d like a refund for this month’s subscription as your service has been consistenly crashing",
                    "createdAt": "2015-06-12T11:39:00Z",
                    "createdBy": {
                        "type": "customer",
                        "name": "Alex Carter",
                        "initials": "AC",
                        "image": "https://avatars.example/users/4.541.png"
                    }
                 },
                 "lastThread": {
                    "preview": "Mock Sorry About that, it looks like",
                    "createdAt": "2015-06-12T10:35:00Z",
                    "createdBy": {
                        "type": "user",
                        "name": "Jordan Blake",
                        "initials": "JB",
                        "image": "https://avatars.example/users/4.541.png"
                    }
                 },
                 "participants": [
                    {
                      "name":"Jordan Blake",
                      "initials":"JB",
                      "image":"https://cdn.example/users/120359.49685.png"
                    },
                    {
                      "name":"Morgan Lee",
                      "initials":"ML",
                      "image":"https://cdn.example/users/120359.49685.png"
                    }
                 ]
              },
              {
                 "id":1234,
                 "threadCount": 5,
                 "subject":"I need help!",
                 "firstThread": {
                    "preview": "I need help adding a team member",
                    "createdAt": "2015-06-12T11:39:00Z",
                    "createdBy": {
                        "type": "customer",
                        "name": "Alex Carter",
                        "initials": "AC",
                        "image": "https://avatars.example/users/4.541.png"
                    }
                 },
                 "lastThread": {
                    "preview": "Sorry About that, it looks like",
                    "createdAt": "2015-06-12T10:35:00Z",
                    "createdBy": {
                        "type": "user",
                        "name": "Jordan Blake",
                        "initials": "JB",
                        "image": "https://avatars.example/users/4.541.png"
                    }
                 },
                 "participants": [
                    {
                      "name":"Jordan Blake",
                      "initials":"JB",
                      "image":"https://cdn.example/users/120359.49685.png"
                    },
                    {
                      "name":"Morgan Lee",
                      "initials":"ML",
                      "image":"https://cdn.example/users/120359.49685.png"
                    }
                 ]
              }
           ],
           "paging" : {
              "page" : 1,
              "pages" : 4,
              "pageSize" : 20,
              "count" : 75
           }
        }


            """)!!
    }

    /**
     * Ignores the user's fields and always reports CustomerStatus.UPDATED after the wait.
     */
    suspend fun updateCustomerStatus(user: BeaconUser): CustomerStatus {
        simulateLatency()

        return CustomerStatus.UPDATED
    }

    /**
     * Parses a one-field object and returns its count, 75, the same total the conversation list's
     * paging reports; !! throws if parsing yields null.
     */
    suspend fun getConversationsCount(): Int {
        simulateLatency()
        return JsonAdapters
            .adapter<BeaconConversationsCountApi?>(BeaconConversationsCountApi::class.java)
            .fromJson("""
            {
                "count" : 75
            }
            """)!!.count
    }

    /**
     * Like getChatToken, this returns without latency. Although the return type is nullable, the
     * Elvis fallback "anonymous_chat_token" means a null parse or null token still yields a
     * non-null string.
     */
    suspend fun getAnonymousChatToken(): String? {
        return JsonAdapters
            .adapter<TokenApi>(TokenApi::class.java)
            .fromJson("""
        {
            "token":"<MOCK_JWT_TOKEN>"
        }
        """)?.token ?: "anonymous_chat_token"
    }

    suspend fun startNewConversation(token: String, subject: String?): String? {
        simulateLatency()
        throw RuntimeException("MOCK not implemented")
    }

    /**
     * The literal mixes three items of type article and two of type link, so the converter must
     * handle both kinds. Each item is passed through BeaconArticlesSuggestionConverter.map in the
     * original order.
     */
    suspend fun getArticleSuggestions(): Serializable {
        // Parsed and converter created before the simulated latency
        val response = JsonAdapters
            .adapter<ArticleSuggestionsResponseApi>(ArticleSuggestionsResponseApi::class.java)
            .fromJson("""
            {"items":[{"type":"article","suggestion":{"id":"54f0a3e8e4b086c0c096a1de","name":"Mock working with variables","url":"http://docs.example/article/468-variables"}},{"type":"article","suggestion":{"id":"525552b4e4b0fc33a10a7ca1","name":"Forward from Outlook.com and Office365","url":"http://docs.example/article/76-office-outlook-forwarding"}},{"type":"article","suggestion":{"id":"525216e7e4b00055e61de9d4","name":"Enable and respond to email notifications","url":"http://docs.example/article/67-email-notifications"}},{"type":"link","suggestion":{"url":"http://melvinia.com","text":"Help Scout"}},{"type":"link","suggestion":{"url":"http://bbc.co.uk","text":"BBC News"}}]}
        """)
        // Creates one converter per call and reuses it for every item in the map below.
        val converter = BeaconArticlesSuggestionConverter()
        simulateLatency()
        // A null parse result becomes an empty list, so this method returns an empty ArrayList
        // instead of throwing. toCollection(ArrayList()) gives a concrete ArrayList, which
        // satisfies the Serializable return type.
        return (response?.items ?: emptyList())
            .map { articleApi -> converter.map(articleApi) }
            .toCollection(ArrayList())
    }

    /**
     * None of the form values, attachments, conversation or metadata change the result; every call
     * returns the same conversation id string after the wait.
     */
    suspend fun startChatConversation(
        formFieldValues: FormFieldValues,
        attachments: ArrayList<*>?,
        conversation: List<*>?,
        metaData: LinkedHashMap<*, *>?
    ): String? {
        simulateLatency()
        return "MOCK_CONVO_ID"
    }

    /**
     * Returns Unit after the latency without using the id or feedback body.
     */
    suspend fun submitArticleFeedback(id: String, bodyApi: ArticleFeedbackBodyApi?) {
        simulateLatency()
    }

    /**
     * Completes after the latency and keeps no session state, so a later call behaves the same as
     * before the reset.
     */
    suspend fun resetSession(tokenApi: String, sessionId: String?) {
        simulateLatency()
    }

    /**
     * Accepts any email, including an empty string, and returns true after the wait.
     */
    suspend fun validateEmail(email: String): Boolean {
        simulateLatency()
        return true
    }

    /**
     * Returns the same three thread items whatever id or value is passed. Their paging reports
     * page 3 of 4 with pageSize 10 and count 32, consistent because ceil(32 / 10) = 4.
     */
    suspend fun getConversationThreads(
        id: Int,
        value: String
    ): ConversationThreadsApi {
        simulateLatency()

        // The items appear newest first by createdAt (09:19:16, 09:16:11, 08:59:46), and each has
        // an empty attachments list; code that sorts or groups threads receives them in this
        // order.
        return JsonAdapters
            .adapter<ConversationThreadsApi?>(ConversationThreadsApi::class.java)
            .fromJson("""
           {
            "items": [{
                "id": 1637063678,
                "createdAt": "2018-06-08T09:19:16.000Z",
                "body": "Best",
                "type": "message",
                "customerViewed": false,
                "preview": "Best",
                "createdBy": {
                    "type": "self",
                    "name": "Sam",
                    "initials": "S",
                    "image": "https://cdn.example/customer-avatar/07.png"
                },
                "attachments": []
            }, {
                "id": 1637059200,
                "createdAt": "2018-06-08T09:16:11.000Z",
                "body": "Test",
                "type": "message",
                "customerViewed": false,
                "preview": "Test",
                "createdBy": {
                    "type": "self",
                    "name": "Sam",
                    "initials": "S",
                    "image": "https://cdn.example/customer-avatar/07.png"
                },
                "attachments": []
            }, {
                "id": 1637034514,
                "createdAt": "2018-06-08T08:59:46.000Z",
                "body": "This is a ALLL my message",
                "type": "message",
                "customerViewed": false,
                "preview": "This is a ALLL my message",
                "createdBy": {
                    "type": "self",
                    "name": "Sam",
                    "initials": "S",
                    "image": "https://cdn.example/customer-avatar/07.png"
                },
                "attachments": []
            }],
            "paging": {
                "page": 3,
                "pages": 4,
                "pageSize": 10,
                "count": 32
            }
        }
        """)!!
    }

    /**
     * Returns the same attachment id string for every attachment after the wait.
     */
    suspend fun uploadAttachment(attachment: Attachment): String? {
        simulateLatency()
        return "MOCK_ATTACHMENT_ID"
    }

    /**
     * Parses five agent entries and returns the items list. The ?. and !! pair throws
     * NullPointerException if either the parse result or its items field is null.
     */
    suspend fun getAgents(): List<BeaconAgent> {
        simulateLatency()
        return JsonAdapters
            .adapter<AgentsApi?>(AgentsApi::class.java)
            .fromJson("""
        {
            "items": [
                {
                    "name": "Taylor Reed",
                    "initials": "TR",
                    "image": "https://avatars.example/users/4338.494.jpg"
                },
                {
                    "name": "Casey Moore",
                    "initials": "CM",
                    "image": "https://avatars.example/users/4359.536.jpg"
                },
                {
                    "name": "Buddy Tester",
                    "initials": "BT",
                    "image": "https://avatars.example/users/4351.538.jpg"
                },
                {
                    "name": "Riley Quinn",
                    "initials": "RQ",
                    "image": "https://1.gravatar.com/avatar/00000000000000000000000000000000"
                },
                {
                    "name": "Jamie Hart",
                    "initials": "JH",
                    "image": "https://avatars.example/users/4351.538.jpg"
                }
            ]
        }
        """)?.items!!
    }

    /**
     * The id argument does not select the data; every call returns one conversation with two
     * participants and a nested threads page. That page holds two threads, each with one
     * uploadAttachmentStates entry, and paging page 1 of 4 at pageSize 20, count 75.
     */
    suspend fun getConversation(id: String): ConversationApi {
        simulateLatency()

        // The nested threads object carries its own items and paging, so the conversation and its
        // first thread page come from this single parse, forced non-null by the trailing !!.
        return JsonAdapters
            .adapter<ConversationApi?>(ConversationApi::class.java)
            .fromJson("""
        {
          "id":1234,
          "subject":"I need help!",
          "participants": [
            {
              "name":"Jordan Blake",
              "initials":"JB",
              "image":"https://static.example/users/1.1.jpg"
            },
            {
              "name":"Morgan Lee",
              "initials":"ML",
              "image":"https://static.example/users/1.2.jpg"
            }
           ],
           "threads": {
               "items":[
                {
                   "id":1234,
                   "createdAt": "2016-09-20T13:25:06Z",
                   "body": "Hello can you help me please ...",
                   "createdBy": {
                      "type": "user",
                      "name": "Jordan Blake",
                      "initials": "JB",
                      "image": "https://avatars.example/users/4.541.png"
                    },
                    "uploadAttachmentStates" : [ {
                      "id" : 1,
                      "createdAt" : "2015-06-12T11:39:00Z",
                      "mimeType" : "mime type",
                      "filename" : "file.jpg"
                    }]
                },
                {
                   "id":1235,
                   "createdAt": "2016-09-20T13:25:06Z",
                   "body": "Of course sir, what do you need?",
                   "createdBy": {
                      "type": "user",
                      "name": "Drew Parker",
                      "initials": "DP",
                      "image": "https://cdn.example/users/120359.49685.png"
                    },
                    "uploadAttachmentStates" : [ {
                      "id" : 1,
                      "createdAt" : "2015-06-12T11:39:00Z",
                      "mimeType" : "mime type",
                      "filename" : "file.jpg"
                    }]
                }
             ],
             "paging" : {
                "page" : 1,
                "pages" : 4,
                "pageSize" : 20,
                "count" : 75
             }
          }
        }
        """)!!
    }

    suspend fun closeConversation(id: String) {
        throw RuntimeException("MOCK not implemented")
    }

    /**
     * Returns the same article whatever id is passed. Its text field holds an HTML fragment, so a
     * display component must render markup rather than plain text. It lists two related entries
     * that carry id, name and url but no preview.
     */
    suspend fun getArticleDetails(id: String): ArticleDetailsApi {
        simulateLatency()
        return JsonAdapters
            .adapter<ArticleDetailsApi?>(ArticleDetailsApi::class.java)
            .fromJson("""
            {
                "id":"52b467e9e4b0a3b4e5ec644c",
                "name":"Manage multiple Docs sites",
                "text":"<html><body><p> You might want to create different Docs ss.&nbsp</p></body></html>",
                "related":[
                    {
                        "id":"524db929e4b0c2199a391f39",
                        "name":"Email commands ",
                        "url":"http://docs.melvinia.net/article/43-email-commands"
                    },
                    {
                        "id":"52b5b007e4b0a3b4e5ec64da",
                        "name":"How mailboxes work in Help Scout",
                        "url":"http://docs.melvinia.net/article/231-mailboxes"
                    }
                ],
                "url":"http://docs.melvinia.net/article/229-multiple-docs-sites"
            }
        """)!!
    }
}
