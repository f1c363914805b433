/*
 * Stand-in for ML Kit's Translator (com.google.mlkit:translate, not served here). There is no translation
 * model here: downloadModelIfNeeded succeeds at once (nothing to fetch), and translate answers through its
 * success listener with the text unchanged. As the real one, it is a lifecycle observer that closes itself
 * when its owner is destroyed.
 */
package com.google.mlkit.nl.translate;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import java.io.Closeable;

public class Translator implements Closeable, LifecycleEventObserver {
    private final TranslatorOptions options;
    private boolean closed;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("Translator is closed"));
        }
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("Translator is closed"));
        }
        return Tasks.forResult(text);
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            close();
        }
    }
}
