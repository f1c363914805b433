/*
 * Declares a single void method taking a CancelReservationFragment, which implementors must
 * supply.
 */
package com.braderix.frameworks.presentation.bottom_nav;

public interface CancelReservationFragment_GeneratedInjector {
  void injectCancelReservationFragment(CancelReservationFragment cancelReservationFragment);
}
