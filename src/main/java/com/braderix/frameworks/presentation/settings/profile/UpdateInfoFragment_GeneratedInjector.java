package com.braderix.frameworks.presentation.settings.profile;

/**
 * Injects fields into a UpdateInfoFragment that already exists; this never constructs one.
 */
public interface UpdateInfoFragment_GeneratedInjector {
  void injectUpdateInfoFragment(UpdateInfoFragment updateInfoFragment);
}
