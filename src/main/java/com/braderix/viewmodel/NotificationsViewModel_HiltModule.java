/*
 * Registers NotificationsViewModel_AssistedFactory in a Dagger map of view model factories.
 */
package com.braderix.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NotificationsViewModel_HiltModule {
  /**
   * The key must equal NotificationsViewModel's fully qualified class name, since Hilt looks
   * factories up by that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.NotificationsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      NotificationsViewModel_AssistedFactory factory);
}
