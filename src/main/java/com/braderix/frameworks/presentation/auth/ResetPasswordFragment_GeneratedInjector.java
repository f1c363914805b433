/*
 * Declares one method for injecting dependencies into a given ResetPasswordFragment.
 */
package com.braderix.frameworks.presentation.auth;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
