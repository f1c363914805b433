/*
 * Implements Dagger's MembersInjector for HistoryFragment. injectMembers gets a
 * HistoryCallLogsAdapter from the stored Provider and assigns it to the fragment's
 * historyCallLogsAdapter field.
 */
package com.braderix.frameworks.presentation.settings;

import com.braderix.adapter.HistoryCallLogsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryCallLogsAdapter> historyCallLogsAdapterProvider;

  public HistoryFragment_MembersInjector(
      Provider<HistoryCallLogsAdapter> historyCallLogsAdapterProvider) {
    this.historyCallLogsAdapterProvider = historyCallLogsAdapterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryCallLogsAdapter> historyCallLogsAdapterProvider) {
    return new HistoryFragment_MembersInjector(historyCallLogsAdapterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // get is called anew on each injection, so which adapter instance arrives depends on how the
    // Provider is bound.
    injectHistoryCallLogsAdapter(instance, historyCallLogsAdapterProvider.get());
  }

  /**
   * This assigns directly with no check, so a null argument leaves the field null.
   */
  public static void injectHistoryCallLogsAdapter(HistoryFragment instance,
      HistoryCallLogsAdapter historyCallLogsAdapter) {
    instance.historyCallLogsAdapter = historyCallLogsAdapter;
  }
}
