/*
 * Supplies HistoryCallLogsAdapter objects through Dagger's Factory interface. The adapter takes no
 * arguments, so one shared factory serves all callers, while each get() still builds a new
 * adapter.
 */
package com.braderix.adapter;

import dagger.internal.Factory;

public final class HistoryCallLogsAdapter_Factory implements Factory<HistoryCallLogsAdapter> {
  @Override
  public HistoryCallLogsAdapter get() {
    return newInstance();
  }

  public static HistoryCallLogsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryCallLogsAdapter newInstance() {
    return new HistoryCallLogsAdapter();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely when create() first touches
   * this class.
   */
  private static final class InstanceHolder {
    private static final HistoryCallLogsAdapter_Factory INSTANCE = new HistoryCallLogsAdapter_Factory();
  }
}
