/*
 * Registers ReportsViewModel_AssistedFactory in a string-keyed multibound map of ViewModel
 * factories. The key is ReportsViewModel's fully qualified name, so it must follow any rename or
 * move of that class.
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
public interface ReportsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.settings.ReportsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ReportsViewModel_AssistedFactory factory);
}
