/*
 * Declares one void method that receives a HistoryFragment; it returns nothing.
 */
package com.braderix.frameworks.presentation.settings;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
