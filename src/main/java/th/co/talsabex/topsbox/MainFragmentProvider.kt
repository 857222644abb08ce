/*
 * Registers each fragment of the main screen with dagger-android: every
 * @ContributesAndroidInjector method makes the annotation processor generate a subcomponent and
 * injector factory for that fragment type. The modules named in an annotation are installed only
 * in that fragment's subcomponent, and @PerFragment marks the subcomponent's scope. Fragments
 * listed with no modules see only the bindings of the component that includes this module and its
 * ancestors.
 */
package th.co.talsabex.topsbox

import dagger.Module
import dagger.android.ContributesAndroidInjector
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1Fragment
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1VerifyFragment
import th.co.talsabex.topsbox.di.scope.PerFragment
import th.co.talsabex.topsbox.exit.ExitFragment
import th.co.talsabex.topsbox.exit.ExitModule
import th.co.talsabex.topsbox.forget_password.ForgetPasswordFragment
import th.co.talsabex.topsbox.launcher_new.dialog.ForceUpdateDialogFragment
import th.co.talsabex.topsbox.login_email.LoginEmailFragment
import th.co.talsabex.topsbox.login_email.LoginEmailModule
import th.co.talsabex.topsbox.order.fragment.OrderFragment
import th.co.talsabex.topsbox.order.fragment.OrderFragmentModule
import th.co.talsabex.topsbox.payment.PaymentFragment
import th.co.talsabex.topsbox.payment.PaymentModule
import th.co.talsabex.topsbox.pin.PINFragment
import th.co.talsabex.topsbox.pin_create.PINCreateFragment
import th.co.talsabex.topsbox.pin_create.PINCreateModule
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailFragment
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailModule
import th.co.talsabex.topsbox.pos.PayAtPosFragment
import th.co.talsabex.topsbox.register.fragment.RegisterCompleteFragment
import th.co.talsabex.topsbox.register.fragment.RegisterEmailFragment
import th.co.talsabex.topsbox.register.fragment.RegisterExistingFragment
import th.co.talsabex.topsbox.register.fragment.RegisterT1CFragment
import th.co.talsabex.topsbox.register_email.RegisterEmailAccountFragment
import th.co.talsabex.topsbox.reset_password.ResetPasswordFragment
import th.co.talsabex.topsbox.reset_password.ResetPasswordModule
import th.co.talsabex.topsbox.shopping.ShoppingFragment
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider
import th.co.talsabex.topsbox.shopping.ShoppingModule
import th.co.talsabex.topsbox.store_enter.StoreEnterFragment
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragmentModule
import th.co.talsabex.topsbox.storecard_add.StoreCardAddFragment
import th.co.talsabex.topsbox.t1_member.T1MemberFragment
import th.co.talsabex.topsbox.t1p_login.T1PLoginFragment
import th.co.talsabex.topsbox.terms_conditions.TermsConditionsFragment
import th.co.talsabex.topsbox.webview.WebViewFragment
import th.co.talsabex.topsbox.webview.WebViewModule

/**
 * Abstract because only the generated code uses these declarations; nothing calls them. A fragment
 * that asks for injection without a method here fails at runtime because no injector factory is
 * bound for its class.
 */
@Module
abstract class MainFragmentProvider {

    @PerFragment
    @ContributesAndroidInjector(modules = [WebViewModule::class])
    abstract fun bindWebViewFragment(): WebViewFragment

    /**
     * Without a modules list, this fragment can only receive bindings already reachable from the
     * enclosing component.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindTermsConditionsFragment(): TermsConditionsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindT1PLoginFragment(): T1PLoginFragment

    /**
     * LoginEmailModule's bindings exist only inside this subcomponent, so other fragments here
     * cannot inject them.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [LoginEmailModule::class])
    abstract fun bindLoginEmailFragment(): LoginEmailFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindRegisterEmailFragment(): RegisterEmailFragment

    /**
     * Registered the same way as the screen fragments, so it is injected through its own generated
     * subcomponent.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindForceUpdateDialogFragment(): ForceUpdateDialogFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindRegisterExistingFragment(): RegisterExistingFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindRegisterCompleteFragment(): RegisterCompleteFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindStoreEnterFragment(): StoreEnterFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindConnectThe1Fragment(): ConnectThe1Fragment

    @PerFragment
    @ContributesAndroidInjector(modules = [ShoppingModule::class, ShoppingFragmentChildFragmentProvider::class])
    abstract fun bindShoppingFragment(): ShoppingFragment

    /**
     * PaymentModule is scoped to this fragment's graph, so its bindings are recreated for each new
     * PaymentFragment instance.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [PaymentModule::class])
    abstract fun bindPaymentFragment(): PaymentFragment

    /**
     * PINCreateFragment and PINCreateEmailFragment each get their own module, so the two do not
     * share bindings.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [PINCreateModule::class])
    abstract fun bindPINCreateFragment(): PINCreateFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindPINFragment(): PINFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindConnectThe1VerifyFragment(): ConnectThe1VerifyFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindPayAtPosFragment(): PayAtPosFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindRegisterEmailAccountFragment(): RegisterEmailAccountFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindRegisterT1CFragment(): RegisterT1CFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [PINCreateEmailModule::class])
    abstract fun bindPINCreateEmailFragment(): PINCreateEmailFragment

    /**
     * Each password-related fragment has its own subcomponent. ResetPasswordModule is visible only
     * here, not to ForgetPasswordFragment.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [ResetPasswordModule::class])
    abstract fun bindResetPasswordFragment(): ResetPasswordFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindForgetPasswordFragment(): ForgetPasswordFragment

    /**
     * OrderFragmentModule bindings are available only while injecting OrderFragment.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [OrderFragmentModule::class])
    abstract fun bindOrderFragment(): OrderFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [ExitModule::class])
    abstract fun bindExitFragment(): ExitFragment

    /**
     * StoreCardFragmentModule is not installed for StoreCardAddFragment below, which sees only
     * inherited bindings.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [StoreCardFragmentModule::class])
    abstract fun bindStoreCardFragment(): StoreCardFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindStoreCardAddFragment(): StoreCardAddFragment

    /**
     * Like the other module-less entries, this only declares an injector; it needs no bindings of
     * its own.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindT1MemberFragment(): T1MemberFragment
}
