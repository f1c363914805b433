/*
 * Declares a single void method taking a HomeFragment, which implementors must supply.
 */
package com.braderix.frameworks.presentation.bottom_nav;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
