package com.evberio.heycalendar;

/**
 * Resource ID of the network security config XML. This class holds constants only.
 */
public final class R$xml {
    public static int network_security_config = 2132148231;

    private R$xml() {
    }
}
