/*
 * Gives the application class an inject method, implemented by ApplicationC.
 */
package com.braderix;

public interface BaseApplication_GeneratedInjector {
    void injectBaseApplication(BaseApplication baseApplication);
}
