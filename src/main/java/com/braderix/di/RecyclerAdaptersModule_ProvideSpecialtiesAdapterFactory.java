/*
 * Yields a SelectedSkillsAdapter through the module's provideSpecialtiesAdapter. get() resolves
 * the Application and hands it, with the stored module, to the static helper that makes the call
 * and the null check.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.adapter.SelectedSkillsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Shares its output type with the languages factory in this package; the two differ only in which
 * module method they invoke.
 */
public final class RecyclerAdaptersModule_ProvideSpecialtiesAdapterFactory implements Factory<SelectedSkillsAdapter> {
  private final RecyclerAdaptersModule module;

  private final Provider<Application> applicationProvider;

  public RecyclerAdaptersModule_ProvideSpecialtiesAdapterFactory(RecyclerAdaptersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectedSkillsAdapter get() {
    return provideSpecialtiesAdapter(module, applicationProvider.get());
  }

  public static RecyclerAdaptersModule_ProvideSpecialtiesAdapterFactory create(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    return new RecyclerAdaptersModule_ProvideSpecialtiesAdapterFactory(module, applicationProvider);
  }

  public static SelectedSkillsAdapter provideSpecialtiesAdapter(RecyclerAdaptersModule instance,
      Application application) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSpecialtiesAdapter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
