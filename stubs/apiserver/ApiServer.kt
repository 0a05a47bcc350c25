// Stand-in for the app's own HTTP API, which can't be had, written from the app's calls (the Retrofit interfaces
// LoginApi, AuthApi, SyncApi, PaginationApi, TodoApi, HabitApi, TimeTrackApi, DayTitleApi, DeviceApi, HeyMenuApi,
// SettingsApi, the background upload of BackgroundImageUploadWorker, the OAuth pages of OAuthHandlerImpl and the web
// screens the Turbo stand-in visits: path configuration, calendar settings, todos, habits, time tracking, compose): an
// in-memory HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that signs in the accounts of accounts.json
// beside this file, stores what is posted and lists what is stored. Start it with ApiServer.start(port) or
// `java apiserver.ApiServer PORT`.
package apiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class ApiServer private constructor(private val store: Store, port: Int, private val verbose: Boolean) {
    private val executor: ExecutorService = Executors.newCachedThreadPool { Thread(it, "apiserver").apply { isDaemon = true } }
    /**
     * The server binds to the loopback address only, so, unlike the real service it stands in for,
     * it answers callers on this machine alone. Passing port 0 lets the system pick a free port,
     * which baseUrl then reports.
     */
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** "http://127.0.0.1:PORT", without a trailing slash. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    /** Every request received, as "METHOD /path STATUS", oldest first. */
    val requests: List<String> get() = synchronized(received) { received.toList() }
    private val received = Collections.synchronizedList(mutableListOf<String>())

    /** The help widget's server, which the widget reaches on the stage URL below /v1/. */
    val beacon = beaconserver.BeaconServer.load()

    /** The settings its path configuration serves besides the bundled ones (see Store.clientSettings). */
    val clientSettings: MutableMap<String, String> get() = store.clientSettings

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private class HttpError(val reply: Reply) : Exception()

    private class Reply(val status: Int, val body: ByteArray = ByteArray(0), val type: String? = null, val headers: Map<String, String> = emptyMap())

    private inner class Request(val exchange: HttpExchange, val pathGroups: List<String>) {
        val path: String = exchange.requestURI.path
        val query: Map<String, String> = params(exchange.requestURI.rawQuery)
        val body: ByteArray = exchange.requestBody.readBytes()

        /** The address the client used, so the URLs handed out reach this server the same way. */
        val base = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${server.address.port}")
        lateinit var account: Account

        fun bodyJson(): JsonObject = try {
            Json.parseToJsonElement(body.decodeToString()).jsonObject
        } catch (e: Exception) {
            throw HttpError(problem(400, "invalid_request", "The body is not a JSON object"))
        }

        fun form(): Map<String, String> = params(body.decodeToString())

        fun cookie(name: String): String? = exchange.requestHeaders["Cookie"].orEmpty()
            .flatMap { it.split(';') }.map { it.trim() }
            .firstOrNull { it.startsWith("$name=") }?.substringAfter('=')

        fun date(group: Int): LocalDate = pathGroups[group].let {
            runCatching { LocalDate.parse(it) }.getOrElse { throw HttpError(problem(404, "not_found", "No day $it")) }
        }

        fun id(group: Int): Long = pathGroups[group].toLong()

        fun window(): Pair<LocalDate, LocalDate> {
            val from = query["starts_on"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            val to = query["ends_on"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            if (from == null || to == null || to.isBefore(from)) {
                throw HttpError(problem(400, "invalid_request", "starts_on and ends_on must be dates, in order"))
            }
            return from to to
        }
    }

    private class Route(val method: String, pattern: String, val authenticated: Boolean, val handler: Request.() -> Reply) {
        val regex = Regex(pattern)
    }

    private val routes = listOf(
        // Sign-in (LoginApi)
        Route("POST", "/oauth/tokens\\.json", false) { token() },
        Route("DELETE", "/oauth/tokens\\.json", false) { revoke() },
        Route("GET", "/oauth/authorizations/new", false) { authorizationPage() },
        Route("POST", "/oauth/authorizations", false) { authorize() },
        // The two-factor page of the browser flow: the authorization page it leads to asks for the code itself.
        Route("GET", "/two_factor_authentication/challenge", false) {
            Reply(302, headers = mapOf("Location" to (query["redirect_uri"] ?: "/oauth/authorizations/new")))
        },
        Route("POST", "/identity/password_reset\\.json", false) { passwordReset() },
        Route("GET", "/images/swatches/([0-9a-f]{6})\\.png", false) { swatch(pathGroups[0]) },
        Route("GET", "/calendar/day_backgrounds/(\\d+)/(\\w+)", false) { backgroundImage() },
        // Identity (AuthApi, LoginApi, SettingsApi)
        Route("GET", "/identity\\.json", true) { json(200, account.identityJson(base)) },
        Route("PUT", "/identity/time_zone(?:\\.json)?", true) { updateTimeZone() },
        // Calendar sync (SyncApi and the URLs it hands out, fetched through PaginationApi)
        Route("GET", "/calendars\\.json", true) { calendars() },
        Route("GET", "/calendar/calendar_changes\\.json", true) { calendarChanges() },
        Route("GET", "/calendar/calendars/(\\d+)/recordings\\.json", true) { recordings() },
        Route("GET", "/calendar/calendars/(\\d+)/recording_changes\\.json", true) { recordingChanges() },
        Route("GET", "/calendar/calendars/(\\d+)/occurrences\\.json", true) {
            val calendar = store.calendarOf(account, id(0)) ?: throw notFound("calendar")
            occurrences(store.recordsOf<Event>(account).filter { it.calendarId == calendar.id && it.recurrence != null })
        },
        Route("GET", "/calendar/events/(\\d+)/occurrences\\.json", true) {
            val event = store.find<Event>(account, id(0))?.takeIf { it.recurrence != null } ?: throw notFound("recurring event")
            occurrences(listOf(event))
        },
        // Todos (TodoApi)
        Route("POST", "/calendar/todos\\.json", true) { saveTodo(null) },
        Route("PUT", "/calendar/todos/(\\d+)\\.json", true) { saveTodo(store.find<Todo>(account, id(0)) ?: throw notFound("todo")) },
        Route("DELETE", "/calendar/todos/(\\d+)\\.json", true) {
            store.remove(store.find<Todo>(account, id(0)) ?: throw notFound("todo"))
            Reply(204)
        },
        Route("POST", "/calendar/todos/(\\d+)/completions\\.json", true) {
            val todo = store.find<Todo>(account, id(0)) ?: throw notFound("todo")
            if (todo.completedAt == null) {
                todo.completedAt = now()
                store.touch(todo)
            }
            json(200, todo.json(base))
        },
        Route("DELETE", "/calendar/todos/(\\d+)/completions\\.json", true) {
            val todo = store.find<Todo>(account, id(0)) ?: throw notFound("todo")
            if (todo.completedAt != null) {
                todo.completedAt = null
                store.touch(todo)
            }
            Reply(204)
        },
        // Habits (HabitApi)
        Route("POST", "/calendar/days/([^/]+)/habits/(\\d+)/completions\\.json", true) { completeHabit() },
        Route("DELETE", "/calendar/days/([^/]+)/habits/(\\d+)/completions\\.json", true) {
            val date = date(0)
            val habit = store.find<Habit>(account, id(1)) ?: throw notFound("habit")
            store.remove(store.records.firstOrNull { it is HabitCompletion && it.habit == habit && it.date == date } ?: throw notFound("completion"))
            Reply(204)
        },
        // Time tracks (TimeTrackApi)
        Route("POST", "/calendar/ongoing_time_track\\.json", true) { startTimeTrack() },
        Route("PUT", "/calendar/time_tracks/(\\d+)(?:\\.json)?", true) { saveTimeTrack() },
        Route("DELETE", "/calendar/time_tracks/(\\d+)(?:\\.json)?", true) {
            store.remove(store.find<TimeTrack>(account, id(0)) ?: throw notFound("time track"))
            Reply(204)
        },
        // Day titles (DayTitleApi) and backgrounds (BackgroundImageApi)
        Route("POST", "/calendar/days/([^/]+)/day_title\\.json", true) { saveDayTitle(create = true) },
        Route("PUT", "/calendar/days/([^/]+)/day_title\\.json", true) { saveDayTitle(create = false) },
        Route("POST", "/calendar/days/([^/]+)/day_background\\.json", true) { uploadBackground() },
        Route("DELETE", "/calendar/days/([^/]+)/day_background\\.json", true) {
            val date = date(0)
            store.remove(store.recordsOf<DayBackground>(account).firstOrNull { it.date == date } ?: throw notFound("day background"))
            Reply(204)
        },
        // Push registration (DeviceApi)
        Route("POST", "/devices\\.json", true) { registerDevice() },
        Route("DELETE", "/devices/([^/]+)", true) {
            val device = store.devices.firstOrNull { it.accountId == account.id && it.token == pathGroups[0] } ?: throw notFound("device")
            store.devices.remove(device)
            Reply(204)
        },
        // Navigation menu (HeyMenuApi)
        Route("GET", "/my/navigation/calendar\\.json", true) { menu() },
        // Web screens (Turbo visits, signed in by the session cookie the sign-in hands out)
        Route("GET", "/client_configurations/android_calendar_v2\\.json", false) { pathConfiguration() },
        Route("GET", "/assets/bridge\\.js", false) { Reply(200, BRIDGE_SCRIPT.toByteArray(), "text/javascript; charset=utf-8") },
        Route("GET", "/calendar/me", false) { webPage { calendarSettingsPage(it, null) } },
        Route("POST", "/calendar/me", false) { webPage { saveCalendarSettings(it) } },
        Route("GET", "/calendar/weeks/todos", false) { webPage { todosPage(it) } },
        Route("POST", "/calendar/weeks/todos", false) { webPage { addTodoFromForm(it) } },
        Route("GET", "/calendar/weeks/todos/add", false) { webPage { addTodoPage(null, form()) } },
        Route("GET", "/calendar/habits", false) { webPage { habitsPage(it) } },
        Route("GET", "/calendar/time_tracks", false) { webPage { timeTracksPage(it) } },
        Route("GET", "/messages/new", false) { webPage { composePage(query, null) } },
        Route("POST", "/messages", false) { webPage { sendMessage(it) } },
    )

    init {
        server.createContext("/") { handle(it) }
        server.createContext("/v1/") { beacon.handle(it) }
        server.executor = executor
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.path
            val matching = routes.mapNotNull { route -> route.regex.matchEntire(path)?.let { route to it.groupValues.drop(1) } }
            val (route, groups) = matching.firstOrNull { it.first.method == exchange.requestMethod }
                ?: throw HttpError(if (matching.isEmpty()) problem(404, "not_found", "No route for $path") else problem(405, "method_not_allowed", "${exchange.requestMethod} is not allowed here"))
            val request = Request(exchange, groups)
            synchronized(store) {
                if (route.authenticated) request.account = bearer(exchange) ?: throw HttpError(
                    Reply(401, problemBody("unauthorized", "A valid access token is required"), JSON, mapOf("WWW-Authenticate" to "Bearer", "Reason" to "A valid access token is required")),
                )
                route.handler(request)
            }
        } catch (e: HttpError) {
            e.reply
        } catch (e: Exception) {
            e.printStackTrace()
            problem(500, "server_error", e.toString())
        }
        val line = "${exchange.requestMethod} ${exchange.requestURI} ${reply.status}"
        received += line
        if (verbose) println(line)
        reply.type?.let { exchange.responseHeaders.set("Content-Type", it) }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
        exchange.close()
    }

    // --- Sign-in -------------------------------------------------------------------------------------------------

    private fun bearer(exchange: HttpExchange): Account? {
        val token = exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.substring(7) ?: return null
        val grant = store.grants.firstOrNull { it.accessToken == token && !it.revoked && it.expiresAt.isAfter(Instant.now()) } ?: return null
        return store.accounts.first { it.id == grant.accountId }
    }

    /** POST oauth/tokens.json: one endpoint for every grant; grant_type tells them apart. */
    private fun Request.token(): Reply {
        val body = bodyJson()
        val clientId = body.str("client_id")
        if (clientId != store.clientId) return problem(401, "invalid_client", "The client is not known")
        return when (body.str("grant_type")) {
            "password" -> passwordGrant(clientId, body.str("sig").orEmpty())
            "two_factor_authentication_challenge" -> twoFactorGrant(clientId, body)
            "authorization_code" -> codeGrant(clientId, body)
            "refresh_token" -> {
                val grant = store.grants.firstOrNull { it.refreshToken == body.str("refresh_token") && it.clientId == clientId && !it.revoked }
                    ?: return problem(400, "invalid_grant", "The refresh token is not valid")
                grant.accessToken = randomToken()
                grant.expiresAt = Instant.now().plus(ACCESS_TOKEN_TTL)
                json(200, buildJsonObject { put("access_token", grant.accessToken) })
            }
            else -> problem(400, "unsupported_grant_type", "Unsupported grant_type")
        }
    }

    /**
     * The password grant carries the credentials signed by the app: "<Base64 of {email_address, password}>--<hex
     * HMAC-SHA256 of that Base64 text>", keyed with the client's signing key.
     */
    private fun Request.passwordGrant(clientId: String, sig: String): Reply {
        val signed = sig.substringBeforeLast("--", "")
        val expected = hex(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(store.signingKey.toByteArray(), "HmacSHA256")) }.doFinal(signed.toByteArray()))
        if (signed.isEmpty() || !MessageDigest.isEqual(expected.toByteArray(), sig.substringAfterLast("--").toByteArray())) {
            return problem(400, "invalid_request", "The credentials signature is not valid")
        }
        val credentials = runCatching { Json.parseToJsonElement(Base64.getMimeDecoder().decode(signed).decodeToString()).jsonObject }
            .getOrElse { return problem(400, "invalid_request", "The signed credentials can't be read") }
        val account = signIn(credentials.str("email_address"), credentials.str("password"))
            ?: return problem(401, "invalid_grant", "Invalid email address or password")
        if (account.totpSecret == null) return issue(account, clientId)
        val challenge = Challenge(randomToken(), account.id, Instant.now().plus(CHALLENGE_TTL))
        store.challenges += challenge
        return json(403, buildJsonObject {
            put("error", "two_factor_authentication_required")
            put("error_description", "Two-factor authentication is required")
            put("sgid", challenge.sgid)
            put("default_scheme", account.twoFactorScheme)
            put("default_scheme_human_name", if (account.twoFactorScheme == "webauthn") "Security key" else "Authenticator app")
            put("recovery_scheme", "recovery_code")
            put("schemes", buildJsonArray { (listOf(account.twoFactorScheme, "totp", "recovery_code").distinct()).forEach { add(JsonPrimitive(it)) } })
            put("uri", "$base/two_factor_authentication/challenge")
        })
    }

    private fun Request.twoFactorGrant(clientId: String, body: JsonObject): Reply {
        val challenge = store.challenges.firstOrNull { it.sgid == body.str("sgid") && it.expiresAt.isAfter(Instant.now()) }
            ?: return problem(401, "invalid_grant", "The sign-in has expired, start again")
        val account = store.accounts.first { it.id == challenge.accountId }
        val code = body.str("code").orEmpty()
        val passed = when (body.str("scheme")) {
            "totp" -> verifyTotp(account, code)
            "recovery_code" -> account.recoveryCodes.remove(code.trim())
            else -> return problem(400, "invalid_request", "Unknown two-factor scheme")
        }
        if (!passed) return problem(401, "invalid_grant", "The code is not valid")
        store.challenges.remove(challenge)
        return issue(account, clientId)
    }

    /** The PKCE exchange: the verifier must hash (SHA-256, URL-safe Base64 without padding) to the challenge shown to the page. */
    private fun Request.codeGrant(clientId: String, body: JsonObject): Reply {
        val code = store.codes.firstOrNull { it.code == body.str("code") && it.expiresAt.isAfter(Instant.now()) }
        if (code == null || code.clientId != clientId || code.redirectUri != body.str("redirect_uri") ||
            codeChallenge(body.str("code_verifier").orEmpty()) != code.challenge
        ) {
            return problem(400, "invalid_grant", "The authorization code is not valid")
        }
        store.codes.remove(code)
        return issue(store.accounts.first { it.id == code.accountId }, clientId)
    }

    /** Tokens for a new sign-in, and a browser session cookie that the app hands to its web views. */
    private fun issue(account: Account, clientId: String): Reply {
        val grant = Grant(account.id, clientId, randomToken(), randomToken(), Instant.now().plus(ACCESS_TOKEN_TTL), randomToken())
        store.grants += grant
        store.sessions[grant.sessionToken] = account.id
        return json(200, buildJsonObject {
            put("access_token", grant.accessToken)
            put("refresh_token", grant.refreshToken)
        }, mapOf("Set-Cookie" to sessionCookie(grant.sessionToken)))
    }

    /** DELETE oauth/tokens.json {client_id, token}: revokes the sign-in the token belongs to (RFC 7009: unknown tokens are fine). */
    private fun Request.revoke(): Reply {
        val body = bodyJson()
        if (body.str("client_id") != store.clientId) return problem(401, "invalid_client", "The client is not known")
        val token = body.str("token")
        store.grants.filter { it.clientId == store.clientId && (it.accessToken == token || it.refreshToken == token) }.forEach {
            it.revoked = true
            store.sessions.remove(it.sessionToken)
        }
        return Reply(204)
    }

    private fun signIn(email: String?, password: String?): Account? {
        val account = store.accounts.firstOrNull { it.email.equals(email, ignoreCase = true) } ?: return null
        return account.takeIf { MessageDigest.isEqual(it.password.toByteArray(), password.orEmpty().toByteArray()) }
    }

    /** RFC 6238 with HMAC-SHA1, 30-second steps and 6 digits, allowing one step of clock drift; each step is used once. */
    private fun verifyTotp(account: Account, code: String): Boolean {
        val secret = base32(account.totpSecret ?: return false)
        val now = Instant.now().epochSecond / 30
        for (step in now - 1..now + 1) {
            if (step <= account.lastTotpStep) continue
            val hash = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret, "HmacSHA1")) }.doFinal(ByteBuffer.allocate(8).putLong(step).array())
            val offset = hash.last().toInt() and 0xf
            val value = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
                ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
            if ("%06d".format(value % 1_000_000) == code.trim()) {
                account.lastTotpStep = step
                return true
            }
        }
        return false
    }

    /** GET oauth/authorizations/new: signs the browser in (or takes its session) and sends the code to the app's redirect URI. */
    private fun Request.authorizationPage(): Reply {
        authorizationError(query)?.let { return html(400, page("Invalid authorization request", "<p>${escape(it)}</p>")) }
        val accountId = cookie(SESSION_COOKIE)?.let { store.sessions[it] } ?: return html(200, signInForm(query, null))
        return redirectWithCode(store.accounts.first { it.id == accountId }, query)
    }

    /** POST oauth/authorizations: the sign-in form of the authorization page. */
    private fun Request.authorize(): Reply {
        val form = form()
        authorizationError(form)?.let { return html(400, page("Invalid authorization request", "<p>${escape(it)}</p>")) }
        val account = signIn(form["email_address"], form["password"]) ?: return html(422, signInForm(form, "Invalid email address or password"))
        val code = form["code"].orEmpty()
        if (account.totpSecret != null && !verifyTotp(account, code) && !account.recoveryCodes.remove(code.trim())) {
            return html(422, signInForm(form, "Enter a valid code from your authenticator app or a recovery code"))
        }
        val session = randomToken()
        store.sessions[session] = account.id
        return redirectWithCode(account, form).let { Reply(it.status, it.body, it.type, it.headers + ("Set-Cookie" to sessionCookie(session))) }
    }

    private fun authorizationError(params: Map<String, String>): String? = when {
        params["client_id"] != store.clientId -> "The client is not known"
        params["redirect_uri"] != store.redirectUri -> "The redirect URI is not registered"
        params["code_challenge_method"] != "S256" || params["code_challenge"].isNullOrBlank() -> "A S256 code challenge is required"
        else -> null
    }

    private fun redirectWithCode(account: Account, params: Map<String, String>): Reply {
        val code = AuthorizationCode(randomToken(), account.id, params.getValue("client_id"), params.getValue("redirect_uri"), params.getValue("code_challenge"), Instant.now().plus(CODE_TTL))
        store.codes += code
        val redirect = code.redirectUri + (if ('?' in code.redirectUri) "&" else "?") + "code=" + encode(code.code) +
            (params["state"]?.let { "&state=" + encode(it) } ?: "")
        return Reply(302, headers = mapOf("Location" to redirect))
    }

    private fun signInForm(params: Map<String, String>, error: String?): String {
        val hidden = listOf("grant_type", "client_id", "redirect_uri", "state", "code_challenge", "code_challenge_method")
            .mapNotNull { name -> params[name]?.let { "<input type=\"hidden\" name=\"$name\" value=\"${escape(it)}\">" } }.joinToString("")
        return page(
            "Sign in",
            (error?.let { "<p role=\"alert\" style=\"color:#b91c1c\">${escape(it)}</p>" } ?: "") +
                "<form method=\"post\" action=\"/oauth/authorizations\">$hidden" +
                "<p><label>Email address<br><input type=\"email\" name=\"email_address\" value=\"${escape(params["email_address"].orEmpty())}\" required></label></p>" +
                "<p><label>Password<br><input type=\"password\" name=\"password\" required></label></p>" +
                "<p><label>Two-factor code (accounts with two-factor sign-in)<br><input name=\"code\" autocomplete=\"one-time-code\"></label></p>" +
                "<p><button type=\"submit\">Sign in and authorize</button></p></form>",
        )
    }

    /** POST identity/password_reset.json?email_address=…: records the reset for a known address; unknown ones get the same answer. */
    private fun Request.passwordReset(): Reply {
        val email = query["email_address"]?.trim().orEmpty()
        if (email.isEmpty()) return invalid("email_address", "can't be blank")
        store.accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }?.let { store.passwordResets += it.email }
        return Reply(204)
    }

    /** PUT identity/time_zone?time_zone=…&time_zone_name=…&from_beacon=… → ApiTimeZoneUpdate. */
    private fun Request.updateTimeZone(): Reply {
        val zone = query["time_zone"]?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: return invalid("time_zone", "is not a known time zone")
        val changed = zone != account.timeZone
        account.timeZone = zone
        account.timeZoneName = query["time_zone_name"]?.takeIf { it.isNotBlank() } ?: zone.getDisplayName(TextStyle.FULL, Locale.US)
        return json(200, buildJsonObject {
            put("time_zone", zone.id)
            put("time_zone_name", account.timeZoneName)
            put("time_zone_offset", account.timeZoneOffset())
            put("notify_time_zone_updated", changed)
        })
    }

    // --- Calendar sync -------------------------------------------------------------------------------------------

    private fun Request.recordingChangesUrl(calendar: Calendar) = "$base/calendar/calendars/${calendar.id}/recording_changes.json?since=${store.seq}"

    /** GET calendars.json → ApiCalendars: each calendar with the URL of its recording changes from now on. */
    private fun Request.calendars() = json(200, buildJsonObject {
        put("calendars", JsonArray(store.calendarsOf(account).map { calendarHolder(it) }))
        put("calendar_changes_url", "$base/calendar/calendar_changes.json?since=${store.seq}")
    })

    private fun Request.calendarHolder(calendar: Calendar) = buildJsonObject {
        put("calendar", calendar.json(base))
        put("recording_changes_url", recordingChangesUrl(calendar))
    }

    /** The changes after "since", a page at a time; "after" is where the next page goes on. */
    private fun Request.changes(items: List<Versioned>, gone: List<Tombstone>, render: (List<Versioned>, Long, List<Tombstone>) -> JsonObject): Reply {
        val since = query["since"]?.toLongOrNull() ?: return problem(400, "invalid_request", "since is required")
        val after = query["after"]?.toLongOrNull() ?: since
        val entries = (items.filter { it.updatedSeq > after }.map { it.updatedSeq to it } + gone.filter { it.seq > after }.map { it.seq to it })
            .sortedBy { it.first }
        val page = entries.take(PAGE_SIZE)
        val body = render(page.mapNotNull { it.second as? Versioned }, since, page.mapNotNull { it.second as? Tombstone })
        // The app keeps the last page's URL (the one without a next link) as its cursor: after the changes it got, an
        // empty page that stands for "since the last one".
        val next = if (entries.size > PAGE_SIZE) "$base$path?since=$since&after=${page.last().first}"
            else page.lastOrNull()?.let { "$base$path?since=${it.first}" }
        return json(200, body, next?.let { mapOf("Link" to "<$it>; rel=\"next\"") }.orEmpty())
    }

    /** GET the calendar changes URL → {added: [ApiCalendarHolder], updated: [ApiCalendar], deleted: [ApiDeletedItem]}. */
    private fun Request.calendarChanges() = changes(store.calendarsOf(account), store.tombstones.filter { it.type == "Calendar" && it.accountId == account.id }) { changed, since, deleted ->
        val calendars = changed.map { it as Calendar }
        buildJsonObject {
            put("added", JsonArray(calendars.filter { it.createdSeq > since }.map { calendarHolder(it) }))
            put("updated", JsonArray(calendars.filter { it.createdSeq <= since }.map { it.json(base) }))
            put("deleted", JsonArray(deleted.map { buildJsonObject { put("id", it.id); put("deleted_at", iso(it.deletedAt)) } }))
        }
    }

    /** GET a recording changes URL → ApiCalendarRecordingsChanges {added, updated, deleted}. */
    private fun Request.recordingChanges(): Reply {
        val calendar = store.calendarOf(account, id(0)) ?: throw notFound("calendar")
        return changes(store.records.filter { it.calendarId == calendar.id }, store.tombstones.filter { it.calendarId == calendar.id && it.type != "Calendar" }) { changed, since, deleted ->
            val records = changed.map { it as Record }
            buildJsonObject {
                put("added", Store.recordingsJson(base, records.filter { it.createdSeq > since }))
                put("updated", Store.recordingsJson(base, records.filter { it.createdSeq <= since }))
                put("deleted", Store.deletedJson(deleted))
            }
        }
    }

    /** GET recordings_url?starts_on&ends_on → ApiCalendarRecordings of the window, a page at a time. */
    private fun Request.recordings(): Reply {
        val calendar = store.calendarOf(account, id(0)) ?: throw notFound("calendar")
        val (fromDate, toDate) = window()
        val from = fromDate.atStartOfDay(account.timeZone).toInstant()
        val to = toDate.plusDays(1).atStartOfDay(account.timeZone).toInstant()
        val all = store.records.filter { it.calendarId == calendar.id && it.inWindow(fromDate, toDate, from, to) }
            .sortedWith(compareBy({ Store.TYPES.indexOf(it.type) }, { it.id }))
        return paged(all) { Store.recordingsJson(base, it) }
    }

    /**
     * GET occurrences_url?starts_on&ends_on → {"Calendar::Event": {realized, unrealized}}: the occurrences of recurring
     * events in the window, those saved on their own (realized, ApiEvent) and the others (unrealized, ApiUnrealizedEvent).
     */
    private fun Request.occurrences(events: List<Event>): Reply {
        val (fromDate, toDate) = window()
        val all = events.sortedBy { it.id }.flatMap { event ->
            val saved = store.records.filterIsInstance<Event>().filter {
                it.parentId == event.id && it.startsAt.atZone(event.zone).toLocalDate() in fromDate..toDate
            }
            val savedDays = saved.map { it.startsAt.atZone(event.zone).toLocalDate() }.toSet()
            saved.map { it.json(base) to true } + event.occurrenceStarts(fromDate, toDate)
                .filter { it.atZone(event.zone).toLocalDate() !in savedDays }
                .map { event.occurrenceJson(base, it) to false }
        }
        return paged(all) { page ->
            buildJsonObject {
                put("Calendar::Event", buildJsonObject {
                    put("realized", JsonArray(page.filter { it.second }.map { it.first }))
                    put("unrealized", JsonArray(page.filterNot { it.second }.map { it.first }))
                })
            }
        }
    }

    /** One page (?page=N, from 1) of [all]; the next page's URL goes in the Link header. */
    private fun <T> Request.paged(all: List<T>, render: (List<T>) -> JsonObject): Reply {
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val items = all.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        val next = if (all.size > page * PAGE_SIZE) {
            "$base$path?" + (query - "page").entries.joinToString("&") { "${it.key}=${encode(it.value)}" } + "&page=${page + 1}"
        } else {
            null
        }
        return json(200, render(items), next?.let { mapOf("Link" to "<$it>; rel=\"next\"") }.orEmpty())
    }

    // --- Recordings the app writes -------------------------------------------------------------------------------

    /** POST /calendar/todos.json or PUT /calendar/todos/{id}.json with UpdateTodoRequest {title, starts_at: date} → ApiTodo. */
    private fun Request.saveTodo(todo: Todo?): Reply {
        val body = bodyJson()
        val title = body.str("title")?.trim().orEmpty()
        if (title.isEmpty()) return invalid("title", "can't be blank")
        val date = body.str("starts_at")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return invalid("starts_at", "must be a date")
        val calendarId = account.calendar.id
        val position = { store.records.count { it is Todo && it.calendarId == calendarId && it.date == date && it != todo } }
        if (todo == null) {
            return json(201, store.add(Todo(store.nextId(), calendarId, title, date, position())).json(base))
        }
        if (todo.date != date) todo.position = position()
        todo.title = title
        todo.date = date
        store.touch(todo)
        return json(200, todo.json(base))
    }

    /** POST /calendar/days/{date}/habits/{id}/completions.json → ApiHabitCompletion (the day's one, if it is done already). */
    private fun Request.completeHabit(): Reply {
        val date = date(0)
        val habit = store.find<Habit>(account, id(1)) ?: throw notFound("habit")
        if (date.isBefore(habit.startsOn)) return invalid("starts_at", "is before the habit starts")
        store.records.firstOrNull { it is HabitCompletion && it.habit == habit && it.date == date }?.let { return json(200, it.json(base)) }
        return json(201, store.add(HabitCompletion(store.nextId(), habit.calendarId, habit, date)).json(base))
    }

    /** POST /calendar/ongoing_time_track.json (no body) → the running ApiTimeTrack, started now unless one runs already. */
    private fun Request.startTimeTrack(): Reply {
        store.recordsOf<TimeTrack>(account).firstOrNull { it.completedAt == null }?.let { return json(200, it.json(base)) }
        val started = now()
        return json(201, store.add(TimeTrack(store.nextId(), account.calendar.id, started, started, null, null, null)).json(base))
    }

    /** PUT /calendar/time_tracks/{id} with ApiTimeTrackProperties {starts_at, ends_at, category_title, notes} → the completed ApiTimeTrack. */
    private fun Request.saveTimeTrack(): Reply {
        val track = store.find<TimeTrack>(account, id(0)) ?: throw notFound("time track")
        val body = bodyJson()
        val startsAt = body.str("starts_at")?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return invalid("starts_at", "must be a time")
        val endsAt = body.str("ends_at")?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return invalid("ends_at", "must be a time")
        val category = body.str("category_title")?.trim().orEmpty()
        if (endsAt.isBefore(startsAt)) return invalid("ends_at", "must be after the start")
        if (category.isEmpty()) return invalid("category_title", "can't be blank")
        track.startsAt = startsAt
        track.endsAt = endsAt
        track.category = category
        track.notes = body.str("notes")?.takeIf { it.isNotBlank() }
        track.completedAt = track.completedAt ?: now()
        store.touch(track)
        return json(200, track.json(base))
    }

    /**
     * POST creates the day's title (or renames the one there), PUT renames it, or clears it with a blank title (kept blank,
     * as DayTitleRepository stores it); body UpdateDayTitleRequest {title} → ApiDayTitle.
     */
    private fun Request.saveDayTitle(create: Boolean): Reply {
        val date = date(0)
        val title = bodyJson().str("title")?.trim().orEmpty()
        if (title.isEmpty() && create) return invalid("title", "can't be blank")
        val existing = store.recordsOf<DayTitle>(account).firstOrNull { it.date == date }
        if (existing == null) {
            if (!create) throw notFound("day title")
            return json(201, store.add(DayTitle(store.nextId(), account.calendar.id, date, title)).json(base))
        }
        existing.title = title
        store.touch(existing)
        return json(200, existing.json(base))
    }

    /** POST /calendar/days/{date}/day_background.json, multipart part calendar_day_background[image] → ApiDayBackground. */
    private fun Request.uploadBackground(): Reply {
        val date = date(0)
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        val part = multipart(body, boundary)["calendar_day_background[image]"]
        if (part == null || part.second.isEmpty()) return invalid("image", "must be attached")
        store.recordsOf<DayBackground>(account).filter { it.date == date }.forEach { store.remove(it) }
        return json(201, store.add(DayBackground(store.nextId(), account.calendar.id, date, part.second, part.first, randomToken().take(16))).json(base))
    }

    private fun Request.backgroundImage(): Reply {
        val background = store.records.firstOrNull { it is DayBackground && it.id == id(0) && it.key == pathGroups[1] } as DayBackground?
            ?: throw notFound("image")
        return Reply(200, background.image, background.contentType)
    }

    /** POST devices.json with ApiDevice → ApiDeviceResponse; a device already registered (same endpoint or token) is updated. */
    private fun Request.registerDevice(): Reply {
        val body = bodyJson()
        val app = body.str("app")
        if (app != "calendar" && app != "email") return invalid("app", "must be calendar or email")
        val token = body.str("token")
        val existing = store.devices.firstOrNull {
            it.accountId == account.id && ((body.str("endpoint_id") != null && it.endpointId == body.str("endpoint_id")) || (token != null && it.token == token))
        }
        val device = existing ?: Device(account.id, token, UUID.randomUUID().toString(), "", "android", app, false).also { store.devices += it }
        device.token = token ?: device.token
        device.name = body.str("name") ?: device.name
        device.platform = body.str("platform") ?: device.platform
        device.app = app
        device.silent = (body["silent"] as? JsonPrimitive)?.booleanOrNull ?: device.silent
        return json(if (existing == null) 201 else 200, device.json())
    }

    /** GET /my/navigation/calendar.json → ApiHeyMenu: the calendar app's places, then a section of settings links. */
    private fun Request.menu(): Reply {
        fun item(title: String, path: String, icon: String?, color: String) = buildJsonObject {
            put("title", title)
            put("app_url", "$base$path")
            put("icon", icon?.let { buildJsonObject { put("name", it); put("android_url", "$base/images/swatches/$color.png") } } ?: JsonNull)
        }
        val primary = listOf(
            item("Calendar", "/calendar/weeks", "all-calendars", "3b82f6"),
            item("Habits", "/calendar/habits", "calendar-habits", "10b981"),
            item("Time tracking", "/calendar/time_tracks", "time-clock", "f59e0b"),
            item("Todos", "/calendar/weeks/todos", "todos", "8b5cf6"),
        ).map { JsonObject(it + ("platform" to JsonNull) + ("menu_items" to JsonArray(emptyList()))) }
        val settings = buildJsonObject {
            put("title", "Settings")
            put("app_url", JsonNull)
            put("icon", JsonNull)
            put("platform", "android")
            put("menu_items", buildJsonArray {
                add(item("Calendar settings", "/calendar/me", null, "111827"))
                add(item("Account", "/native/settings", null, "111827"))
            })
        }
        return json(200, buildJsonObject { put("items", JsonArray(primary + settings)) })
    }

    // --- Web screens ---------------------------------------------------------------------------------------------

    /**
     * GET client_configurations/android_calendar_v2.json: the app's path configuration (src/main/assets beside the stubs),
     * its settings joined by the stored client settings.
     */
    private fun pathConfiguration(): Reply {
        val file = projectFile("src/main/assets/json/android_calendar_v2.json") ?: throw notFound("path configuration")
        val bundled = Json.parseToJsonElement(file.readText()).jsonObject
        val settings = JsonObject(bundled["settings"]?.jsonObject.orEmpty() + synchronized(store) { store.clientSettings.mapValues { JsonPrimitive(it.value) } })
        return json(200, JsonObject(bundled + ("settings" to settings)))
    }

    /** A web page of the signed-in account (its session cookie); 401 without one, which the app shows as its error view. */
    private fun Request.webPage(build: Request.(Account) -> Reply): Reply {
        val accountId = cookie(SESSION_COOKIE)?.let { store.sessions[it] }
            ?: return html(401, page("Sign in required", "<p>Your session has ended. Sign in again.</p>"))
        return build(store.accounts.first { it.id == accountId })
    }

    /** GET /calendar/me: the calendar settings of the account (name, address, time zone, first day of the week), with a form to change them. */
    private fun calendarSettingsPage(account: Account, error: String?): Reply {
        val zones = (ZoneId.getAvailableZoneIds().filter { '/' in it && !it.startsWith("Etc/") }.sorted() + account.timeZone.id).distinct()
        val options = zones.joinToString("") { id ->
            "<option value=\"${escape(id)}\"${if (id == account.timeZone.id) " selected" else ""}>${escape(id)}</option>"
        }
        // 0 is Sunday, as the identity's first_week_day counts.
        val days = (0..6).joinToString("") { day ->
            val name = DayOfWeek.SUNDAY.plus(day.toLong()).getDisplayName(TextStyle.FULL, Locale.US)
            "<option value=\"$day\"${if (day == account.firstWeekDay) " selected" else ""}>$name</option>"
        }
        return html(if (error == null) 200 else 422, webScreen(
            "Calendar settings",
            (error?.let { "<p role=\"alert\">${escape(it)}</p>" } ?: "") +
                "<p>${escape(account.name)} &lt;${escape(account.email)}&gt;</p>" +
                "<form method=\"post\" action=\"/calendar/me\" data-bridge-submit=\"Save\">" +
                "<p><label>Time zone<br><select name=\"time_zone\">$options</select></label></p>" +
                "<p><label>First day of the week<br><select name=\"first_week_day\">$days</select></label></p>" +
                "<p>Now: ${escape(account.timeZoneName)}</p></form>",
        ))
    }

    /** POST /calendar/me (form): stores the time zone and the first day of the week, then shows the page again. */
    private fun Request.saveCalendarSettings(account: Account): Reply {
        val zone = form()["time_zone"]?.let { runCatching { ZoneId.of(it) }.getOrNull() }
            ?: return calendarSettingsPage(account, "Time zone is not a known time zone")
        val firstWeekDay = form()["first_week_day"]?.let { day -> day.toIntOrNull()?.takeIf { it in 0..6 } ?: return calendarSettingsPage(account, "First day of the week is not a day") }
        account.timeZone = zone
        account.timeZoneName = zone.getDisplayName(TextStyle.FULL, Locale.US)
        firstWeekDay?.let { account.firstWeekDay = it }
        return Reply(303, headers = mapOf("Location" to "/calendar/me"))
    }

    /** GET /calendar/weeks/todos: the account's todos by day, open ones first, with a link to add one. */
    private fun todosPage(account: Account): Reply {
        val todos = store.recordsOf<Todo>(account).sortedWith(compareBy<Todo>({ it.completedAt != null }, { it.date }, { it.position }))
        val items = todos.joinToString("") {
            "<li>${if (it.completedAt != null) "&#10003; " else ""}${escape(it.title)} <small>${it.date}</small></li>"
        }
        return html(200, webScreen(
            "Todos",
            (if (todos.isEmpty()) "<p>No todos yet.</p>" else "<ul>$items</ul>") + "<p><a href=\"/calendar/weeks/todos/add\">Add a todo</a></p>",
        ))
    }

    /** GET /calendar/weeks/todos/add: the new-todo form (a modal screen in the app). */
    private fun addTodoPage(error: String?, values: Map<String, String>): Reply =
        html(if (error == null) 200 else 422, webScreen(
            "New todo",
            (error?.let { "<p role=\"alert\">${escape(it)}</p>" } ?: "") +
                "<form method=\"post\" action=\"/calendar/weeks/todos\" data-bridge-submit=\"Add\">" +
                "<p><label>Title<br><input name=\"title\" value=\"${escape(values["title"].orEmpty())}\" required></label></p>" +
                "<p><label>Day<br><input type=\"date\" name=\"starts_at\" value=\"${escape(values["starts_at"] ?: LocalDate.now().toString())}\"></label></p></form>",
        ))

    /** POST /calendar/weeks/todos (form): adds the todo to the account's calendar (synced like one posted to the API). */
    private fun Request.addTodoFromForm(account: Account): Reply {
        val form = form()
        val title = form["title"]?.trim().orEmpty()
        if (title.isEmpty()) return addTodoPage("Title can't be blank", form)
        val date = form["starts_at"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return addTodoPage("Day must be a date", form)
        val calendarId = account.calendar.id
        val position = store.records.count { it is Todo && it.calendarId == calendarId && it.date == date }
        store.add(Todo(store.nextId(), calendarId, title, date, position))
        return Reply(303, headers = mapOf("Location" to "/calendar/weeks/todos"))
    }

    /** GET /calendar/habits: the account's habits and the days they are due. */
    private fun habitsPage(account: Account): Reply {
        val days = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        val items = store.recordsOf<Habit>(account).sortedBy { it.title }.joinToString("") { habit ->
            val done = store.records.count { it is HabitCompletion && it.habit == habit }
            "<li>${escape(habit.title)} <small>${habit.days.sorted().joinToString(" ") { days[it] }} &middot; done $done times</small></li>"
        }
        return html(200, webScreen("Habits", if (items.isEmpty()) "<p>No habits yet.</p>" else "<ul>$items</ul>"))
    }

    /** GET /calendar/time_tracks: the account's time tracks, newest first, the running one marked. */
    private fun timeTracksPage(account: Account): Reply {
        val items = store.recordsOf<TimeTrack>(account).sortedByDescending { it.startsAt }.joinToString("") { track ->
            val minutes = Duration.between(track.startsAt, track.completedAt ?: Instant.now()).toMinutes()
            "<li>${escape(track.category ?: "Uncategorized")} <small>${track.startsAt.atZone(account.timeZone).toLocalDateTime()} &middot; " +
                (if (track.completedAt == null) "running, " else "") + "$minutes min</small>${track.notes?.let { " &ndash; " + escape(it) } ?: ""}</li>"
        }
        return html(200, webScreen("Time tracking", if (items.isEmpty()) "<p>No time tracked yet.</p>" else "<ul>$items</ul>"))
    }

    /** GET /messages/new?to=…&cc=…&subject=…&body=…: the compose form a mailto link opens, filled from the link. */
    private fun composePage(values: Map<String, String>, error: String?): Reply =
        html(if (error == null) 200 else 422, webScreen(
            "New message",
            (error?.let { "<p role=\"alert\">${escape(it)}</p>" } ?: "") +
                "<form method=\"post\" action=\"/messages\" data-bridge-submit=\"Send\">" +
                "<p><label>To<br><input type=\"email\" name=\"to\" value=\"${escape(values["to"].orEmpty())}\" multiple required></label></p>" +
                "<p><label>Cc<br><input type=\"email\" name=\"cc\" value=\"${escape(values["cc"].orEmpty())}\" multiple></label></p>" +
                "<p><label>Subject<br><input name=\"subject\" value=\"${escape(values["subject"].orEmpty())}\"></label></p>" +
                "<p><label>Message<br><textarea name=\"body\" rows=\"8\">${escape(values["body"].orEmpty())}</textarea></label></p></form>",
        ))

    /** POST /messages (form): keeps the message as sent by the account and shows it. */
    private fun Request.sendMessage(account: Account): Reply {
        val form = form()
        val to = form["to"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (to.isEmpty() || to.any { '@' !in it }) return composePage(form, "To must be one or more email addresses")
        val cc = form["cc"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (cc.any { '@' !in it }) return composePage(form, "Cc must be email addresses")
        val message = SentMessage(store.nextId(), account.id, to, cc, form["subject"].orEmpty(), form["body"].orEmpty(), now())
        store.messages += message
        return html(201, webScreen("Message sent", "<p>To ${escape(to.joinToString(", "))}: ${escape(message.subject.ifEmpty { "(no subject)" })}</p>"))
    }

    /** A web screen: its title (which the page component hands to the app's toolbar) and the bridge script. */
    private fun webScreen(title: String, content: String) =
        "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>${escape(title)}</title><script src=\"/assets/bridge.js\"></script></head><body><h1>${escape(title)}</h1>$content</body></html>"

    /** A square PNG of one colour, for avatars and icons. */
    private fun swatch(hex: String): Reply {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = hex.toInt(16)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, rgb)
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return Reply(200, out.toByteArray(), "image/png")
    }

    // --- Helpers -------------------------------------------------------------------------------------------------

    private fun notFound(what: String) = HttpError(problem(404, "not_found", "No such $what"))

    private fun json(status: Int, body: JsonElement, headers: Map<String, String> = emptyMap()) =
        Reply(status, body.toString().toByteArray(), JSON, headers)

    private fun html(status: Int, body: String) = Reply(status, body.toByteArray(), "text/html; charset=utf-8")

    private fun problemBody(error: String, description: String) =
        buildJsonObject { put("error", error); put("error_description", description) }.toString().toByteArray()

    /** An error as OAuth writes it; the Reason header carries the text the app shows. */
    private fun problem(status: Int, error: String, description: String) =
        Reply(status, problemBody(error, description), JSON, mapOf("Reason" to description.replace(Regex("\\s+"), " ")))

    /** 422 with the invalid field and its message, as {"field": ["message"]}. */
    private fun invalid(field: String, message: String) = Reply(
        422, buildJsonObject { put(field, buildJsonArray { add(JsonPrimitive(message)) }) }.toString().toByteArray(), JSON,
        mapOf("Reason" to "${field.replace('_', ' ').replaceFirstChar { it.uppercase() }} $message"),
    )

    /** The parts of a multipart/form-data body by name, each as (content type, bytes). */
    private fun multipart(body: ByteArray, boundary: String): Map<String, Pair<String, ByteArray>> {
        if (boundary.isEmpty()) return emptyMap()
        val delimiter = "--$boundary".toByteArray()
        val parts = mutableMapOf<String, Pair<String, ByteArray>>()
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            val headersStart = start + delimiter.size + 2
            val end = indexOf(body, "\r\n".toByteArray() + delimiter, headersStart)
            val headersEnd = indexOf(body, "\r\n\r\n".toByteArray(), headersStart)
            if (end < 0 || headersEnd < 0 || headersEnd > end) break
            val headers = String(body, headersStart, headersEnd - headersStart).split("\r\n")
            val name = headers.firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }?.let { Regex("name=\"([^\"]*)\"").find(it)?.groupValues?.get(1) }
            val type = headers.firstOrNull { it.startsWith("Content-Type", ignoreCase = true) }?.substringAfter(':')?.trim() ?: "application/octet-stream"
            if (name != null) parts[name] = type to body.copyOfRange(headersEnd + 4, end)
            start = end + 2
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    companion object {
        private const val JSON = "application/json; charset=utf-8"
        private const val SESSION_COOKIE = "session_token"
        private const val PAGE_SIZE = 50
        private val ACCESS_TOKEN_TTL = Duration.ofHours(2)
        private val CHALLENGE_TTL = Duration.ofMinutes(10)
        private val CODE_TTL = Duration.ofMinutes(10)
        private val random = SecureRandom()

        /** Starts the server on 127.0.0.1 ([port] 0 picks a free one) with the accounts of stubs/apiserver/accounts.json. */
        fun start(port: Int = 0): ApiServer = ApiServer(Store(dataFile()), port, verbose = false)

        /** `java apiserver.ApiServer [PORT]`: serves on PORT (default 3000), printing each request, until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer(Store(dataFile()), args.firstOrNull()?.toInt() ?: 3000, verbose = true)
            println("API stand-in serving ${server.baseUrl}")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            CountDownLatch(1).await()
        }

        /** [path] below the project root, found from the working directory like accounts.json. */
        private fun projectFile(path: String): File? {
            var dir: File? = dataFile().parentFile.parentFile.parentFile
            return dir?.let { File(it, path) }?.takeIf { it.isFile }
        }

        /**
         * The web side of the Strada bridge the pages load (window.Strada.web): it queues each message until the
         * app's adapter supports its component, sends it, and hands the app's replies to the sender's callback.
         * Components: "page" (the document title for the toolbar, submit progress) and "form" (the app's toolbar
         * submit button for a form marked data-bridge-submit).
         */
        private val BRIDGE_SCRIPT = """
            (function() {
              var adapter = null, pending = [], callbacks = {}, nextId = 1;
              function supports(component) { return adapter && adapter.supportsComponent(component); }
              function flush() {
                var waiting = pending; pending = [];
                waiting.forEach(function(message) { supports(message.component) ? adapter.receive(message) : pending.push(message); });
              }
              var web = {
                setAdapter: function(a) { adapter = a; flush(); },
                adapterDidUpdateSupportedComponents: function() { flush(); },
                receive: function(message) { var callback = callbacks[message.id]; if (callback) callback(message); },
                send: function(component, event, data, callback) {
                  var message = { id: String(nextId++), component: component, event: event, data: data || {}, metadata: { url: location.href } };
                  if (callback) callbacks[message.id] = callback;
                  pending.push(message); flush();
                }
              };
              window.Strada = { web: web };
              document.addEventListener("DOMContentLoaded", function() {
                web.send("page", "change", { title: document.title, displayOnPlatform: false });
                var form = document.querySelector("form[data-bridge-submit]");
                if (!form) return;
                form.addEventListener("submit", function() { web.send("page", "submitStart", {}); web.send("form", "submitStart", {}); });
                web.send("form", "connect", { title: form.getAttribute("data-bridge-submit") }, function() {
                  if (form.requestSubmit) form.requestSubmit(); else form.submit();
                });
              });
              document.dispatchEvent(new Event("web-bridge:ready"));
            })();
        """.trimIndent()

        /** accounts.json beside this source, found from the working directory (the project root or a module below it). */
        private fun dataFile(): File {
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val file = File(dir, "stubs/apiserver/accounts.json")
                if (file.isFile) return file
                dir = dir.parentFile
            }
            error("stubs/apiserver/accounts.json not found above ${System.getProperty("user.dir")}")
        }

        private fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)

        private fun randomToken(): String = hex(ByteArray(32).also { random.nextBytes(it) })

        private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

        private fun codeChallenge(verifier: String): String =
            Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

        private fun sessionCookie(token: String) = "$SESSION_COOKIE=$token; Path=/; HttpOnly; SameSite=Lax"

        private fun encode(value: String): String = URLEncoder.encode(value, Charsets.UTF_8)

        private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }

        private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

        private fun page(title: String, content: String) =
            "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
                "<title>${escape(title)}</title></head><body><h1>${escape(title)}</h1>$content</body></html>"

        /** RFC 4648 Base32, as authenticator apps show secrets. */
        private fun base32(secret: String): ByteArray {
            val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
            val out = ByteArrayOutputStream()
            var buffer = 0
            var bits = 0
            for (c in secret.uppercase().filter { it != '=' && it != ' ' }) {
                buffer = (buffer shl 5) or alphabet.indexOf(c)
                bits += 5
                if (bits >= 8) {
                    out.write((buffer shr (bits - 8)) and 0xff)
                    bits -= 8
                }
            }
            return out.toByteArray()
        }
    }
}
