/*
 * Stand-in for ML Kit translation (com.google.mlkit:translate, not served here). The real translator runs
 * downloaded language models, which cannot be had here; this one has none: see Translator.
 */
package com.google.mlkit.nl.translate;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
