/*
 * Sets an AuthActivity's sharedPrefManager and fileUtils fields from two Providers stored at
 * construction. injectMembers asks each Provider for a value, shared preferences first and file
 * utilities second, and passes each value to its own static setter, which assigns the field
 * directly. Either setter can also be called on its own to set just one field.
 */
package com.braderix.frameworks.presentation.activity;

import com.braderix.util.file.FileUtils;
import com.telsadex.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public AuthActivity_MembersInjector(Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<FileUtils> fileUtilsProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<FileUtils> fileUtilsProvider) {
    return new AuthActivity_MembersInjector(sharedPrefManagerProvider, fileUtilsProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // If this get throws, fileUtils is never assigned. A repeated injectMembers call fetches both
    // values again and overwrites both fields.
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
  }

  public static void injectSharedPrefManager(AuthActivity instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }

  public static void injectFileUtils(AuthActivity instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }
}
