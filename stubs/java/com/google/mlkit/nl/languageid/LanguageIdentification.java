/*
 * Stand-in for ML Kit language identification (com.google.mlkit:language-id, not served here). The real
 * identifier runs a downloaded model, which cannot be had here; this one has no model: see LanguageIdentifier.
 */
package com.google.mlkit.nl.languageid;

public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}
