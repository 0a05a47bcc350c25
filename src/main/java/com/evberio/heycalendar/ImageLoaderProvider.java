package com.evberio.heycalendar;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.buildconfig.AppBuildConfig;
import imagerequest.RequestDefaults;
import app.transition.CrossfadeFactory;

import coil.decode.q_2;
import coil.decode.y_2;
import coil.request.CachePolicy;
import coil.size.Precision;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.w_2;

/**
 * Builds an image loader for the application, with a custom decoder list and a crossfade
 * transition.
 */
public final class ImageLoaderProvider implements coil.ImageLoaderFactory {
    public final CalendarApplication application;

    public ImageLoaderProvider(CalendarApplication application) {
        this.application = application;
    }

    @Override
    public final coil.i_2 newImageLoader() {
        CalendarApplication application = this.application;

        coil.f_2 builder = new coil.f_2(application);

        builder.c = kotlin.a_2.a(new IdentityProviderLambda(application, 0));
        application.getDebugSettings().getClass();

        // Five component lists, passed in this order: interceptors, mappers, keyers, fetcher
        // factories, decoder factories. Only the decoder list gets entries.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        arrayList5.add(new q_2());
        arrayList5.add(new y_2());

        List interceptors = coil.util.c_2.e(arrayList);
        List mappers = coil.util.c_2.e(arrayList2);
        List keyers = coil.util.c_2.e(arrayList3);
        List fetcherFactories = coil.util.c_2.e(arrayList4);
        List decoderFactories = coil.util.c_2.e(arrayList5);
        // Replaces the builder's component registry with these lists.
        builder.d = new coil.b_2(interceptors, mappers, keyers, fetcherFactories, decoderFactories);

        // Crossfade factory built with an argument of 100.
        CrossfadeFactory crossfadeFactory = new CrossfadeFactory(100);

        // Every current default is read out first, so the rebuilt defaults keep them all. Only the
        // transition factory is swapped.
        RequestDefaults legacyBuilder = builder.b;
        w_2 interceptorDispatcher = legacyBuilder.interceptorDispatcher;
        CachePolicy memoryCachePolicy = legacyBuilder.memoryCachePolicy;
        CachePolicy diskCachePolicy = legacyBuilder.diskCachePolicy;
        CachePolicy networkCachePolicy = legacyBuilder.networkCachePolicy;
        w_2 fetcherDispatcher = legacyBuilder.fetcherDispatcher;
        w_2 decoderDispatcher = legacyBuilder.decoderDispatcher;
        w_2 transformationDispatcher = legacyBuilder.transformationDispatcher;
        Precision precision = legacyBuilder.precision;
        Bitmap.Config bitmapConfig = legacyBuilder.bitmapConfig;
        boolean allowHardware = legacyBuilder.allowHardware;
        boolean allowRgb565 = legacyBuilder.allowRgb565;
        Drawable placeholder = legacyBuilder.placeholder;
        Drawable error = legacyBuilder.error;
        Drawable fallback = legacyBuilder.fallback;

        // The argument order differs from the read order above and must follow the constructor:
        // dispatchers, transition, precision, bitmap flags, drawables, then cache policies.
        builder.b = new RequestDefaults(interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, crossfadeFactory, precision, bitmapConfig, allowHardware, allowRgb565, placeholder, error, fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy);

        // Builds the loader using the replaced registry and defaults.
        return builder.a();
    }
}
