/*
 * Declares one method for injecting dependencies into a given CallFragment.
 */
package com.braderix.frameworks.presentation;

public interface CallFragment_GeneratedInjector {
  void injectCallFragment(CallFragment callFragment);
}
