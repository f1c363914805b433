/*
 * Supplies NotificationAdapter objects through Dagger's Factory interface. get() asks the stored
 * Provider for a Context and passes it to newInstance, which constructs a fresh adapter every
 * time.
 */
package com.braderix.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationAdapter_Factory implements Factory<NotificationAdapter> {
  private final Provider<Context> contextProvider;

  public NotificationAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationAdapter get() {
    // The Provider is consulted on every call, so a Provider that returns a different Context each
    // time gives each adapter its own.
    return newInstance(contextProvider.get());
  }

  public static NotificationAdapter_Factory create(Provider<Context> contextProvider) {
    return new NotificationAdapter_Factory(contextProvider);
  }

  public static NotificationAdapter newInstance(Context context) {
    return new NotificationAdapter(context);
  }
}
