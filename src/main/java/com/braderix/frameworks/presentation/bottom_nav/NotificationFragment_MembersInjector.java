/*
 * Implements Dagger's MembersInjector for NotificationFragment. The constructor or create keeps a
 * Provider, and injectMembers gets a NotificationAdapter from it and assigns it to the fragment's
 * notificationAdapter field.
 */
package com.braderix.frameworks.presentation.bottom_nav;

import com.braderix.adapter.NotificationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationAdapter> notificationAdapterProvider;

  /**
   * The Provider is stored without a check. A null Provider fails only later, when injectMembers
   * calls get on it.
   */
  public NotificationFragment_MembersInjector(
      Provider<NotificationAdapter> notificationAdapterProvider) {
    this.notificationAdapterProvider = notificationAdapterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationAdapter> notificationAdapterProvider) {
    return new NotificationFragment_MembersInjector(notificationAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectNotificationAdapter(instance, notificationAdapterProvider.get());
  }

  /**
   * This plain assignment has no null check and can be called on its own, without any Provider.
   */
  public static void injectNotificationAdapter(NotificationFragment instance,
      NotificationAdapter notificationAdapter) {
    instance.notificationAdapter = notificationAdapter;
  }
}
