/*
 * Wraps ResetPasswordFragment's context for Hilt when it is first attached and injects its fields
 * there. getContext afterwards returns that wrapper, and layouts inflate through an inflater tied
 * to this fragment. The component manager is created on demand under a lock. View models come from
 * Hilt's fragment factory where available.
 */
package com.braderix.frameworks.presentation.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hand-kept copy of what Hilt writes for an @AndroidEntryPoint fragment: injects ResetPasswordFragment
 * once, when it is attached, and gives Hilt's view-model factory.
 */
public abstract class Hilt_ResetPasswordFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach; a set value stops later attaches from rewrapping or reinjecting.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the lock-free read in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
  }

  /**
   * Both onAttach overloads land here; the null test makes the second call a no-op.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used because getContext() here returns the field that is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, since the field is only assigned there.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped for this fragment, so inflated views get a context bound
    // to it.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Rechecked inside the lock so that two first callers still share a single manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Reached only through initializeComponentContext, which limits it to one run per instance.
   */
  protected void inject() {
    ((ResetPasswordFragment_GeneratedInjector) generatedComponent()).injectResetPasswordFragment(UnsafeCasts.<ResetPasswordFragment>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Hilt's factory is preferred; a null result falls back to the superclass.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
