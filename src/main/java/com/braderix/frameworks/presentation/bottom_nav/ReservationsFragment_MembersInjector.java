/*
 * Implements Dagger's MembersInjector for ReservationsFragment with three Providers captured at
 * construction. injectMembers pulls one value from each Provider and passes it to a static setter,
 * which assigns the fragment's field of that type.
 */
package com.braderix.frameworks.presentation.bottom_nav;

import com.braderix.adapter.PriorityDaysAdapter;
import com.braderix.adapter.reservations.ReservationsHoursAdapter;
import com.telsadex.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationsFragment_MembersInjector implements MembersInjector<ReservationsFragment> {
  private final Provider<PriorityDaysAdapter> priorityDaysAdapterProvider;

  private final Provider<ReservationsHoursAdapter> reservationsHoursAdapterProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * The Providers are stored without checks. A null Provider surfaces as a NullPointerException
   * only when injectMembers calls get on it.
   */
  public ReservationsFragment_MembersInjector(
      Provider<PriorityDaysAdapter> priorityDaysAdapterProvider,
      Provider<ReservationsHoursAdapter> reservationsHoursAdapterProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.priorityDaysAdapterProvider = priorityDaysAdapterProvider;
    this.reservationsHoursAdapterProvider = reservationsHoursAdapterProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  public static MembersInjector<ReservationsFragment> create(
      Provider<PriorityDaysAdapter> priorityDaysAdapterProvider,
      Provider<ReservationsHoursAdapter> reservationsHoursAdapterProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new ReservationsFragment_MembersInjector(priorityDaysAdapterProvider, reservationsHoursAdapterProvider, sharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(ReservationsFragment instance) {
    // The three gets run in order: days, hours, then shared preferences. If the second one throws,
    // priorityDaysAdapter is already set and the other two fields stay untouched.
    injectPriorityDaysAdapter(instance, priorityDaysAdapterProvider.get());
    injectReservationsHoursAdapter(instance, reservationsHoursAdapterProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
  }

  public static void injectPriorityDaysAdapter(ReservationsFragment instance,
      PriorityDaysAdapter priorityDaysAdapter) {
    instance.priorityDaysAdapter = priorityDaysAdapter;
  }

  public static void injectReservationsHoursAdapter(ReservationsFragment instance,
      ReservationsHoursAdapter reservationsHoursAdapter) {
    instance.reservationsHoursAdapter = reservationsHoursAdapter;
  }

  /**
   * This is a direct field write with no null check, and it can be called without going through a
   * Provider.
   */
  public static void injectSharedPrefManager(ReservationsFragment instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }
}
