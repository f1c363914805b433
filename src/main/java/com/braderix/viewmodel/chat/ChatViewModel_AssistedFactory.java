/*
 * Builds ChatViewModel instances on request. It pulls a ConversationsUseCase from its provider on
 * each create call rather than at construction, so the use case is resolved only when a ViewModel
 * is actually made.
 */
package com.braderix.viewmodel.chat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.domain.ConversationsUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatViewModel_AssistedFactory implements ViewModelAssistedFactory<ChatViewModel> {
  private final Provider<ConversationsUseCase> conversationsUseCase;

  @Inject
  ChatViewModel_AssistedFactory(Provider<ConversationsUseCase> conversationsUseCase) {
    this.conversationsUseCase = conversationsUseCase;
  }

  @Override
  public ChatViewModel create(SavedStateHandle handle) {
    return new ChatViewModel(conversationsUseCase.get());
  }
}
