/*
 * Supplies ConversationAdapter objects through Dagger's Factory interface from two Providers, one
 * for a Context and one for a SharedPrefManager. get() resolves both at call time and passes them
 * to newInstance, which constructs a new adapter each time.
 */
package com.braderix.adapter;

import android.content.Context;

import com.telsadex.util.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationAdapter_Factory implements Factory<ConversationAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public ConversationAdapter_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public ConversationAdapter get() {
    // Java evaluates the arguments left to right, so the Context is fetched before the
    // SharedPrefManager, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), sharedPrefManagerProvider.get());
  }

  public static ConversationAdapter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new ConversationAdapter_Factory(contextProvider, sharedPrefManagerProvider);
  }

  public static ConversationAdapter newInstance(Context context,
      SharedPrefManager sharedPrefManager) {
    return new ConversationAdapter(context, sharedPrefManager);
  }
}
