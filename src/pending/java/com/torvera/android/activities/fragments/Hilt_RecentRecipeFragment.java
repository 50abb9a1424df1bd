/*
 * Supplies Hilt injection to RecentRecipeFragment. On either onAttach overload it wraps the host
 * context in a fragment-scoped wrapper and then injects the fragment's fields once. The injection
 * goes through the component of a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out contexts carrying that wrapper. The default ViewModel factory is
 * wrapped by HiltViewModelFactory, so view models can come from the fragment's component.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.app.TorveraBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import rl.FragmentContextHelper;

import tl.HiltViewModelFactory;

import vl.GeneratedComponentHolder;

abstract class Hilt_RecentRecipeFragment extends TorveraBaseFragment implements GeneratedComponentHolder {

  /**
   * Built once from the first host context and reused for the life of the fragment instance.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Guards inject so field injection runs at most once per instance.
   */
  private boolean injected = false;

  public Hilt_RecentRecipeFragment() {
  }

  /**
   * A null check makes this idempotent, so later calls keep the wrapper and the fix flag computed
   * on the first call.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
      disableGetContextFix = FragmentContextHelper.shouldDisableGetContextFix(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no host (super context is null), this returns null instead of the old
    // wrapper unless FragmentContextHelper disabled that behaviour.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Ensures that the fragment is injected only once.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach call on the same attach does not
      // inject again.
      injected = true;
      ((RecentRecipeFragment_GeneratedInjector) generatedComponent())
          .injectRecentRecipeFragment((RecentRecipeFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A null wrapper means this is the first attach. Otherwise the activity behind the existing
    // wrapper must be the same one, because the wrapper and injected objects stay tied to the
    // first activity.
    boolean isParentHiltContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(
        isParentHiltContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper lets views inflated for this fragment resolve the
    // fragment-scoped context.
    return inflater.cloneInContext(
        new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook that decides which manager componentManager creates on first use.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids synchronizing after creation, and the second check under the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.wrap(
        this, super.getDefaultViewModelProviderFactory());
  }
}
