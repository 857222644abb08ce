/*
 * Tells dagger-android to generate one subcomponent per activity for thirteen activities, each a
 * child of AppComponent and scoped @PerActivity. Each subcomponent sees the app-wide singletons
 * plus the modules listed for it, and @PerActivity bindings live as long as that activity's
 * injector. Six activities also list a FragmentProvider module, and ExitActivity lists two plain
 * modules. Adding an activity means adding another abstract method here, or the activity cannot be
 * injected through this graph.
 */
package th.co.talsabex.topsbox.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.MainFragmentProvider
import th.co.talsabex.topsbox.MainModule
import th.co.talsabex.topsbox.billing.BillingActivity
import th.co.talsabex.topsbox.billing.BillingModule
import th.co.talsabex.topsbox.creditcard.CreditCardActivity
import th.co.talsabex.topsbox.creditcard.CreditCardFragmentProvider
import th.co.talsabex.topsbox.creditcard.CreditCardModule
import th.co.talsabex.topsbox.dashboard.DashboardActivity
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider
import th.co.talsabex.topsbox.dashboard.DashboardModule
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardActivity
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardModule
import th.co.talsabex.topsbox.di.scope.PerActivity
import th.co.talsabex.topsbox.enter.EnterActivity
import th.co.talsabex.topsbox.enter.EnterModule
import th.co.talsabex.topsbox.exit.ExitActivity
import th.co.talsabex.topsbox.exit.ExitActivityModule
import th.co.talsabex.topsbox.exit.ExitModule
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity
import th.co.talsabex.topsbox.facedetection.FaceDetectionModule
import th.co.talsabex.topsbox.launcher.LauncherActivity
import th.co.talsabex.topsbox.launcher.LauncherModule
import th.co.talsabex.topsbox.login.LoginActivity
import th.co.talsabex.topsbox.login.LoginModule
import th.co.talsabex.topsbox.login.fragment.LoginFragmentProvider
import th.co.talsabex.topsbox.order.OrderActivity
import th.co.talsabex.topsbox.order.OrderFragmentProvider
import th.co.talsabex.topsbox.order.OrderModule
import th.co.talsabex.topsbox.pos.PayAtPosActivity
import th.co.talsabex.topsbox.pos.PayAtPosModule
import th.co.talsabex.topsbox.storecard.StoreCardActivity
import th.co.talsabex.topsbox.storecard.StoreCardFragmentProvider
import th.co.talsabex.topsbox.storecard.StoreCardModule

@Module
abstract class BuilderModule {

    /**
     * Dagger only reads the annotation and return type; the method is never called, and its return
     * type names the activity injected.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [(BillingModule::class)])
    abstract fun bindBillingActivity(): BillingActivity

    /**
     * Both modules go into the same subcomponent, so a type bound in both makes Dagger fail at
     * compile time with a duplicate binding.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [(CreditCardModule::class), (CreditCardFragmentProvider::class)])
    abstract fun bindCreditCardActivity(): CreditCardActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [(DashboardModule::class), (DashboardFragmentProvider::class)])
    abstract fun bindDashboardActivity(): DashboardActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [(DefaultStoreCardModule::class)])
    abstract fun bindDefaultStoreCardActivity(): DefaultStoreCardActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [(EnterModule::class)])
    abstract fun bindEnterActivity(): EnterActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [(ExitModule::class), (ExitActivityModule::class)])
    abstract fun bindExitActivity(): ExitActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [(FaceDetectionModule::class)])
    abstract fun bindFaceDetectionActivity(): FaceDetectionActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [(LauncherModule::class)])
    abstract fun bindLauncherActivity(): LauncherActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [(LoginModule::class), (LoginFragmentProvider::class)])
    abstract fun bindLoginActivity(): LoginActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [(MainModule::class), (MainFragmentProvider::class)])
    abstract fun bindMainActivity(): MainActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [(OrderModule::class), (OrderFragmentProvider::class)])
    abstract fun bindOrderActivity(): OrderActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [(PayAtPosModule::class)])
    abstract fun bindPayAtPosActivity(): PayAtPosActivity

    /**
     * Same pattern as the others: a per-activity module plus its FragmentProvider, both within
     * this activity's scope.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [(StoreCardModule::class), (StoreCardFragmentProvider::class)])
    abstract fun bindStoreCardActivity(): StoreCardActivity
}
