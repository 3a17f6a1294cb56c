package com.jaldetro.user.fox_jek.utill;

import android.content.Context;
import android.content.res.Configuration;

import com.jaldetro.user.MyApp;

import java.util.Locale;

/**
 * Gives contexts whose resources are in the app's chosen language.
 */
public class LocalizationUtil {

    public static Context onAttach(Context context) {
        return updateResources(context, MyApp.prefUtill.getLanguageCode());
    }

    /**
     * Saves language as the app's language and returns a context in it.
     */
    public static Context setLocale(Context context, String language) {
        MyApp.prefUtill.setLanguageCode(language);
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
