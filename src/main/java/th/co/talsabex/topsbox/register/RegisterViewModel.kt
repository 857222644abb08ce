/*
 * Drives a registration flow built around a T1C card. Entering new T1C info starts a profile
 * lookup, and the result pre-fills the email. A button click can ask for that lookup result: it is
 * delivered at once if ready, or later through triggerResult if still loading. register then
 * builds a CustomerRegister from whatever the holders contain and submits it, and verify sends a
 * password email for an existing customer. All calls run on the io scheduler and report on the ui
 * scheduler, and each subscription is kept in disposables.
 */
package th.co.talsabex.topsbox.register

import android.app.Application
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import arrow.core.orNull
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.Customer
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.CustomerRegister
import th.co.talsabex.topsbox.register.model.T1CInfo
import th.co.talsabex.topsbox.register.model.T1CProfileResult
import th.co.talsabex.topsbox.register.usecase.CheckEmailUseCase
import th.co.talsabex.topsbox.register.usecase.ForgetPasswordUseCase
import th.co.talsabex.topsbox.register.usecase.LoadT1CProfileUseCase
import th.co.talsabex.topsbox.register.usecase.RegisterUseCase
import timber.log.Timber

class RegisterViewModel(
    application: Application,
    private val loadT1CProfileUseCase: LoadT1CProfileUseCase,
    private val registerUseCase: RegisterUseCase,
    private val forgetPasswordUseCase: ForgetPasswordUseCase,
    private val checkEmailUseCase: CheckEmailUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = RegisterViewModel::class.java.simpleName

        /**
         * Attribute codes attached to the CustomAttribute entries sent with the registration.
         */
        private const val PROFILE_PICTURE_URL = "profile_picture_url"
        private const val IS_STAFF = "is_staff"
        private const val T1C_CARD = "t1c_card"
        private const val T1C_PHONE = "t1c_phone"
    }

    /**
     * Each holder is created on first access through the delegated properties below.
     */
    private val t1cInfoLiveDataLazy = lazy { MutableLiveData<T1CInfo>() }
    private val t1cProfileLiveDataLazy = lazy { MutableLiveData<Either<Throwable, T1CProfileResult>>() }
    private val emailLiveDataLazy = lazy { MutableLiveData<String>() }
    private val emailValidLiveDataLazy = lazy { MutableLiveData<Boolean>() }

    /**
     * Completion results for the screen, kept apart from the plain state holders above.
     */
    private val loadProfileCompleteConsumableLiveDataLazy = lazy { MutableConsumableLiveData<Either<Throwable, T1CProfileResult>>() }
    private val registerCompleteConsumableLiveDataLazy = lazy { MutableConsumableLiveData<Customer>() }
    private val verifyCompleteConsumableLiveDataLazy = lazy { MutableConsumableLiveData<String>() }

    /**
     * Set when a button click arrives while the profile load is still pending; loadT1CProfile
     * checks it to send the late result and then clears it.
     */
    var triggerResult = false

    val t1cInfoLiveData: MutableLiveData<T1CInfo> by t1cInfoLiveDataLazy
    val t1cProfileLiveData: MutableLiveData<Either<Throwable, T1CProfileResult>> by t1cProfileLiveDataLazy
    val emailLiveData: MutableLiveData<String> by emailLiveDataLazy
    val emailValidLiveData: MutableLiveData<Boolean> by emailValidLiveDataLazy

    val loadProfileCompleteConsumableLiveData: MutableConsumableLiveData<Either<Throwable, T1CProfileResult>> by loadProfileCompleteConsumableLiveDataLazy
    val registerCompleteConsumableLiveData: MutableConsumableLiveData<Customer> by registerCompleteConsumableLiveDataLazy
    val verifyCompleteConsumableLiveData: MutableConsumableLiveData<String> by verifyCompleteConsumableLiveDataLazy

    /**
     * Reads only the current holder values and substitutes "" for anything missing. For example,
     * if the profile load failed (Left), the picture and staff attributes are "", and the card
     * falls back to t1cInfo's t1cNo because orNull gives null.
     */
    private fun submitRegistration() {
        val email = emailLiveData.value ?: ""
        val firstName = t1cInfoLiveData.value?.name ?: ""
        val lastName = t1cInfoLiveData.value?.lastName ?: ""
        val customAttributeList = mutableListOf(
            CustomAttribute(
                value = multiValueOf(
                    t1cProfileLiveData.value?.fold(
                        { "" },
                        { if (it is T1CProfileResult.New) it.t1CProfile.profilePictureUrl else "" }
                    ) ?: ""
                ),
                attributeCode = PROFILE_PICTURE_URL
            ),
            CustomAttribute(
                value = multiValueOf(
                    t1cProfileLiveData.value?.fold(
                        { "" },
                        { if (it is T1CProfileResult.New) it.t1CProfile.isStaff.mdcValue else "" }
                    ) ?: ""
                ),
                attributeCode = IS_STAFF
            ),
            // Card number from the loaded profile, falling back to the entered T1C info
            CustomAttribute(
                value = multiValueOf(
                    t1cProfileLiveData.value?.orNull()?.let {
                        // A New result takes the card from the loaded profile, and an Existing
                        // result takes it from the customer check.
                        when (it) {
                            is T1CProfileResult.New -> it.t1CProfile.cardNo
                            is T1CProfileResult.Existing -> it.topsBoxCustomerCheck.t1cCard
                        }
                    } ?: t1cInfoLiveData.value?.t1cNo ?: ""
                ),
                attributeCode = T1C_CARD
            )
        )
        (t1cProfileLiveData.value?.orNull()?.let {
            // A New profile with a null mobile yields "" rather than null, so the elvis fallback
            // to t1cPhoneNo is not reached in that case.
            when (it) {
                is T1CProfileResult.New -> it.t1CProfile.mobile ?: ""
                is T1CProfileResult.Existing -> it.topsBoxCustomerCheck.t1cPhone
            }
        } ?: t1cInfoLiveData.value?.t1cPhoneNo ?: "").also {
            // The phone attribute is added only when non-empty, so the list ends up with three or
            // four entries.
            if (it.isNotEmpty()) {
                customAttributeList.add(
                    CustomAttribute(value = multiValueOf(it), attributeCode = T1C_PHONE)
                )
            }
        }
        // Loading is shown on subscribe and hidden on success or error. Errors are only logged,
        // and only a success publishes the created Customer.
        CustomerRegister(email, firstName, lastName, customAttributes = customAttributeList)
            .let { customerRegister ->
                registerUseCase
                    .execute(customerRegister)
                    .doOnError(Timber::e)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { _, _ -> hideLoading() }
                    .subscribeBy(
                        onSuccess = { registerCompleteConsumableLiveData.value = it },
                        onError = { }
                    )
                    .also { disposables += it }
            }
    }

    /**
     * Only an Existing profile with a non-empty email starts the request. New, failed or missing
     * profiles do nothing and publish no result.
     */
    private fun sendVerifyEmail() {
        (t1cProfileLiveData.value?.orNull()?.let {
            (if (it is T1CProfileResult.Existing) it.topsBoxCustomerCheck.email else "") ?: ""
        } ?: "")
            .takeIf { it.isNotEmpty() }
            ?.let { email ->
                forgetPasswordUseCase.execute(email)
                    .doOnError(Timber::e)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { hideLoading() }
                    .subscribeBy(
                        onError = { },
                        onComplete = { verifyCompleteConsumableLiveData.value = email }
                    )
                    .also { disposables += it }
            }
    }

    /**
     * Shows no loading itself. Its hideLoading closes the loading that updateT1CInfo opens on a
     * button click. On error the message is wrapped in a new Throwable, so the original exception
     * type is not kept.
     */
    private fun loadT1CProfile(t1CInfo: T1CInfo) {
        loadT1CProfileUseCase.execute(t1CInfo.t1cProfileRequest)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onSuccess = { t1CProfile ->
                    t1cProfileLiveData.value = Either.right(t1CProfile)
                    when (t1CProfile) {
                        is T1CProfileResult.New -> emailLiveData.value = t1CProfile.t1CProfile.email
                        is T1CProfileResult.Existing -> emailLiveData.value = t1CProfile.topsBoxCustomerCheck.email
                    }
                    if (triggerResult) {
                        // Cleared before publishing so the pending click gets exactly one result.
                        triggerResult = false
                        loadProfileCompleteConsumableLiveData.value = Either.right(t1CProfile)
                    }
                },
                onError = {
                    t1cProfileLiveData.value = Either.left(Throwable(it.message))
                    emailLiveData.value = ""
                    if (triggerResult) {
                        // Same one-shot reset as the success path, this time carrying the failure.
                        triggerResult = false
                        loadProfileCompleteConsumableLiveData.value = Either.left(Throwable(it.message))
                    }
                }
            )
            .also { disposables += it }
    }

    /**
     * emailValidLiveData receives the use case's boolean unchanged. No loading is shown, and
     * errors leave the previous value in place.
     */
    fun checkEmail(email: String) {
        checkEmailUseCase.execute(email)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { isUsed ->
                    emailValidLiveData.value = isUsed
                },
                onError = { }
            )
            .also { disposables += it }
    }

    /**
     * Resets only the state holders; triggerResult and pending subscriptions are left as they are.
     */
    fun clear() {
        t1cInfoLiveData.value = null
        t1cProfileLiveData.value = null
        emailLiveData.value = null
        emailValidLiveData.value = null
    }

    /**
     * If no T1C info was set, copy is skipped, the info stays null and the submitted first and
     * last names become "".
     */
    fun register(email: String, name: String, lastName: String) {
        emailLiveData.value = email
        t1cInfoLiveData.value = t1cInfoLiveData.value?.copy(name = name, lastName = lastName)
        submitRegistration()
    }

    /**
     * There are three cases. New info restarts the lookup. The same info with no profile yet means
     * the load is pending. Otherwise the stored result is sent at once, but only for a button
     * click.
     */
    fun updateT1CInfo(t1CInfo: T1CInfo, isFromButtonClick: Boolean = false) {
        if (t1CInfo != t1cInfoLiveData.value) {
            t1cInfoLiveData.value = t1CInfo
            t1cProfileLiveData.value = null
            // Cancels every pending subscription, including register, verify and checkEmail calls.
            // This keeps an older lookup from overwriting the new one.
            disposables.clear()
            loadT1CProfile(t1CInfo)
        } else if (t1cProfileLiveData.value == null && t1CInfo == t1cInfoLiveData.value) {
            // Profile still loading: deliver the result once it arrives
            if (isFromButtonClick) {
                // This loading is hidden by loadT1CProfile's doOnEvent when the pending load
                // finishes.
                showLoading()
                triggerResult = true
            }
        } else {
            if (isFromButtonClick) {
                // The value may be a Left if the earlier load failed, so the observer receives the
                // failure too.
                loadProfileCompleteConsumableLiveData.value = t1cProfileLiveData.value
            }
        }
    }

    /**
     * Does nothing unless the last profile result was an Existing customer with an email.
     */
    fun verify() {
        sendVerifyEmail()
    }

}
