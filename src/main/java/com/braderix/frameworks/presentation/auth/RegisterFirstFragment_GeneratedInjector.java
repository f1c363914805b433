/*
 * Declares one method for injecting dependencies into a given RegisterFirstFragment.
 */
package com.braderix.frameworks.presentation.auth;

public interface RegisterFirstFragment_GeneratedInjector {
  void injectRegisterFirstFragment(RegisterFirstFragment registerFirstFragment);
}
