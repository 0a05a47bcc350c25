/*
 * Signs the login credentials and posts them without authentication. The credentials are
 * serialized to JSON with the API service's Moshi, Base64-encoded, then keyed with HMAC-SHA256
 * using the stage signing key. The encoded body and the hex digest are joined and sent with the
 * client description and install tag. The wrapper class lets postCredentials run this as its
 * request block.
 */
package com.evberio.heyshared.feature.login.presentation

import android.util.Base64
import com.evberio.heyshared.library.models.auth.AuthCredentials
import com.evberio.heyshared.library.models.auth.AuthSignedCredentials
import com.evberio.heyshared.library.models.auth.api.ApiAuthResponse
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import retrofit2.Response
import app.session.SessionInfo

internal suspend fun LoginPasswordViewModel.postSignedCredentialsRequest(credentials: AuthCredentials): Response<ApiAuthResponse> {
    val credentialsPostBody: String =
        apiService.value.moshi.adapter(AuthCredentials::class.java).toJson(credentials)
    // Flag 0 is Base64.DEFAULT. The HMAC is computed over this exact encoded text, so changing the
    // flags changes both the body and its signature.
    val base64EncodedCredentialsPostBody = Base64.encodeToString(
        credentialsPostBody.toByteArray(Charsets.UTF_8), 0
    )
    val sanitizedBody = base64EncodedCredentialsPostBody.replace(Regex(""), "")
    // Local endpoints use the local stage's signing key, every other stage a decoded one
    val decodedKey = apiService.value.signingKey()
    // Kotlin's toByteArray defaults to UTF-8, so key and body bytes do not depend on the platform
    // charset.
    val keyBytes = decodedKey.toByteArray()
    val bodyBytes = sanitizedBody.toByteArray()

    val sha256HMAC: Mac
    val finalBody: String
    try {
        // The body is sent as "<base64 body>--<hex HMAC-SHA256 of the body>"
        sha256HMAC = Mac.getInstance("HmacSHA256")
        val secretKey = SecretKeySpec(keyBytes, sha256HMAC.algorithm)
        sha256HMAC.init(secretKey)
        // doFinal returns the 32-byte HMAC-SHA256 digest of the encoded body and resets the Mac.
        val macData = sha256HMAC.doFinal(bodyBytes)
        val resultAsHex = SessionInfo.toHexString(macData)
        finalBody = "$sanitizedBody--$resultAsHex"
    } catch (e: NoSuchAlgorithmException) {
        // Both checked crypto exceptions become unchecked RuntimeExceptions that keep only the
        // original message.
        throw RuntimeException("NoSuchAlgorithmException: ${e.message}")
    } catch (e: InvalidKeyException) {
        throw RuntimeException("InvalidKeyException: ${e.message}")
    }
    // The service's description and tag go into the request alongside the signed body; the tag is
    // sent as the install id.
    val signedCredentials =
        AuthSignedCredentials(apiService.value.describe(), finalBody, installId = apiService.value.tag)
    return repository.unauthenticatedLoginApi.postSignedCredentials(signedCredentials)
}

/**
 * The request block of [LoginPasswordViewModel.postCredentials]: posts the signed [credentials].
 */
class `LoginPasswordViewModel$postCredentials$1`(
    private val viewModel: LoginPasswordViewModel,
    private val credentials: AuthCredentials,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Response<ApiAuthResponse> {
    /**
     * Any exception from signing or posting propagates out of this block to whatever runs it.
     */
    override suspend fun invoke(): Response<ApiAuthResponse> = viewModel.postSignedCredentialsRequest(credentials)
}
