/*
 * Declares one method for injecting dependencies into a given AuthActivity.
 */
package com.braderix.frameworks.presentation.activity;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
