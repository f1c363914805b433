/* Stand-in for the lingver library (not served here): keeps the app's locale and applies it to a context. */
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.Locale;

public final class Lingver {
    private static Lingver instance;

    private Locale locale;

    private Lingver(Locale locale) {
        this.locale = locale;
    }

    /** Called once, from the Application, with the language to start in. */
    public static Lingver init(Application application, String language) {
        instance = new Lingver(new Locale(language));
        instance.update(application);
        return instance;
    }

    public static Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver is not initialized: call Lingver.init(application, language) first");
        }
        return instance;
    }

    public Locale getLocale() {
        return locale;
    }

    /** Makes [language] the default locale and the locale of [context]'s and the application's resources. */
    public void setLocale(Context context, String language) {
        locale = new Locale(language);
        update(context);
        if (context.getApplicationContext() != null) {
            update(context.getApplicationContext());
        }
    }

    @SuppressWarnings("deprecation")
    private void update(Context context) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
