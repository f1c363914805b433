/*
 * Implements Dagger's MembersInjector for HomeFragment. injectMembers asks the stored Provider for
 * a MissedCallsAdapter and writes it into the fragment's missedCallsAdapter field.
 */
package com.braderix.frameworks.presentation.bottom_nav;

import com.braderix.adapter.MissedCallsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<MissedCallsAdapter> missedCallsAdapterProvider;

  public HomeFragment_MembersInjector(Provider<MissedCallsAdapter> missedCallsAdapterProvider) {
    this.missedCallsAdapterProvider = missedCallsAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<MissedCallsAdapter> missedCallsAdapterProvider) {
    return new HomeFragment_MembersInjector(missedCallsAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The Provider is asked again on every call. A null result is stored as-is, and an exception
    // from get leaves the field unchanged.
    injectMissedCallsAdapter(instance, missedCallsAdapterProvider.get());
  }

  /**
   * This is a direct field write that needs no Provider. It compiles only because the field is
   * reachable from this package.
   */
  public static void injectMissedCallsAdapter(HomeFragment instance,
      MissedCallsAdapter missedCallsAdapter) {
    instance.missedCallsAdapter = missedCallsAdapter;
  }
}
