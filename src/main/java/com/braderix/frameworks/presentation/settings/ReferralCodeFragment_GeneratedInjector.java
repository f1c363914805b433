/*
 * Declares a single void method taking a ReferralCodeFragment, which implementors must supply.
 */
package com.braderix.frameworks.presentation.settings;

public interface ReferralCodeFragment_GeneratedInjector {
  void injectReferralCodeFragment(ReferralCodeFragment referralCodeFragment);
}
