/*
 * Declares one void method that receives a ReportsFragment; it returns nothing.
 */
package com.braderix.frameworks.presentation.settings;

public interface ReportsFragment_GeneratedInjector {
  void injectReportsFragment(ReportsFragment reportsFragment);
}
