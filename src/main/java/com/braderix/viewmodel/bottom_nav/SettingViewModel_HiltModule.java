/*
 * Adds SettingViewModel_AssistedFactory to the Dagger map of view model assisted factories, under
 * a key equal to SettingViewModel's fully qualified class name.
 */
package com.braderix.viewmodel.bottom_nav;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SettingViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.bottom_nav.SettingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SettingViewModel_AssistedFactory factory);
}
