/*
 * Makes ConversationViewModel_AssistedFactory objects available through dagger's Factory
 * interface. It keeps only the ConversationsUseCase provider and passes it straight into each new
 * assisted factory. The provider is not called in this class, so the use case itself is obtained
 * only when the assisted factory's create builds a ViewModel.
 */
package com.braderix.viewmodel.settings;

import com.braderix.domain.ConversationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationViewModel_AssistedFactory_Factory implements Factory<ConversationViewModel_AssistedFactory> {
  private final Provider<ConversationsUseCase> conversationsUseCaseProvider;

  public ConversationViewModel_AssistedFactory_Factory(
      Provider<ConversationsUseCase> conversationsUseCaseProvider) {
    this.conversationsUseCaseProvider = conversationsUseCaseProvider;
  }

  @Override
  public ConversationViewModel_AssistedFactory get() {
    // A separate assisted factory is built for each call; there is no caching here.
    return newInstance(conversationsUseCaseProvider);
  }

  public static ConversationViewModel_AssistedFactory_Factory create(
      Provider<ConversationsUseCase> conversationsUseCaseProvider) {
    return new ConversationViewModel_AssistedFactory_Factory(conversationsUseCaseProvider);
  }

  public static ConversationViewModel_AssistedFactory newInstance(
      Provider<ConversationsUseCase> conversationsUseCaseProvider) {
    return new ConversationViewModel_AssistedFactory(conversationsUseCaseProvider);
  }
}
