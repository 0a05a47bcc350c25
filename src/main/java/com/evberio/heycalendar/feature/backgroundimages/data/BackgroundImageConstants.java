package com.evberio.heycalendar.feature.backgroundimages.data;

import okhttp3.MediaType;

public abstract class BackgroundImageConstants {

    /**
     * Wildcard image media type that accepts any image subtype. It is created once, when the class
     * loads.
     */
    public static final MediaType imageMediaType = MediaType.Companion.get("image/*");
}
