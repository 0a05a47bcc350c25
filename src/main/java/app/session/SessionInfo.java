package app.session;

import com.evberio.heyshared.library.auth.helpers.XorDecoder;
import com.squareup.moshi.Moshi;

import auth.identity.AnalyticsTracker;

import kotlin.collections.p_2;

import app.config.LocalEndpoint;

public final class SessionInfo {
    /**
     * The local stage's client: the one registered with the API stand-in (stubs/apiserver/accounts.json).
     */
    public static final String LOCAL_CLIENT_ID = "calendar-android-local";
    public static final String LOCAL_SIGNING_KEY = "local-credentials-signing-key";

    public final Moshi moshi;
    public final AnalyticsTracker analyticsTracker;
    public final String tag;

    /** Where the browser sends the OAuth authorization code back to the app. */
    public final String oauthCallbackUrl = "hey://oauth/authorization_code";

    public SessionInfo(Moshi moshi, XorDecoder xorDecoder, AnalyticsTracker analyticsTracker, String tag) {
        this.moshi = moshi;
        this.analyticsTracker = analyticsTracker;
        this.tag = tag;
    }

    // Joins the bytes as two-digit hex values.
    public static String toHexString(byte[] bytes) {
        return p_2.F(bytes, "", null, null, value -> String.format("%02x", value), 30);
    }

    /**
     * The client id of the current stage.
     */
    public final String describe() {
        return analyticsTracker.getStage() instanceof LocalEndpoint ? LOCAL_CLIENT_ID
                : XorDecoder.INSTANCE.decodeXor("",
                "");
    }

    /**
     * The key the current stage's client signs the credentials with.
     */
    public final String signingKey() {
        return analyticsTracker.getStage() instanceof LocalEndpoint ? LOCAL_SIGNING_KEY
                : XorDecoder.INSTANCE.decodeXor("", "");
    }
}
