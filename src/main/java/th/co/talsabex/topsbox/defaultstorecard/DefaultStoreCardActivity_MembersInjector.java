/*
 * Fills the injectable fields of a DefaultStoreCardActivity for Dagger. injectMembers first sets
 * the three fields declared for the base activity through BaseActivity_MembersInjector, then
 * assigns the view-model factory, adapter, layout manager and item decoration straight into the
 * activity. The static inject methods each assign one field, so they can also be called on their
 * own. All values come from providers resolved at injection time, not at construction.
 */
package th.co.talsabex.topsbox.defaultstorecard;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.defaultstorecard.adapter.DefaultStoreCardAdapter;

public final class DefaultStoreCardActivity_MembersInjector implements MembersInjector<DefaultStoreCardActivity> {
  /**
   * Seven providers held for the lifetime of the injector: three feed the base-activity fields and
   * four feed this activity's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<DefaultStoreCardViewModelFactory> mDefaultStoreCardViewModelFactoryProvider;

  private final Provider<DefaultStoreCardAdapter> mAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  private final Provider<SpacesItemDecoration> mDecorationProvider;

  public DefaultStoreCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<DefaultStoreCardViewModelFactory> mDefaultStoreCardViewModelFactoryProvider,
      Provider<DefaultStoreCardAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<SpacesItemDecoration> mDecorationProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProvider = preferenceProvider;
    this.mDefaultStoreCardViewModelFactoryProvider = mDefaultStoreCardViewModelFactoryProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mDecorationProvider = mDecorationProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static MembersInjector<DefaultStoreCardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<DefaultStoreCardViewModelFactory> mDefaultStoreCardViewModelFactoryProvider,
      Provider<DefaultStoreCardAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<SpacesItemDecoration> mDecorationProvider) {
    return new DefaultStoreCardActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, schedulersFacadeProvider, preferenceProvider, mDefaultStoreCardViewModelFactoryProvider, mAdapterProvider, mLayoutManagerProvider, mDecorationProvider);
  }

  @Override
  public void injectMembers(DefaultStoreCardActivity instance) {
    // Base-class fields are filled before the subclass ones, and each provider's get() is called
    // once per injectMembers call. Injecting the same activity twice replaces every field with
    // newly resolved values.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
    // The remaining four assignments target fields declared on DefaultStoreCardActivity itself.
    // They are written directly, so those fields must stay visible to this package.
    injectMDefaultStoreCardViewModelFactory(instance, mDefaultStoreCardViewModelFactoryProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMDecoration(instance, mDecorationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument simply leaves the field null.
   */
  public static void injectMDefaultStoreCardViewModelFactory(DefaultStoreCardActivity instance,
      DefaultStoreCardViewModelFactory mDefaultStoreCardViewModelFactory) {
    instance.mDefaultStoreCardViewModelFactory = mDefaultStoreCardViewModelFactory;
  }

  public static void injectMAdapter(DefaultStoreCardActivity instance,
      DefaultStoreCardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(DefaultStoreCardActivity instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMDecoration(DefaultStoreCardActivity instance,
      SpacesItemDecoration mDecoration) {
    instance.mDecoration = mDecoration;
  }
}
