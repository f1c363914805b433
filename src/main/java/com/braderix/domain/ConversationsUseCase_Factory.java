/*
 * Builds ConversationsUseCase objects for Dagger. get() asks the stored provider for a
 * ConversationRepositoryImpl and hands it to newInstance, which calls the ConversationsUseCase
 * constructor. create and the public constructor produce the same factory.
 */
package com.braderix.domain;

import com.braderix.data.repository.conversation.ConversationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsUseCase_Factory implements Factory<ConversationsUseCase> {
  private final Provider<ConversationRepositoryImpl> conversationRepositoryImplProvider;

  public ConversationsUseCase_Factory(
      Provider<ConversationRepositoryImpl> conversationRepositoryImplProvider) {
    this.conversationRepositoryImplProvider = conversationRepositoryImplProvider;
  }

  @Override
  public ConversationsUseCase get() {
    // The repository is resolved at call time, and every call returns a separate
    // ConversationsUseCase.
    return newInstance(conversationRepositoryImplProvider.get());
  }

  public static ConversationsUseCase_Factory create(
      Provider<ConversationRepositoryImpl> conversationRepositoryImplProvider) {
    return new ConversationsUseCase_Factory(conversationRepositoryImplProvider);
  }

  public static ConversationsUseCase newInstance(
      ConversationRepositoryImpl conversationRepositoryImpl) {
    // The repository argument is passed to the constructor unchecked.
    return new ConversationsUseCase(conversationRepositoryImpl);
  }
}
