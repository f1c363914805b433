/*
 * Supplies ChatTimesHistoryAdapter objects through Dagger's Factory interface. get() reads a
 * Context from the held Provider and forwards it to newInstance, which constructs a new adapter on
 * every call.
 */
package com.braderix.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatTimesHistoryAdapter_Factory implements Factory<ChatTimesHistoryAdapter> {
  private final Provider<Context> contextProvider;

  public ChatTimesHistoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatTimesHistoryAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ChatTimesHistoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new ChatTimesHistoryAdapter_Factory(contextProvider);
  }

  /**
   * Being static, this lets code that already holds a Context build the adapter without a factory
   * or Provider.
   */
  public static ChatTimesHistoryAdapter newInstance(Context context) {
    return new ChatTimesHistoryAdapter(context);
  }
}
