/*
 * Fills a VideoChatFragment's sharedPrefManager field. The constructor or create stores a
 * Provider, and injectMembers asks it for one SharedPrefManager on each call and passes it to the
 * static setter, which writes the field directly.
 */
package com.braderix.frameworks.presentation;

import com.telsadex.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoChatFragment_MembersInjector implements MembersInjector<VideoChatFragment> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public VideoChatFragment_MembersInjector(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  public static MembersInjector<VideoChatFragment> create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new VideoChatFragment_MembersInjector(sharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(VideoChatFragment instance) {
    // Because get runs on every call, injecting the same fragment twice reassigns the field with
    // whatever the Provider returns next.
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
  }

  public static void injectSharedPrefManager(VideoChatFragment instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }
}
