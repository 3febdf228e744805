/*
 * Provides the dependency-injection setup that BrowserVideoListFragment inherits: a lazily built
 * component manager, a wrapped host context, and a one-time injection of the subclass on attach.
 * componentManager() creates the manager that generatedComponent() reads from.
 * ensureContextWrapper() builds contextWrapper from the host context, and getContext() and
 * onAttach then hand it out. Either onAttach overload may run first; both build the wrapper and
 * both test the injected flag, so inject runs once per instance.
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

public abstract class Hilt_BrowserVideoListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager() sees a fully constructed manager
     * from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean isContextFixed;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first, unlocked check skips locking once the manager exists. The second check, made
        // inside the lock, stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while there is no host context and isContextFixed is false. When
        // isContextFixed is true, a wrapper that was built earlier keeps being returned after the
        // host is gone.
        if (super.getContext() == null && !this.isContextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory, androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories as the fallback and returns
        // the factory it builds from that and this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper at most once, from super.getContext(), so it needs a host context and
     * belongs after super.onAttach. Later calls keep the first wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() already has a host when
        // ensureContextWrapper reads it.
        super.onAttach(context);
        ensureContextWrapper();
        // AndroidX Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
        // activity, so both overloads run during a single attach. This flag limits inject to one
        // call. It is set before inject, so an inject that throws is not retried.
        if (!this.injected) {
            // Both casts require the component to implement
            // BrowserVideoListFragment_GeneratedInjector and this object to be a
            // BrowserVideoListFragment; otherwise a ClassCastException is thrown.
            this.injected = true;
            ((BrowserVideoListFragment_GeneratedInjector) generatedComponent()).inject((BrowserVideoListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper tied to this fragment, so views inflated here see
        // that context instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // On first attach contextWrapper is null and the check passes. On a re-attach, the
        // wrapper's activity must be the same instance as the new activity, or checkState throws
        // an IllegalStateException with that message.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BrowserVideoListFragment_GeneratedInjector) generatedComponent()).inject((BrowserVideoListFragment) this);
        }
    }
}
