/*
 * Declares the component classes that tie the app's injected activities and fragments to Hilt's
 * scopes. Each nested abstract class joins one Hilt component type with the injector interfaces
 * and library entry points installed in it, and GeneratedComponent marks it for Hilt's component
 * managers. The builder entry points form a tree: SingletonC builds ActivityRetainedC and
 * ServiceC, ActivityRetainedC builds ActivityC, ActivityC builds FragmentC and ViewC, and
 * FragmentC builds ViewWithFragmentC. A class is injected through the component whose list names
 * its injector, so an activity or fragment added to the app needs its injector listed in ActivityC
 * or FragmentC.
 */
package com.video.player.hd.allformat;

import com.video.player.hd.allformat.ui.AddPrivacyActivity_GeneratedInjector;
import com.video.player.hd.allformat.ui.HistoryListActivity_GeneratedInjector;
import com.video.player.hd.allformat.ui.MainActivity_GeneratedInjector;
import com.video.player.hd.allformat.ui.PlayVideoVideoActivity2_GeneratedInjector;
import com.video.player.hd.allformat.ui.PrivacyActivity_GeneratedInjector;
import com.video.player.hd.allformat.ui.VideoGuideDownloadActivity_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.BrowserBookmarkFragment_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.BrowserFragmentPage_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.BrowserFragment_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.BrowserHistoryFragment_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.BrowserTabFragment_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.BrowserVideoListFragment_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.DonwloadFragment_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.FolderListFragment_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.PlayVideoListFragment_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.SearchBrowserFragment_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.ShotrFragment_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.VideoListFragment_GeneratedInjector;
import com.video.player.hd.allformat.ui.fram.VideoSearchFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The Hilt components of VideoApplication, as Hilt's processor writes them: each component joins
 * the entry points and member injectors installed in it. DaggerVideoApplication_HiltComponents_SingletonC
 * implements them.
 */
public final class VideoApplication_HiltComponents {
  /**
   * Private and empty, so the class is only a namespace for the nested components and is never
   * instantiated.
   */
  private VideoApplication_HiltComponents() {
  }

  /**
   * Application-wide root: as VideoApplication_GeneratedInjector it injects VideoApplication, its
   * two builder entry points let the managers create ActivityRetainedC and ServiceC children, and
   * FragmentGetContextFixEntryPoint lets fragment injection read that flag from this component.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      VideoApplication_GeneratedInjector {
  }

  /**
   * One per activity that survives configuration changes; it hands out ActivityC builders through
   * ActivityComponentBuilderEntryPoint, and its lifecycle entry point gives access to the retained
   * lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Reached through SingletonC's ActivityRetainedComponentBuilderEntryPoint.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      PlayVideoVideoActivity2_GeneratedInjector,
      HistoryListActivity_GeneratedInjector,
      VideoGuideDownloadActivity_GeneratedInjector,
      AddPrivacyActivity_GeneratedInjector,
      PrivacyActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained through ActivityRetainedC's ActivityComponentBuilderEntryPoint, so every ActivityC
     * hangs under a retained component.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component with the thirteen fragment injectors; FragmentEntryPoint gives these
   * fragments their default ViewModel factory, and ViewWithFragmentComponentBuilderEntryPoint
   * builds components for views that live inside a fragment.
   */
  public abstract static class FragmentC implements BrowserFragment_GeneratedInjector,
      BrowserVideoListFragment_GeneratedInjector,
      BrowserTabFragment_GeneratedInjector,
      BrowserFragmentPage_GeneratedInjector,
      BrowserBookmarkFragment_GeneratedInjector,
      BrowserHistoryFragment_GeneratedInjector,
      SearchBrowserFragment_GeneratedInjector,
      ShotrFragment_GeneratedInjector,
      FolderListFragment_GeneratedInjector,
      PlayVideoListFragment_GeneratedInjector,
      VideoListFragment_GeneratedInjector,
      DonwloadFragment_GeneratedInjector,
      VideoSearchFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from ActivityC's FragmentComponentBuilderEntryPoint, so each fragment's component
     * is a child of its hosting activity's component.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component; ViewModelFactoriesEntryPoint is how HiltViewModelFactory reaches it,
   * and it lists no app injector.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * For views inside a fragment, built from FragmentC; it lists no app injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * For views outside fragments, built from ActivityC; like ViewWithFragmentC it lists no app
   * injectors.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built from SingletonC's ServiceComponentBuilderEntryPoint; a service receives members only if
   * its injector is listed here, and none is.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
