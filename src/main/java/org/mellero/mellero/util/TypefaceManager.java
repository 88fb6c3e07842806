package org.mellero.mellero.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the app's typefaces once and keeps them. A name is an asset path (the values of the
 * roboto_* strings, e.g. "fonts/Roboto-Regular.ttf"); a name that is no asset is taken as a system
 * font family (e.g. "sans-serif-medium"), in bold when the name says so.
 */
public final class TypefaceManager {

    private static final Map<String, Typeface> sCache = new HashMap<>();

    public static synchronized Typeface get(Context context, String name) {
        if (name == null) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = sCache.get(name);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), name);
            } catch (RuntimeException e) {
                typeface = Typeface.create(name, name.toLowerCase().contains("bold") ? Typeface.BOLD : Typeface.NORMAL);
            }
            sCache.put(name, typeface);
        }
        return typeface;
    }
}
