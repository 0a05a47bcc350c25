package com.evberio.heyshared.feature.login.presentation

import android.util.Base64
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heyshared.library.auth.helpers.XorDecoder
import com.evberio.heyshared.library.models.auth.AuthCredentials
import com.evberio.heyshared.library.models.auth.AuthSignedCredentials
import com.evberio.heyshared.library.models.auth.api.ApiAuthResponse
import app.config.LocalEndpoint
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import retrofit2.Response
import app.session.SessionInfo

internal suspend fun LoginPasswordViewModel.postSignedCredentialsRequest(credentials: AuthCredentials): Response<ApiAuthResponse> {
    val credentialsPostBody: String =
        apiService.value.moshi.adapter(AuthCredentials::class.java).toJson(credentials)
    val base64EncodedCredentialsPostBody = Base64.encodeToString(
        credentialsPostBody.toByteArray(Charsets.UTF_8), 0
    )
    val sanitizedBody = base64EncodedCredentialsPostBody.replace(Regex(""), "")
    // Local endpoints use a plain signing key, every other stage a decoded one
    val decodedKey = if ((apiService.value.authStore as IdentitySession).stage is LocalEndpoint) {
        ""
    } else {
        XorDecoder.decodeXor("", "")
    }
    val keyBytes = decodedKey.toByteArray()
    val bodyBytes = sanitizedBody.toByteArray()

    val sha256HMAC: Mac
    val finalBody: String
    try {
        // The body is sent as "<base64 body>--<hex HMAC-SHA256 of the body>"
        sha256HMAC = Mac.getInstance("HmacSHA256")
        val secretKey = SecretKeySpec(keyBytes, sha256HMAC.algorithm)
        sha256HMAC.init(secretKey)
        val macData = sha256HMAC.doFinal(bodyBytes)
        val resultAsHex = SessionInfo.toHexString(macData)
        finalBody = "$sanitizedBody--$resultAsHex"
    } catch (e: NoSuchAlgorithmException) {
        throw RuntimeException("NoSuchAlgorithmException: ${e.message}")
    } catch (e: InvalidKeyException) {
        throw RuntimeException("InvalidKeyException: ${e.message}")
    }
    val signedCredentials =
        AuthSignedCredentials(apiService.value.describe(), finalBody, token = apiService.value.token)
    return repository.unauthenticatedLoginApi.postSignedCredentials(signedCredentials)
}
