/*
 * Builds a ChatAdapter on demand. get() pulls the current Application from its provider and passes
 * it, with the stored RecyclerAdaptersModule, to the static provideChatAdapter, which calls the
 * module and rejects a null result.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.adapter.chat.ChatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerAdaptersModule_ProvideChatAdapterFactory implements Factory<ChatAdapter> {
  private final RecyclerAdaptersModule module;

  private final Provider<Application> applicationProvider;

  public RecyclerAdaptersModule_ProvideChatAdapterFactory(RecyclerAdaptersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatAdapter get() {
    // Nothing is cached here, so each get() queries the Application provider once and calls the
    // module again.
    return provideChatAdapter(module, applicationProvider.get());
  }

  public static RecyclerAdaptersModule_ProvideChatAdapterFactory create(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    return new RecyclerAdaptersModule_ProvideChatAdapterFactory(module, applicationProvider);
  }

  public static ChatAdapter provideChatAdapter(RecyclerAdaptersModule instance,
      Application application) {
    // If the module returns null, this throws NullPointerException with this message, so null is
    // never injected.
    return Preconditions.checkNotNull(instance.provideChatAdapter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
