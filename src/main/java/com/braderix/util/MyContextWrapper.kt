/*
 * Builds a Context whose resources use a chosen language. wrap reads the current locale and, if
 * the requested language is non-empty and differs, makes the new locale the JVM default. It then
 * writes that locale into the configuration, using either the API 24 call or the older field
 * depending on SDK level. Last, it creates a configuration context and wraps it.
 */
package com.braderix.util

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import java.util.Locale

class MyContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        fun wrap(cont: Context, language: String): ContextWrapper {
            var context = cont
            val res: Resources = context.resources
            val configuration: Configuration = res.configuration
            val locale: Locale?
            locale= if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                getSystemLocale(configuration)
            } else {
                getSystemLocaleLegacy(configuration)
            }

            // Example: with locale en, "fr" runs this block, while "en" or an empty language skips
            // it. A null locale also counts as different, since equals on a null receiver gives
            // false.
            if (language != "" && ! locale?.language.equals(language)) {
                val newLocale: Locale = Locale(language)
                Locale.setDefault(newLocale)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(configuration, newLocale);
                } else {
                    setSystemLocaleLegacy(configuration, newLocale);
                }

            }
            // Runs even when the language is unchanged, so the returned wrapper always holds a
            // context created from this configuration.
            context = context.createConfigurationContext(configuration)
            return MyContextWrapper(context)
        }

        @SuppressWarnings("deprecation")
        fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale {
            return config.locales.get(0)
        }

        @SuppressWarnings("deprecation")
        fun setSystemLocaleLegacy(config: Configuration, locale: Locale?) {
            config.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun setSystemLocale(config: Configuration, locale: Locale?) {
            config.setLocale(locale)
        }
    }
}
