/*
 * Declares one void method that receives a SupportFragment; it returns nothing.
 */
package com.braderix.frameworks.presentation.settings;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
