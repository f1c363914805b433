/*
 * Supplies a VoiceRecord by taking the Application from its provider and passing it to
 * VoiceModule.provideVoiceRecord. The module and provider are fixed at construction, and get()
 * repeats both steps on every call without caching. A null from the module is turned into an
 * exception.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.util.audio.VoiceRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoiceModule_ProvideVoiceRecordFactory implements Factory<VoiceRecord> {
  private final VoiceModule module;

  private final Provider<Application> applicationProvider;

  public VoiceModule_ProvideVoiceRecordFactory(VoiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VoiceRecord get() {
    // The Application is looked up at call time, not when the factory is constructed.
    return provideVoiceRecord(module, applicationProvider.get());
  }

  public static VoiceModule_ProvideVoiceRecordFactory create(VoiceModule module,
      Provider<Application> applicationProvider) {
    return new VoiceModule_ProvideVoiceRecordFactory(module, applicationProvider);
  }

  public static VoiceRecord provideVoiceRecord(VoiceModule instance, Application application) {
    // Throws NullPointerException with this message if the module returns null for the given
    // Application.
    return Preconditions.checkNotNull(instance.provideVoiceRecord(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
