/*
 * Supplies Coil with an image loader built from the application. Each call to newImageLoader
 * starts a new builder, sets two of its fields from the application, and puts two entries in the
 * list passed as decoderFactories while the other four component lists stay empty. It then
 * replaces the builder's default request options with a copy whose only change is a 100
 * millisecond crossfade. Nothing is cached here.
 */
package com.evberio.heycalendar;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.buildconfig.AppBuildConfig;

import coil.decode.q_2;
import coil.decode.y_2;
import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;
import coil.size.Precision;
import coil.transition.CrossfadeTransition;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImageLoaderProvider implements coil.ImageLoaderFactory {
    /**
     * Context for the builder and the source of the debug settings and the lambda set on
     * builder.c.
     */
    public final CalendarApplication application;

    public ImageLoaderProvider(CalendarApplication application) {
        this.application = application;
    }

    @Override
    public final coil.i_2 newImageLoader() {
        CalendarApplication application = this.application;

        coil.f_2 builder = new coil.f_2(application);

        builder.c = kotlin.a_2.a(new IdentityProviderLambda(application, 0));
        // Throws NullPointerException here when getDebugSettings returns null, before any further
        // builder setup.
        application.getDebugSettings().getClass();

        // Five component lists, in the order the constructor below takes them; only the fifth,
        // which becomes decoderFactories, gets entries.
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
        // Replaces builder.d wholesale, so any component set it held before is dropped.
        builder.d = new coil.b_2(interceptors, mappers, keyers, fetcherFactories, decoderFactories);

        // A 100 millisecond crossfade, the only option that differs from the builder's current
        // defaults.
        CrossfadeTransition.Factory crossfadeFactory = new CrossfadeTransition.Factory(100);

        // Each getter reads one current default so the rebuilt options keep it unchanged; the
        // crossfade factory goes into the transition slot, fifth in the constructor.
        DefaultRequestOptions legacyBuilder = builder.b;
        CoroutineDispatcher interceptorDispatcher = legacyBuilder.getInterceptorDispatcher();
        CachePolicy memoryCachePolicy = legacyBuilder.getMemoryCachePolicy();
        CachePolicy diskCachePolicy = legacyBuilder.getDiskCachePolicy();
        CachePolicy networkCachePolicy = legacyBuilder.getNetworkCachePolicy();
        CoroutineDispatcher fetcherDispatcher = legacyBuilder.getFetcherDispatcher();
        CoroutineDispatcher decoderDispatcher = legacyBuilder.getDecoderDispatcher();
        CoroutineDispatcher transformationDispatcher = legacyBuilder.getTransformationDispatcher();
        Precision precision = legacyBuilder.getPrecision();
        Bitmap.Config bitmapConfig = legacyBuilder.getBitmapConfig();
        boolean allowHardware = legacyBuilder.getAllowHardware();
        boolean allowRgb565 = legacyBuilder.getAllowRgb565();
        Drawable placeholder = legacyBuilder.getPlaceholder();
        Drawable error = legacyBuilder.getError();
        Drawable fallback = legacyBuilder.getFallback();

        // Arguments must follow the DefaultRequestOptions constructor order: four dispatchers,
        // transition, precision, bitmap settings, three drawables, then memory, disk and network
        // cache policies; swapping two of the same type would still compile but mix them up.
        builder.b = new DefaultRequestOptions(interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, crossfadeFactory, precision, bitmapConfig, allowHardware, allowRgb565, placeholder, error, fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy);

        return builder.a();
    }
}
