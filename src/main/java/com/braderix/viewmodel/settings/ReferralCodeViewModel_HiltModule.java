/*
 * Binds ReferralCodeViewModel_AssistedFactory into a string-keyed multibound map of ViewModel
 * factories. The key is ReferralCodeViewModel's fully qualified name and has to be changed along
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
public interface ReferralCodeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.settings.ReferralCodeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ReferralCodeViewModel_AssistedFactory factory);
}
