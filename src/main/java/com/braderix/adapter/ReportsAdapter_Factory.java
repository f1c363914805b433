/*
 * Supplies ReportsAdapter objects through Dagger's Factory interface. With no dependencies,
 * create() always returns the single lazily built factory, and get() constructs a new adapter per
 * call.
 */
package com.braderix.adapter;

import dagger.internal.Factory;

public final class ReportsAdapter_Factory implements Factory<ReportsAdapter> {
  @Override
  public ReportsAdapter get() {
    return newInstance();
  }

  public static ReportsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsAdapter newInstance() {
    return new ReportsAdapter();
  }

  /**
   * Initialised on the first access to this holder class, which the JVM guarantees happens once.
   */
  private static final class InstanceHolder {
    private static final ReportsAdapter_Factory INSTANCE = new ReportsAdapter_Factory();
  }
}
