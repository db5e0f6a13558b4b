// Stand-in for the next-generation Google Mobile Ads SDK; ads never fill.
package com.google.android.libraries.ads.mobile.sdk.internal.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class AndroidBundleTypeAdapterFactory implements TypeAdapterFactory {
    /** The SDK's adapters for Android bundles; the stand-in adds none, so Gson's own are used. */
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
