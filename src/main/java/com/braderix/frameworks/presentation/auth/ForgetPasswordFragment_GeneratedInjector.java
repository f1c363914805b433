/*
 * Declares one method for injecting dependencies into a given ForgetPasswordFragment.
 */
package com.braderix.frameworks.presentation.auth;

public interface ForgetPasswordFragment_GeneratedInjector {
  void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment);
}
