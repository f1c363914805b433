/*
 * Puts HelpersViewModel_AssistedFactory into a string-keyed multibound map of ViewModel factories.
 * The key is HelpersViewModel's fully qualified name, so moving or renaming that class needs a
 * matching key change.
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
public interface HelpersViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.settings.HelpersViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HelpersViewModel_AssistedFactory factory);
}
