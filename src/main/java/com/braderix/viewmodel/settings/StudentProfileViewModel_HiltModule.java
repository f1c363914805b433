/*
 * Puts the StudentProfileViewModel assisted factory into a Dagger map of ViewModelAssistedFactory
 * entries, keyed by the view model's fully qualified class name.
 */
package com.braderix.viewmodel.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StudentProfileViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.settings.StudentProfileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      StudentProfileViewModel_AssistedFactory factory);
}
