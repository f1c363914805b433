/*
 * Declares a single void method taking a SettingFragment, which implementors must supply.
 */
package com.braderix.frameworks.presentation.bottom_nav;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
