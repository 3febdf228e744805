/*
 * Hilt base class for BrowserTabFragment, extending BaseFragment. Attaching creates a context
 * wrapper around the host and then injects the fragment once via
 * BrowserTabFragment_GeneratedInjector. The component comes from a FragmentComponentManager built
 * lazily per instance. getContext and the layout inflater return wrapped contexts, so code that
 * asks for a context reaches the fragment component.
 */
package com.video.player.hd.allformat.ui.fram;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.video.player.hd.allformat.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BrowserTabFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix result. When false, getContext returns null after the host
   * context is gone.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used only for the first creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Unlocked read first. Under the lock, the second check prevents creating a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment's default factory to Hilt's factory builder as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Once set, the wrapper is kept, so later calls reuse the first host context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Only the first attach injects; the flag is set before inject so repeated attaches skip it.
    if (!injected) {
      injected = true;
      ((BrowserTabFragment_GeneratedInjector) this.generatedComponent()).inject((BrowserTabFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Checks that any earlier wrapper belongs to this same activity; otherwise checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BrowserTabFragment_GeneratedInjector) this.generatedComponent()).inject((BrowserTabFragment) this);
    }
  }
}
