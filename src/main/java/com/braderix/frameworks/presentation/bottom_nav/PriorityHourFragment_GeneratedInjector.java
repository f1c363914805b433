/*
 * Declares a single void method taking a PriorityHourFragment, which implementors must supply.
 */
package com.braderix.frameworks.presentation.bottom_nav;

public interface PriorityHourFragment_GeneratedInjector {
  void injectPriorityHourFragment(PriorityHourFragment priorityHourFragment);
}
