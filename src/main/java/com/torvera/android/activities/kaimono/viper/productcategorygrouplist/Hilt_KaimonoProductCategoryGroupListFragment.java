/*
 * Connects KaimonoProductCategoryGroupListFragment, which must extend this abstract class, to Hilt
 * over TorveraBaseFragment. Control runs from onAttach to a one-time wrapper around the host
 * context, then to inject(), which takes the screen's injector from a component owned by a lazily
 * created FragmentComponentManager. Later getContext calls and inflated views use that wrapper,
 * and view models are created through a factory routed through Hilt.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygrouplist;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment;

public abstract class Hilt_KaimonoProductCategoryGroupListFragment extends TorveraBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Stays false until the first wrapper is built; it then holds the host's answer for the rest of
   * the instance's life.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager through componentManager(), so calling this
    // before attach still builds it.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's factory is passed to Hilt, and the factory Hilt returns is what view models
    // from this fragment use.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    {
      // A Hilt fragment must not be re-attached to a different activity
      ContextWrapper wrapperActivity = componentContext;
      // Throws IllegalStateException if an earlier attach stored a wrapper for another activity; a
      // null wrapper always passes.
      Preconditions.checkState(
          wrapperActivity == null
              || FragmentComponentManager.findActivity(wrapperActivity) == activity,
          "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    }
    initializeComponentContext();
    // inject() comes after the wrapper is set, and after super.onAttach has given the fragment its
    // host.
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set before the cast and injector call, so a second onAttach in the same attach skips
      // straight past; a failed cast still leaves the flag set.
      injected = true;
      ((KaimonoProductCategoryGroupListFragment_GeneratedInjector) generatedComponent()).injectKaimonoProductCategoryGroupListFragment((KaimonoProductCategoryGroupListFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views get the component context
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read returns the manager without locking after
    // creation, and the inner check allows only one to be created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
