/*
 * Declares one method for injecting dependencies into a given VerifyAccountFragment.
 */
package com.braderix.frameworks.presentation.auth;

public interface VerifyAccountFragment_GeneratedInjector {
  void injectVerifyAccountFragment(VerifyAccountFragment verifyAccountFragment);
}
