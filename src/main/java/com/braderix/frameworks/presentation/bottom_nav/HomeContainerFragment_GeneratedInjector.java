/*
 * Declares one void method that receives a HomeContainerFragment; it returns nothing.
 */
package com.braderix.frameworks.presentation.bottom_nav;

public interface HomeContainerFragment_GeneratedInjector {
  void injectHomeContainerFragment(HomeContainerFragment homeContainerFragment);
}
