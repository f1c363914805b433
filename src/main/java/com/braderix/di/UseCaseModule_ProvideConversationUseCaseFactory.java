/*
 * Creates a ConversationsUseCase from a ConversationRepositoryImpl. get() resolves the repository
 * from the stored provider and hands it, with the UseCaseModule, to the static
 * provideConversationUseCase, which runs the module method and rejects a null result.
 */
package com.braderix.di;

import com.braderix.data.repository.conversation.ConversationRepositoryImpl;
import com.braderix.domain.ConversationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideConversationUseCaseFactory implements Factory<ConversationsUseCase> {
  private final UseCaseModule module;

  /**
   * Declared with the concrete ConversationRepositoryImpl type, so the binding behind it must
   * provide that class or a subtype.
   */
  private final Provider<ConversationRepositoryImpl> conversationRepositoryImplProvider;

  public UseCaseModule_ProvideConversationUseCaseFactory(UseCaseModule module,
      Provider<ConversationRepositoryImpl> conversationRepositoryImplProvider) {
    this.module = module;
    this.conversationRepositoryImplProvider = conversationRepositoryImplProvider;
  }

  @Override
  public ConversationsUseCase get() {
    // The repository is requested again on every call; its provider decides whether instances are
    // shared.
    return provideConversationUseCase(module, conversationRepositoryImplProvider.get());
  }

  public static UseCaseModule_ProvideConversationUseCaseFactory create(UseCaseModule module,
      Provider<ConversationRepositoryImpl> conversationRepositoryImplProvider) {
    return new UseCaseModule_ProvideConversationUseCaseFactory(module, conversationRepositoryImplProvider);
  }

  public static ConversationsUseCase provideConversationUseCase(UseCaseModule instance,
      ConversationRepositoryImpl conversationRepositoryImpl) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConversationUseCase(conversationRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
