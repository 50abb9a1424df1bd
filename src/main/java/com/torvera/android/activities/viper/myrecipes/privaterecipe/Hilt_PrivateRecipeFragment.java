/*
 * Wires Hilt injection into PrivateRecipeFragment. On attach it wraps the host context around this
 * fragment, then injects the concrete subclass once through a component manager built lazily under
 * a lock. The same wrapper is what getContext returns and what the layout inflater is re-bound to,
 * and the view-model factory is routed through Hilt. inject() casts this to PrivateRecipeFragment,
 * so any other concrete subclass fails with ClassCastException on attach.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PrivateRecipeFragment extends TorveraBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  
  /**
   * Read from the host context together with the wrapper; it stays false until then.
   */
  private boolean disableGetContextFix;
  
  private volatile FragmentComponentManager componentManager;
  
  private final Object componentManagerLock = new Object();
  
  /**
   * Guards inject(); it is set before the injection call, so neither a repeated onAttach nor a
   * thrown error leads to a second attempt.
   */
  private boolean injected = false;
  
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  private void initializeComponentContext() {
    if (this.componentContext == null) {
      // Reached only while componentContext is null, so the wrapper and flag are fixed by
      // whichever call gets here first.
      Context context = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  // Returns null while detached unless the context fix is disabled.
  @Override
  public Context getContext() {
    boolean bool = this.disableGetContextFix;
    // Example: before attach, super yields null and the flag is still false, giving null; with the
    // flag true, the cached wrapper comes back even while detached.
    if (super.getContext() == null && !bool)
      return null; 
    initializeComponentContext();
    return this.componentContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the base factory as the fallback while letting Hilt build its own view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((PrivateRecipeFragment_GeneratedInjector)generatedComponent()).injectPrivateRecipeFragment((PrivateRecipeFragment)this);
    } 
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // For one attach, this overload and onAttach(Activity) may both run; the second finds
    // everything already done.
    initializeComponentContext();
    inject();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so inflated views reach this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the lock is taken only while the field is null, and the inner read keeps
    // racing threads to a single manager.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      } 
    } 
    return this.componentManager;
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // The wrapper is read before initialization, so a first attach finds null and passes; a
    // re-attach to a different activity throws IllegalStateException.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
