/*
 * Creates ConversationAdapter objects from two inputs, the Application and a SharedPrefManager.
 * Each comes from its own provider at get() time and is handed, with the stored module, to the
 * static provideConversationAdapter, which calls the module and rejects a null result.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.adapter.ConversationAdapter;
import com.telsadex.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerAdaptersModule_ProvideConversationAdapterFactory implements Factory<ConversationAdapter> {
  private final RecyclerAdaptersModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Held as a provider rather than a value, so the SharedPrefManager is resolved only when an
   * adapter is requested, not when the factory is built.
   */
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public RecyclerAdaptersModule_ProvideConversationAdapterFactory(RecyclerAdaptersModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public ConversationAdapter get() {
    // Java evaluates arguments left to right, so the Application is fetched before the
    // SharedPrefManager, matching the module method's parameter order.
    return provideConversationAdapter(module, applicationProvider.get(), sharedPrefManagerProvider.get());
  }

  public static RecyclerAdaptersModule_ProvideConversationAdapterFactory create(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new RecyclerAdaptersModule_ProvideConversationAdapterFactory(module, applicationProvider, sharedPrefManagerProvider);
  }

  public static ConversationAdapter provideConversationAdapter(RecyclerAdaptersModule instance,
      Application application, SharedPrefManager sharedPrefManager) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConversationAdapter(application, sharedPrefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
