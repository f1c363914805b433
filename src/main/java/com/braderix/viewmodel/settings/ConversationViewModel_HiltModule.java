/*
 * Binds ConversationViewModel_AssistedFactory into a string-keyed multibound map of ViewModel
 * factories. The key is ConversationViewModel's fully qualified name and has to change together
 * with that class's name or package.
 */
package com.braderix.viewmodel.settings;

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
public interface ConversationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.settings.ConversationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ConversationViewModel_AssistedFactory factory);
}
