/*
 * Implements Dagger's MembersInjector for PriorityHourFragment and holds four Providers that are
 * set once at construction. injectMembers asks each Provider for one value and hands it to a
 * matching static setter, which writes one field of the fragment. The static setters can also be
 * called directly to set a single field without any Provider.
 */
package com.braderix.frameworks.presentation.bottom_nav;

import com.braderix.adapter.PriorityDaysAdapter;
import com.braderix.adapter.priority_hours.PriorityHoursAdapter;
import com.braderix.adapter.priority_hours.PriorityHoursPartsAdapter;
import com.telsadex.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriorityHourFragment_MembersInjector implements MembersInjector<PriorityHourFragment> {
  /**
   * Each Provider field is final and set only in the constructor, so nothing here can swap a
   * Provider afterwards.
   */
  private final Provider<PriorityDaysAdapter> priorityDaysAdapterProvider;

  private final Provider<PriorityHoursAdapter> priorityHoursAdapterProvider;

  private final Provider<PriorityHoursPartsAdapter> priorityHoursPartsAdapterProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public PriorityHourFragment_MembersInjector(
      Provider<PriorityDaysAdapter> priorityDaysAdapterProvider,
      Provider<PriorityHoursAdapter> priorityHoursAdapterProvider,
      Provider<PriorityHoursPartsAdapter> priorityHoursPartsAdapterProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.priorityDaysAdapterProvider = priorityDaysAdapterProvider;
    this.priorityHoursAdapterProvider = priorityHoursAdapterProvider;
    this.priorityHoursPartsAdapterProvider = priorityHoursPartsAdapterProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  public static MembersInjector<PriorityHourFragment> create(
      Provider<PriorityDaysAdapter> priorityDaysAdapterProvider,
      Provider<PriorityHoursAdapter> priorityHoursAdapterProvider,
      Provider<PriorityHoursPartsAdapter> priorityHoursPartsAdapterProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new PriorityHourFragment_MembersInjector(priorityDaysAdapterProvider, priorityHoursAdapterProvider, priorityHoursPartsAdapterProvider, sharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(PriorityHourFragment instance) {
    // Fields are filled in a fixed order: days adapter, hours adapter, parts adapter, then shared
    // preferences. If the third get throws, priorityDaysAdapter and priorityHoursAdapter are
    // already set, while the parts adapter and sharedPrefManager stay unset.
    injectPriorityDaysAdapter(instance, priorityDaysAdapterProvider.get());
    injectPriorityHoursAdapter(instance, priorityHoursAdapterProvider.get());
    injectPriorityHoursPartsAdapter(instance, priorityHoursPartsAdapterProvider.get());
    // get runs on every injectMembers call. Whether two fragments end up sharing one
    // SharedPrefManager therefore depends on how the Provider is bound.
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
  }

  /**
   * This assigns with no null check, so a null argument leaves the field null.
   */
  public static void injectPriorityDaysAdapter(PriorityHourFragment instance,
      PriorityDaysAdapter priorityDaysAdapter) {
    instance.priorityDaysAdapter = priorityDaysAdapter;
  }

  public static void injectPriorityHoursAdapter(PriorityHourFragment instance,
      PriorityHoursAdapter priorityHoursAdapter) {
    instance.priorityHoursAdapter = priorityHoursAdapter;
  }

  public static void injectPriorityHoursPartsAdapter(PriorityHourFragment instance,
      PriorityHoursPartsAdapter priorityHoursPartsAdapter) {
    instance.priorityHoursPartsAdapter = priorityHoursPartsAdapter;
  }

  public static void injectSharedPrefManager(PriorityHourFragment instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }
}
