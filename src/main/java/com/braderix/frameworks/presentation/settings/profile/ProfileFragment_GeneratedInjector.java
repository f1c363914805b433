package com.braderix.frameworks.presentation.settings.profile;

/**
 * Injects fields into a ProfileFragment that already exists; this never constructs one.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
