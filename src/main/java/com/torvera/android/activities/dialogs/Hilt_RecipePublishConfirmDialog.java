/*
 * Adds Hilt field injection to a ConfirmDialog subclass. On attach it wraps the fragment's context
 * in a component-aware ContextWrapper, then injects RecipePublishConfirmDialog once through a
 * component that FragmentComponentManager builds lazily. getContext and the layout inflater both
 * hand out wrapped contexts, so views and lookups resolve against the fragment component. The
 * component manager is created under a lock on first use, and an injected flag keeps the two
 * onAttach overloads from injecting twice.
 */
package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog;

abstract class Hilt_RecipePublishConfirmDialog 
    extends ConfirmDialog implements GeneratedComponentManagerHolder {

  /**
   * Created on the first attach and kept afterwards; it stays null until then, which is what the
   * onAttach check and initializeComponentContext test for.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with componentContext on first creation; when true, getContext keeps returning
   * the wrapper even after the fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built instance published
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a second onAttach during the same attach does
   * nothing.
   */
  private boolean injected = false;

  public Hilt_RecipePublishConfirmDialog() {
  }

  /**
   * Runs only once per instance, because later calls see a non-null componentContext and skip both
   * assignments.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test avoids the lock once the manager exists, and the
    // inner test stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws when an existing wrapper belongs to a different activity, because the cached
    // componentContext is never rebuilt and would keep pointing at the first activity.
    Preconditions.checkState(componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called "
            + "multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection comes after the context is set up, since the component resolves through this
    // fragment's host.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached this returns null like Fragment.getContext, unless the fix flag is disabled,
    // in which case it falls through to the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a component-aware wrapper lets views inflated for this dialog
    // reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RecipePublishConfirmDialog_GeneratedInjector) generatedComponent()).injectRecipePublishConfirmDialog((RecipePublishConfirmDialog) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models obtained from this fragment can be built by Hilt,
    // with the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
