/*
 * Creates ConversationViewModel instances for the settings package. A ConversationsUseCase is
 * drawn from the held provider each time create runs, rather than once at construction, so
 * resolving the use case is deferred until a ViewModel is actually requested.
 */
package com.braderix.viewmodel.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.domain.ConversationsUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationViewModel_AssistedFactory implements ViewModelAssistedFactory<ConversationViewModel> {
  private final Provider<ConversationsUseCase> conversationsUseCase;

  @Inject
  ConversationViewModel_AssistedFactory(Provider<ConversationsUseCase> conversationsUseCase) {
    this.conversationsUseCase = conversationsUseCase;
  }

  @Override
  public ConversationViewModel create(SavedStateHandle handle) {
    return new ConversationViewModel(conversationsUseCase.get());
  }
}
