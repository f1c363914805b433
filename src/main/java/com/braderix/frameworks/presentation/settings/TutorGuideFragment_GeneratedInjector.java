/*
 * Declares a single void method taking a TutorGuideFragment, which implementors must supply.
 */
package com.braderix.frameworks.presentation.settings;

public interface TutorGuideFragment_GeneratedInjector {
  void injectTutorGuideFragment(TutorGuideFragment tutorGuideFragment);
}
