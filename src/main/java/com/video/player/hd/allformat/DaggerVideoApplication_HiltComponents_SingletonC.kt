/*
 * Wires the app's object graph for Hilt: a singleton component owns the application context
 * module, one Room database, and lazily cached DAOs and view models, and nested components for
 * retained activity state, activities, fragments, views, services and view models hang off it.
 * Construction flows downward. The singleton hands itself to the retained-component builder, which
 * builds activity components, which in turn build fragment components, and each level keeps
 * references to its parents so it can reach shared providers. Activities and fragments call their
 * component's inject overload, which fills view model fields from singleton-cached providers or,
 * for the download manager view model, from a fresh instance. Each builder expects its setters to
 * be called before build().
 */
package com.video.player.hd.allformat

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.video.player.hd.allformat.manger.db.BrowserFaviconInterface
import com.video.player.hd.allformat.manger.db.BrowserHistoryInterface
import com.video.player.hd.allformat.manger.db.BrowserInterface
import com.video.player.hd.allformat.manger.db.DbHelp
import com.video.player.hd.allformat.manger.db.DownloadVideoInterface
import com.video.player.hd.allformat.manger.db.VideoHistoryInterface
import com.video.player.hd.allformat.manger.db.VideoInterface
import com.video.player.hd.allformat.manger.download.DownloadManagerViewModel
import com.video.player.hd.allformat.ui.AddPrivacyActivity
import com.video.player.hd.allformat.ui.BrowserViewModel
import com.video.player.hd.allformat.ui.HistoryListActivity
import com.video.player.hd.allformat.ui.MainActivity
import com.video.player.hd.allformat.ui.MainViewModel
import com.video.player.hd.allformat.ui.PlayVideoVideoActivity2
import com.video.player.hd.allformat.ui.PrivacyActivity
import com.video.player.hd.allformat.ui.SlideshowViewModel
import com.video.player.hd.allformat.ui.VideoGuideDownloadActivity
import com.video.player.hd.allformat.ui.VideoViewModel
import com.video.player.hd.allformat.ui.fram.BrowserBookmarkFragment
import com.video.player.hd.allformat.ui.fram.BrowserFragment
import com.video.player.hd.allformat.ui.fram.BrowserFragmentPage
import com.video.player.hd.allformat.ui.fram.BrowserHistoryFragment
import com.video.player.hd.allformat.ui.fram.BrowserTabFragment
import com.video.player.hd.allformat.ui.fram.BrowserVideoListFragment
import com.video.player.hd.allformat.ui.fram.DonwloadFragment
import com.video.player.hd.allformat.ui.fram.FolderListFragment
import com.video.player.hd.allformat.ui.fram.PlayVideoListFragment
import com.video.player.hd.allformat.ui.fram.SearchBrowserFragment
import com.video.player.hd.allformat.ui.fram.ShotrFragment
import com.video.player.hd.allformat.ui.fram.VideoListFragment
import com.video.player.hd.allformat.ui.fram.VideoSearchFragment
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider

@DaggerGenerated
class DaggerVideoApplication_HiltComponents_SingletonC {

    companion object {
        /**
         * Entry point for the root component; the caller must supply an ApplicationContextModule
         * before calling build().
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    class Builder {
        /**
         * Reading this lateinit property before assignment throws
         * UninitializedPropertyAccessException, so applicationContextModule() must come before
         * build().
         */
        lateinit var applicationContextModule: ApplicationContextModule

        fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder {
            // Keeps the module whose context every SingletonCImpl provider later passes to view
            // models and to the Room builder.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule)
            // Returns the same builder so the setter and build() can be chained.
            return this
        }

        fun build(): VideoApplication_HiltComponents.SingletonC {
            // Confirms the module was supplied; the resulting SingletonCImpl keeps it for its
            // whole lifetime.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule::class.java)
            // Each call yields an independent SingletonCImpl with its own DoubleCheck caches, so
            // two builds produce two database instances and two sets of view models.
            return SingletonCImpl(applicationContextModule)
        }
    }

    /**
     * Builds the component for a Service; build() requires service() to have been called first,
     * and a new builder comes from each serviceComponentBuilder() call.
     */
    class ServiceCBuilder : VideoApplication_HiltComponents.ServiceC.Builder {
        lateinit var service: Service

        public override fun service(service: Service): ServiceComponentBuilder {
            this.service = Preconditions.checkNotNull(service)
            return this
        }

        public override fun build(): ServiceComponent {
            Preconditions.checkBuilderRequirement(service, Service::class.java)
            return ServiceCImpl()
        }
    }

    /**
     * Reached from FragmentCImpl.viewWithFragmentComponentBuilder(); view() must precede build().
     */
    class ViewWithFragmentCBuilder : VideoApplication_HiltComponents.ViewWithFragmentC.Builder {
        lateinit var view: View

        public override fun view(view: View): ViewWithFragmentComponentBuilder {
            this.view = Preconditions.checkNotNull(view)
            return this
        }

        public override fun build(): ViewWithFragmentComponent {
            Preconditions.checkBuilderRequirement(view, View::class.java)
            return ViewWithFragmentCImpl()
        }
    }

    /**
     * Reached from ActivityCImpl.viewComponentBuilder(), unlike the fragment-bound view builder
     * above; view() must precede build().
     */
    class ViewCBuilder : VideoApplication_HiltComponents.ViewC.Builder {
        lateinit var view: View

        public override fun view(view: View): ViewComponentBuilder {
            this.view = Preconditions.checkNotNull(view)
            return this
        }

        public override fun build(): ViewComponent {
            Preconditions.checkBuilderRequirement(view, View::class.java)
            return ViewCImpl()
        }
    }

    /**
     * Created by ActivityRetainedCImpl with both parents, so the activity component it builds can
     * read singleton providers and create fragment builders carrying the same chain.
     */
    class ActivityCBuilder(
        val singletonCImpl: SingletonCImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl
    ) : VideoApplication_HiltComponents.ActivityC.Builder {
        lateinit var activity: Activity

        public override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = Preconditions.checkNotNull(activity)
            return this
        }

        public override fun build(): ActivityComponent {
            Preconditions.checkBuilderRequirement(activity, Activity::class.java)
            // The activity is only checked; the component receives its parent components rather
            // than the activity.
            return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
        }
    }

    /**
     * Carries all three ancestor components down, so a FragmentCImpl can inject from singleton
     * providers and call back into its activity component.
     */
    class FragmentCBuilder(
        val singletonCImpl: SingletonCImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl,
        val activityCImpl: ActivityCImpl
    ) : VideoApplication_HiltComponents.FragmentC.Builder {
        lateinit var fragment: Fragment

        public override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = Preconditions.checkNotNull(fragment)
            return this
        }

        public override fun build(): FragmentComponent {
            Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
            return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
        }
    }

    /**
     * Used by ActivityCImpl's view model factory; both savedStateHandle and viewModelLifecycle
     * must be set before build(), and either one missing makes build() throw.
     */
    class ViewModelCBuilder : VideoApplication_HiltComponents.ViewModelC.Builder {
        lateinit var savedStateHandle: SavedStateHandle

        lateinit var viewModelLifecycle: ViewModelLifecycle

        public override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
            this.savedStateHandle = Preconditions.checkNotNull(handle)
            return this
        }

        public override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle)
            return this
        }

        public override fun build(): ViewModelComponent {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
            return ViewModelCImpl()
        }
    }

    /**
     * Obtained from SingletonCImpl.retainedComponentBuilder(); the holder must be set before
     * build(), and the new retained component links back only to the singleton.
     */
    class ActivityRetainedCBuilder(
        val singletonCImpl: SingletonCImpl
    ) : VideoApplication_HiltComponents.ActivityRetainedC.Builder {
        lateinit var savedStateHandleHolder: SavedStateHandleHolder

        public override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder):
                ActivityRetainedComponentBuilder {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder)
            return this
        }

        public override fun build(): ActivityRetainedComponent {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
            return ActivityRetainedCImpl(singletonCImpl)
        }
    }

    class ViewWithFragmentCImpl : VideoApplication_HiltComponents.ViewWithFragmentC()

    class ViewCImpl : VideoApplication_HiltComponents.ViewC()

    /**
     * Activity-level component: it injects activity fields and hands out fragment and view
     * builders, keeping the singleton and retained parents so its children can reach them.
     */
    class ActivityCImpl(
        val singletonCImpl: SingletonCImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl
    ) : VideoApplication_HiltComponents.ActivityC() {
        /**
         * Self-reference passed to FragmentCBuilder, so fragment components can call
         * getDownloadManagerViewModel() and getHiltInternalFactoryFactory() on this activity
         * component.
         */
        val activityCImpl: ActivityCImpl = this

        public override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            // An empty map registers no view model classes with this factory.
            val map = ImmutableMap.of<Class<*>, Boolean>()
            // Each call builds a new ViewModelCBuilder, so every factory returned gets its own
            // builder.
            val builder = ViewModelCBuilder()
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(map, builder)
        }

        public override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder()

        /**
         * Every fragment component gets the same three parents, so all fragments of one activity
         * share the singleton providers and this activity component.
         */
        public override fun fragmentComponentBuilder(): FragmentComponentBuilder {
            return FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
        }

        public override fun inject(mainActivity: MainActivity): Unit {
            MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
        }

        public override fun inject(splashActivity: SplashActivity): Unit {
            // SplashViewModel is singleton-cached, so the splash activity and ShotrFragment
            // receive the same instance.
            splashActivity.viewModel = singletonCImpl.splashViewModelProvider.get()
        }

        public override fun inject(playVideoVideoActivity2:
                PlayVideoVideoActivity2): Unit {
            // Same cached SlideshowViewModel as HistoryListActivity, AddPrivacyActivity,
            // PrivacyActivity and VideoSearchFragment; if nothing has touched the database yet,
            // this first get() opens it.
            playVideoVideoActivity2.slideshowViewModel = singletonCImpl.slideshowViewModelProvider.get()
        }

        public override fun inject(historyListActivity: HistoryListActivity):
                Unit {
            historyListActivity.slideshowViewModel = singletonCImpl.slideshowViewModelProvider.get()
        }

        public override fun inject(videoGuideDownloadActivity:
                VideoGuideDownloadActivity): Unit {
            // Unlike the other activity view models, this one is built fresh on each injection
            // instead of coming from a cached provider.
            videoGuideDownloadActivity.downloadManagerViewModel = getDownloadManagerViewModel()
        }

        public override fun inject(addPrivacyActivity: AddPrivacyActivity):
                Unit {
            addPrivacyActivity.slideshowViewModel = singletonCImpl.slideshowViewModelProvider.get()
        }

        public override fun inject(privacyActivity: PrivacyActivity): Unit {
            privacyActivity.slideshowViewModel = singletonCImpl.slideshowViewModelProvider.get()
        }

        /**
         * Not cached: each call constructs a new DownloadManagerViewModel, though all of them
         * share the single DownloadVideoInterface from the singleton provider. For example,
         * BrowserFragment and DonwloadFragment in one activity get two distinct view models over
         * one DAO.
         */
        fun getDownloadManagerViewModel(): DownloadManagerViewModel =
                DownloadManagerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                singletonCImpl.downloadVideoDaoProvider.get())
    }

    /**
     * Fragment-level component: it uses singleton providers for shared view models, and the parent
     * activity component for the download view model and the view model factory.
     */
    class FragmentCImpl(
        val singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
        val activityCImpl: ActivityCImpl
    ) : VideoApplication_HiltComponents.FragmentC() {
        public override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            // Delegates so fragments get the same factory configuration as their activity.
            return activityCImpl.getHiltInternalFactoryFactory()
        }

        public override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
                ViewWithFragmentCBuilder()

        public override fun inject(browserFragment: BrowserFragment): Unit {
            browserFragment.browserViewModel = singletonCImpl.browserViewModelProvider.get()
            // The two fields differ in lifetime: browserViewModel is the shared singleton, while
            // downloadManagerViewModel is a new instance per injection.
            browserFragment.downloadManagerViewModel = activityCImpl.getDownloadManagerViewModel()
        }

        public override fun inject(browserVideoListFragment:
                BrowserVideoListFragment): Unit {
            browserVideoListFragment.browserViewModel = singletonCImpl.browserViewModelProvider.get()
            browserVideoListFragment.downloadManagerViewModel = activityCImpl.getDownloadManagerViewModel()
        }

        public override fun inject(browserTabFragment: BrowserTabFragment): Unit
                {
            browserTabFragment.browserViewModel = singletonCImpl.browserViewModelProvider.get()
        }

        public override fun inject(browserFragmentPage: BrowserFragmentPage):
                Unit {
            // Same BrowserViewModel as every other browser fragment and VideoListFragment, so
            // state set on it in one fragment is visible in the others.
            browserFragmentPage.viewModel = singletonCImpl.browserViewModelProvider.get()
            browserFragmentPage.downloadViewModel = activityCImpl.getDownloadManagerViewModel()
        }

        public override fun inject(browserBookmarkFragment:
                BrowserBookmarkFragment): Unit {
            browserBookmarkFragment.viewModel = singletonCImpl.browserViewModelProvider.get()
        }

        public override fun inject(browserHistoryFragment:
                BrowserHistoryFragment): Unit {
            browserHistoryFragment.viewModel = singletonCImpl.browserViewModelProvider.get()
        }

        public override fun inject(searchBrowserFragment:
                SearchBrowserFragment): Unit {
            searchBrowserFragment.viewModel = singletonCImpl.browserViewModelProvider.get()
        }

        public override fun inject(shotrFragment: ShotrFragment): Unit {
            shotrFragment.splashViewModel = singletonCImpl.splashViewModelProvider.get()
        }

        public override fun inject(folderListFragment: FolderListFragment): Unit
                {
            // VideoViewModel is cached once per graph, so FolderListFragment,
            // PlayVideoListFragment and VideoListFragment share one instance.
            folderListFragment.folderListViewModel = singletonCImpl.videoViewModelProvider.get()
        }

        public override fun inject(playVideoListFragment:
                PlayVideoListFragment): Unit {
            playVideoListFragment.videoListItemViewModel = singletonCImpl.videoViewModelProvider.get()
        }

        public override fun inject(videoListFragment: VideoListFragment): Unit {
            videoListFragment.browserViewModel = singletonCImpl.browserViewModelProvider.get()
            videoListFragment.folderListViewModel = singletonCImpl.videoViewModelProvider.get()
        }

        public override fun inject(donwloadFragment: DonwloadFragment): Unit {
            donwloadFragment.downloadManagerViewModel = activityCImpl.getDownloadManagerViewModel()
        }

        public override fun inject(videoSearchFragment: VideoSearchFragment):
                Unit {
            videoSearchFragment.slideshowViewModel = singletonCImpl.slideshowViewModelProvider.get()
        }
    }

    /**
     * Both maps are empty, so this component keys no view model into Hilt's default factory.
     */
    class ViewModelCImpl : VideoApplication_HiltComponents.ViewModelC() {
        public override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> =
                ImmutableMap.of()

        public override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()
    }

    /**
     * Root component: it owns the application context module and eleven lazily created, cached
     * providers; nested builders receive this instance so they can reach them.
     */
    class SingletonCImpl(
        val applicationContextModule: ApplicationContextModule
    ) : VideoApplication_HiltComponents.SingletonC() {
        /**
         * Self-reference handed to each ActivityRetainedCBuilder.
         */
        val singletonCImpl: SingletonCImpl = this

        val splashViewModelProvider: Provider<SplashViewModel>

        /**
         * Backs every DAO provider; because it is DoubleCheck-wrapped, all DAOs come from one Room
         * database instance.
         */
        val roomVideoDatabaseProvider: Provider<DbHelp>

        val videoInterfaceProvider: Provider<VideoInterface>

        val videoHistoryInterfaceProvider: Provider<VideoHistoryInterface>

        val browserInterfaceProvider: Provider<BrowserInterface>

        val browserHistoryInterfaceProvider: Provider<BrowserHistoryInterface>

        val browserFaviconInterfaceProvider: Provider<BrowserFaviconInterface>

        val slideshowViewModelProvider: Provider<SlideshowViewModel>

        val downloadVideoDaoProvider: Provider<DownloadVideoInterface>

        val browserViewModelProvider: Provider<BrowserViewModel>

        val videoViewModelProvider: Provider<VideoViewModel>

        /**
         * Assignment order does not matter here because no provider calls get() during init; each
         * SwitchingProvider reads sibling fields only later, when a consumer first asks for a
         * value.
         */
        init {

            // DoubleCheck caches the first get() result with thread-safe lazy initialization,
            // making each binding a single instance for this component's lifetime; the id selects
            // the branch in SwitchingProvider.get().
            this.splashViewModelProvider = DoubleCheck.provider<SplashViewModel>(SwitchingProvider<SplashViewModel>(this, 0))
            this.roomVideoDatabaseProvider = DoubleCheck.provider<DbHelp>(SwitchingProvider<DbHelp>(this, 3))
            this.videoInterfaceProvider = DoubleCheck.provider<VideoInterface>(SwitchingProvider<VideoInterface>(this, 2))
            this.videoHistoryInterfaceProvider = DoubleCheck.provider<VideoHistoryInterface>(SwitchingProvider<VideoHistoryInterface>(this, 4))
            this.browserInterfaceProvider = DoubleCheck.provider<BrowserInterface>(SwitchingProvider<BrowserInterface>(this, 5))
            this.browserHistoryInterfaceProvider = DoubleCheck.provider<BrowserHistoryInterface>(SwitchingProvider<BrowserHistoryInterface>(this, 6))
            this.browserFaviconInterfaceProvider = DoubleCheck.provider<BrowserFaviconInterface>(SwitchingProvider<BrowserFaviconInterface>(this, 7))
            this.slideshowViewModelProvider = DoubleCheck.provider<SlideshowViewModel>(SwitchingProvider<SlideshowViewModel>(this, 1))
            this.downloadVideoDaoProvider = DoubleCheck.provider<DownloadVideoInterface>(SwitchingProvider<DownloadVideoInterface>(this, 8))
            this.browserViewModelProvider = DoubleCheck.provider<BrowserViewModel>(SwitchingProvider<BrowserViewModel>(this, 9))
            this.videoViewModelProvider = DoubleCheck.provider<VideoViewModel>(SwitchingProvider<VideoViewModel>(this, 10))
        }

        /**
         * Returns an empty set, so this component contributes no value for that flag.
         */
        public override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

        /**
         * Nothing is injected into the application object.
         */
        public override fun inject(videoApplication: VideoApplication): Unit {
        }

        /**
         * Each call returns a new builder, so each service gets its own component.
         */
        public override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder()

        /**
         * Each call makes a fresh retained builder carrying this singleton, so every retained
         * component sees the same database and view models.
         */
        public override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
                ActivityRetainedCBuilder(singletonCImpl)

        /**
         * One provider class serves all eleven bindings, with id choosing what get() builds. It
         * does no caching itself; the DoubleCheck wrappers in init make each result single.
         */
        class SwitchingProvider<T>(
            val singletonCImpl: SingletonCImpl,
            val id: Int
        ) : Provider<T> {
            public override fun get(): T {
                // For example, the first slideshowViewModelProvider.get() reaches id 1. That calls
                // videoInterfaceProvider.get() (id 2), which calls roomVideoDatabaseProvider.get()
                // (id 3) to build the database, and ids 4 to 8 later reuse that cached database.
                when (id) {
                    0 -> {
                        // Every view model here receives the application context from the module,
                        // not an activity context.
                        val t0: SplashViewModel = SplashViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
                        return t0 as T
                    }
                    1 -> {
                        // Takes five DAOs, so this branch alone triggers five DAO providers and,
                        // through them, the database on first use.
                        val t1: SlideshowViewModel = SlideshowViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                singletonCImpl.videoInterfaceProvider.get(),
                                singletonCImpl.videoHistoryInterfaceProvider.get(),
                                singletonCImpl.browserInterfaceProvider.get(),
                                singletonCImpl.browserHistoryInterfaceProvider.get(),
                                singletonCImpl.browserFaviconInterfaceProvider.get())
                        return t1 as T
                    }
                    2 -> {
                        val t2: VideoInterface = singletonCImpl.roomVideoDatabaseProvider.get().videoInterface()
                        // Throws NullPointerException if the database returns null for this DAO,
                        // so a null value never reaches the DoubleCheck cache.
                        Preconditions.checkNotNullFromProvides(t2)
                        return t2 as T
                    }
                    3 -> {
                        // The file name is fixed here; changing it points the app at a different,
                        // empty database file.
                        val builder = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                DbHelp::class.java, "hd_media_database")
                        // When no migration path exists to the current schema version, Room
                        // recreates the database instead of throwing, which discards the stored
                        // rows.
                        builder.fallbackToDestructiveMigration(false)
                        // Allows DAO queries on the main thread; without this, Room throws
                        // IllegalStateException for such calls.
                        builder.allowMainThreadQueries()
                        // Built once per graph, because roomVideoDatabaseProvider wraps this
                        // branch in DoubleCheck.
                        val t3: DbHelp = builder.build()
                        return t3 as T
                    }
                    4 -> {
                        val t4: VideoHistoryInterface = singletonCImpl.roomVideoDatabaseProvider.get().videoHistoryInterface()
                        Preconditions.checkNotNullFromProvides(t4)
                        return t4 as T
                    }
                    5 -> {
                        val t5: BrowserInterface = singletonCImpl.roomVideoDatabaseProvider.get().browserInterface()
                        Preconditions.checkNotNullFromProvides(t5)
                        return t5 as T
                    }
                    6 -> {
                        val t6: BrowserHistoryInterface = singletonCImpl.roomVideoDatabaseProvider.get().browserHistoryInterface()
                        Preconditions.checkNotNullFromProvides(t6)
                        return t6 as T
                    }
                    7 -> {
                        val t7: BrowserFaviconInterface = singletonCImpl.roomVideoDatabaseProvider.get().browserFaviconInterface()
                        Preconditions.checkNotNullFromProvides(t7)
                        return t7 as T
                    }
                    8 -> {
                        val t8: DownloadVideoInterface = singletonCImpl.roomVideoDatabaseProvider.get().downloadVideoInterface()
                        Preconditions.checkNotNullFromProvides(t8)
                        return t8 as T
                    }
                    9 -> {
                        // Shares the browser, history and favicon DAOs with SlideshowViewModel, so
                        // both view models read and write the same tables.
                        val t9: BrowserViewModel = BrowserViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                singletonCImpl.browserInterfaceProvider.get(),
                                singletonCImpl.browserHistoryInterfaceProvider.get(),
                                singletonCImpl.browserFaviconInterfaceProvider.get())
                        return t9 as T
                    }
                    10 -> {
                        // Needs only the context and VideoInterface, so the first get() here opens
                        // the database if no other provider has done so yet.
                        val t10: VideoViewModel = VideoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                singletonCImpl.videoInterfaceProvider.get())
                        return t10 as T
                    }
                    else -> throw AssertionError(id)
                }
            }
        }
    }

    class ServiceCImpl : VideoApplication_HiltComponents.ServiceC()

    /**
     * Component kept across activity configuration changes; it links to the singleton and builds
     * the activity components.
     */
    class ActivityRetainedCImpl(
        val singletonCImpl: SingletonCImpl
    ) : VideoApplication_HiltComponents.ActivityRetainedC() {
        val activityRetainedCImpl: ActivityRetainedCImpl = this

        val activityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

        init {

            // Cached, so getActivityRetainedLifecycle() returns one RetainedLifecycleImpl for the
            // life of this component.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider<ActivityRetainedLifecycle>(SwitchingProvider<ActivityRetainedLifecycle>())
        }

        public override fun activityComponentBuilder(): ActivityComponentBuilder =
                ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

        public override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
                activityRetainedLifecycleProvider.get()

        /**
         * Has no id, because its only binding is a new RetainedLifecycleImpl, which the
         * DoubleCheck above makes single.
         */
        class SwitchingProvider<T> : Provider<T> {
            public override fun get(): T =
                    RetainedLifecycleImpl() as T
        }
    }
}
