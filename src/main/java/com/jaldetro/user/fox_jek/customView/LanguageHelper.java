/*
 * Builds a Locale from the language code and makes it the JVM default. It then rewrites the
 * configuration of the given context's Resources with that locale and returns the same context,
 * not a new one.
 */
package com.jaldetro.user.fox_jek.customView;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the given context's own resources to a language in place.
 */
public class LanguageHelper {

    public static Context onAttach(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }
}
