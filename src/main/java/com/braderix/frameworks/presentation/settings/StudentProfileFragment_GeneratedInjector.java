/*
 * Declares a single void method taking a StudentProfileFragment, which implementors must supply.
 */
package com.braderix.frameworks.presentation.settings;

public interface StudentProfileFragment_GeneratedInjector {
  void injectStudentProfileFragment(StudentProfileFragment studentProfileFragment);
}
