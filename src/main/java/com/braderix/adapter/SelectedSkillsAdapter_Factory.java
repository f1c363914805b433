/*
 * Supplies SelectedSkillsAdapter objects through Dagger's Factory interface. get() fetches a
 * Context from the stored Provider at call time and passes it to newInstance, which builds a new
 * adapter.
 */
package com.braderix.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedSkillsAdapter_Factory implements Factory<SelectedSkillsAdapter> {
  private final Provider<Context> contextProvider;

  public SelectedSkillsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectedSkillsAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SelectedSkillsAdapter_Factory create(Provider<Context> contextProvider) {
    // Unlike the no-argument factories, a new factory is made per call because each one wraps its
    // own Provider.
    return new SelectedSkillsAdapter_Factory(contextProvider);
  }

  public static SelectedSkillsAdapter newInstance(Context context) {
    return new SelectedSkillsAdapter(context);
  }
}
