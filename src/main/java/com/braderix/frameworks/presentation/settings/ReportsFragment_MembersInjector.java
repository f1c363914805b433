/*
 * Implements Dagger's MembersInjector for ReportsFragment. On each injectMembers call it takes a
 * ReportsAdapter from the stored Provider and writes it to the fragment's reportsAdapter field.
 */
package com.braderix.frameworks.presentation.settings;

import com.braderix.adapter.ReportsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<ReportsAdapter> reportsAdapterProvider;

  public ReportsFragment_MembersInjector(Provider<ReportsAdapter> reportsAdapterProvider) {
    this.reportsAdapterProvider = reportsAdapterProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<ReportsAdapter> reportsAdapterProvider) {
    return new ReportsFragment_MembersInjector(reportsAdapterProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    injectReportsAdapter(instance, reportsAdapterProvider.get());
  }

  /**
   * This plain assignment has no null check and can set the field without involving a Provider.
   */
  public static void injectReportsAdapter(ReportsFragment instance,
      ReportsAdapter reportsAdapter) {
    instance.reportsAdapter = reportsAdapter;
  }
}
