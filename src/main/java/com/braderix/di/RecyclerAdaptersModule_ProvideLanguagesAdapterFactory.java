/*
 * Yields a SelectedSkillsAdapter through the module's provideLanguagesAdapter. get() fetches the
 * Application from its provider and hands it, with the stored module, to the static helper that
 * makes the call and the null check.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.adapter.SelectedSkillsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Another factory in this package produces the same SelectedSkillsAdapter type via
 * provideSpecialtiesAdapter, so only the module method name tells the two apart.
 */
public final class RecyclerAdaptersModule_ProvideLanguagesAdapterFactory implements Factory<SelectedSkillsAdapter> {
  private final RecyclerAdaptersModule module;

  private final Provider<Application> applicationProvider;

  public RecyclerAdaptersModule_ProvideLanguagesAdapterFactory(RecyclerAdaptersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectedSkillsAdapter get() {
    return provideLanguagesAdapter(module, applicationProvider.get());
  }

  public static RecyclerAdaptersModule_ProvideLanguagesAdapterFactory create(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    return new RecyclerAdaptersModule_ProvideLanguagesAdapterFactory(module, applicationProvider);
  }

  public static SelectedSkillsAdapter provideLanguagesAdapter(RecyclerAdaptersModule instance,
      Application application) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLanguagesAdapter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
