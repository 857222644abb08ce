/*
 * Fills the injectable fields of an existing StoreEnterFragment from six providers. injectMembers
 * reads each provider once and first sets the four fields handled by BaseFragment_MembersInjector,
 * then the two fragment-specific fields mMainViewModelFactory and mRemoteConfigProvider. The
 * static inject helpers let other code set one of those two fields on its own without running the
 * full injector.
 */
package th.co.talsabex.topsbox.store_enter;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;

public final class StoreEnterFragment_MembersInjector implements MembersInjector<StoreEnterFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    private final Provider<SchedulersFacade> schedulersFacadeProvider;

    private final Provider<AnalyticsProvider> analyticsProviderProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

    /**
     * Named with a Factory suffix unlike its siblings, but it is used as an ordinary provider like
     * the rest and is read last by injectMembers.
     */
    private final Provider<RemoteConfigProvider> remoteConfigProviderFactory;

    public StoreEnterFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<SchedulersFacade> schedulersFacadeProvider,
            Provider<AnalyticsProvider> analyticsProviderProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<MainViewModelFactory> mainViewModelFactoryProvider,
            Provider<RemoteConfigProvider> remoteConfigProviderFactory) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
        this.analyticsProviderProvider = analyticsProviderProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
        this.remoteConfigProviderFactory = remoteConfigProviderFactory;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<StoreEnterFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<SchedulersFacade> schedulersFacadeProvider,
            Provider<AnalyticsProvider> analyticsProviderProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<MainViewModelFactory> mainViewModelFactoryProvider,
            Provider<RemoteConfigProvider> remoteConfigProviderFactory) {
        return new StoreEnterFragment_MembersInjector(
                childFragmentInjectorProvider,
                schedulersFacadeProvider,
                analyticsProviderProvider,
                firebaseAnalyticsProvider,
                mainViewModelFactoryProvider,
                remoteConfigProviderFactory);
    }

    /**
     * Base-class fields are set before the fragment's own fields. Each call reads all six
     * providers again, so injecting the same fragment twice overwrites every field with whatever
     * the providers return the second time.
     */
    @Override
    public void injectMembers(StoreEnterFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
        injectMRemoteConfigProvider(instance, remoteConfigProviderFactory.get());
    }

    /**
     * Writes the field directly, so mMainViewModelFactory must stay non-private in
     * StoreEnterFragment; making it private would break this assignment.
     */
    public static void injectMMainViewModelFactory(
            StoreEnterFragment instance, MainViewModelFactory mMainViewModelFactory) {
        instance.mMainViewModelFactory = mMainViewModelFactory;
    }

    /**
     * Same direct write for mRemoteConfigProvider, with the same visibility requirement; a null
     * argument is stored as is.
     */
    public static void injectMRemoteConfigProvider(
            StoreEnterFragment instance, RemoteConfigProvider mRemoteConfigProvider) {
        instance.mRemoteConfigProvider = mRemoteConfigProvider;
    }
}
