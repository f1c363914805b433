/*
 * Gives a MainActivity its sharedPrefManager and fileUtils fields. Two Providers are kept from
 * construction, and injectMembers pulls one value from each, in a fixed order, through static
 * setters that write the fields with plain assignment. Callers holding ready-made objects can skip
 * the Providers and use the setters directly.
 */
package com.braderix.frameworks.presentation.activity;

import com.braderix.util.file.FileUtils;
import com.telsadex.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public MainActivity_MembersInjector(Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<FileUtils> fileUtilsProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<FileUtils> fileUtilsProvider) {
    return new MainActivity_MembersInjector(sharedPrefManagerProvider, fileUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The order is fixed: the preferences field is set before the file helper is requested. A
    // failure in either get leaves any later field unset.
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
  }

  public static void injectSharedPrefManager(MainActivity instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }

  public static void injectFileUtils(MainActivity instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }
}
