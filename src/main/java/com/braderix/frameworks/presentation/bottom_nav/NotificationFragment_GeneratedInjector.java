/*
 * Declares one void method that receives a NotificationFragment; it returns nothing.
 */
package com.braderix.frameworks.presentation.bottom_nav;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
