package com.braderix.frameworks.presentation.settings.profile;

/**
 * Injects fields into a ChangePasswordFragment that already exists; this never constructs one.
 */
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
