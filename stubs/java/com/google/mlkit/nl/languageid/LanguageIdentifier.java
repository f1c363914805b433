/*
 * Stand-in for ML Kit's LanguageIdentifier (com.google.mlkit:language-id, not served here). There is no
 * identification model here: identifyLanguage answers through its listeners from the text's script only,
 * "ar" for Arabic script, "en" for Latin script, and "und" (undetermined, as ML Kit says) for anything else.
 * As the real one, it is closed when no longer needed; it holds nothing to free.
 */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.Closeable;

public class LanguageIdentifier implements Closeable {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        boolean latin = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u0600' && c <= '\u06FF') {
                return Tasks.forResult("ar");
            }
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '\u00C0' && c <= '\u024F')) {
                latin = true;
            }
        }
        return Tasks.forResult(latin ? "en" : UNDETERMINED_LANGUAGE_TAG);
    }

    @Override
    public void close() {
    }
}
