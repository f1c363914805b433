/*
 * Declares one method for injecting dependencies into a given RegisterSecondFragment.
 */
package com.braderix.frameworks.presentation.auth;

public interface RegisterSecondFragment_GeneratedInjector {
  void injectRegisterSecondFragment(RegisterSecondFragment registerSecondFragment);
}
