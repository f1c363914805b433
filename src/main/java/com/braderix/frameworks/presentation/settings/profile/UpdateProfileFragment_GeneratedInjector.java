package com.braderix.frameworks.presentation.settings.profile;

/**
 * Injects fields into a UpdateProfileFragment that already exists; this never constructs one.
 */
public interface UpdateProfileFragment_GeneratedInjector {
  void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment);
}
