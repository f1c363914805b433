/*
 * Declares one method for injecting dependencies into a given MainActivity.
 */
package com.braderix.frameworks.presentation.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
