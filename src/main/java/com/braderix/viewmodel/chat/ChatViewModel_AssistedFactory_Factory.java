/*
 * Supplies ChatViewModel_AssistedFactory objects through dagger's Factory interface. get, create
 * and newInstance all pass the stored provider along without calling it, so no
 * ConversationsUseCase is obtained until the assisted factory's create runs.
 */
package com.braderix.viewmodel.chat;

import com.braderix.domain.ConversationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatViewModel_AssistedFactory_Factory implements Factory<ChatViewModel_AssistedFactory> {
  private final Provider<ConversationsUseCase> conversationsUseCaseProvider;

  public ChatViewModel_AssistedFactory_Factory(
      Provider<ConversationsUseCase> conversationsUseCaseProvider) {
    this.conversationsUseCaseProvider = conversationsUseCaseProvider;
  }

  @Override
  public ChatViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory around the same provider; nothing is cached in this
    // class.
    return newInstance(conversationsUseCaseProvider);
  }

  public static ChatViewModel_AssistedFactory_Factory create(
      Provider<ConversationsUseCase> conversationsUseCaseProvider) {
    return new ChatViewModel_AssistedFactory_Factory(conversationsUseCaseProvider);
  }

  public static ChatViewModel_AssistedFactory newInstance(
      Provider<ConversationsUseCase> conversationsUseCaseProvider) {
    return new ChatViewModel_AssistedFactory(conversationsUseCaseProvider);
  }
}
