/*
 * Declares one void method that receives a ReservationsFragment; it returns nothing.
 */
package com.braderix.frameworks.presentation.bottom_nav;

public interface ReservationsFragment_GeneratedInjector {
  void injectReservationsFragment(ReservationsFragment reservationsFragment);
}
