/*
 * Declares one method for injecting dependencies into a given SplashActivity.
 */
package com.braderix.frameworks.presentation.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
