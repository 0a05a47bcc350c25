package app.session;

import com.evberio.heycalendar.helpers.IdentityStore;
import com.evberio.heyshared.library.auth.helpers.XorDecoder;
import com.squareup.moshi.Moshi;

import auth.identity.AnalyticsTracker;

import kotlin.collections.p_2;

import app.config.LocalEndpoint;

public final class SessionInfo {
    public final Moshi moshi;
    public final AnalyticsTracker analyticsTracker;
    public final String tag;

    public SessionInfo(Moshi moshi, XorDecoder xorDecoder, AnalyticsTracker analyticsTracker, String tag) {
        this.moshi = moshi;
        this.analyticsTracker = analyticsTracker;
        this.tag = tag;
    }

    // Joins the bytes as two-digit hex values.
    public static String toHexString(byte[] bytes) {
        return p_2.F(bytes, "", null, null, value -> String.format("%02x", value), 30);
    }

    public final String describe() {
        return ((IdentityStore) analyticsTracker).getStage() instanceof LocalEndpoint ? ""
                : XorDecoder.decode("",
                "");
    }
}
