/*
 * Supplies MissedCallsAdapter objects through Dagger's Factory interface. The factory holds no
 * state, so create() hands out one shared instance, while get() builds a new adapter on each call.
 */
package com.braderix.adapter;

import dagger.internal.Factory;

public final class MissedCallsAdapter_Factory implements Factory<MissedCallsAdapter> {
  @Override
  public MissedCallsAdapter get() {
    return newInstance();
  }

  public static MissedCallsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MissedCallsAdapter newInstance() {
    return new MissedCallsAdapter();
  }

  private static final class InstanceHolder {
    private static final MissedCallsAdapter_Factory INSTANCE = new MissedCallsAdapter_Factory();
  }
}
