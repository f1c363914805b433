/*
 * Declares one method for injecting dependencies into a given LoginFragment.
 */
package com.braderix.frameworks.presentation.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
