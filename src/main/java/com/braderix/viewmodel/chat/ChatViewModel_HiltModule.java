/*
 * Registers ChatViewModel_AssistedFactory in a string-keyed multibound map of ViewModel factories.
 * The key is ChatViewModel's fully qualified name, so renaming or moving that class requires
 * changing the key as well.
 */
package com.braderix.viewmodel.chat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface ChatViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.chat.ChatViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ChatViewModel_AssistedFactory factory);
}
