/*
 * Drives a screen that looks up a T1C profile, writes its card number and mobile into the
 * signed-in customer's custom attributes, sends that customer to the server and then saves it
 * locally. loadT1CProfile must succeed first, because updateUserProfileT1 works from the profile
 * it stores in t1cProfileLiveData. Every request runs on the io scheduler and delivers on the ui
 * scheduler. Each one shows loading when subscribed and hides it on success or error. Each
 * subscription is added to the shared disposables, and each outcome is published as an Either on a
 * LiveData.
 */
package th.co.talsabex.topsbox.connect_the_1

import android.app.Application

import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.model.CustomAttribute

import timber.log.Timber

import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.T1CProfile
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.base.provider.UserServiceProvider
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase
import th.co.talsabex.topsbox.register.model.T1CInfo
import th.co.talsabex.topsbox.register.usecase.CheckT1CProfileUseCase

class ConnectThe1ViewModel(
    application: Application,
    private val checkT1CProfileUseCase: CheckT1CProfileUseCase,
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val userServiceProvider: UserServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = ConnectThe1ViewModel::class.java.simpleName
    }

    /**
     * The three lazy holders back the delegated properties below, so each LiveData is created on
     * its first access.
     */
    private val loadVerifyLazy = lazy {
        MutableConsumableLiveData<Either<Throwable, Boolean>>()
    }
    private val updateTheOneSuccessLazy = lazy {
        MutableConsumableLiveData<Either<Throwable, Boolean>>()
    }
    private val t1cProfileLazy = lazy {
        MutableLiveData<T1CProfile>()
    }

    val loadVerifyConsumableLiveData: MutableConsumableLiveData<Either<Throwable, Boolean>> by loadVerifyLazy
    val updateTheOneSuccessConsumableLiveData: MutableConsumableLiveData<Either<Throwable, Boolean>> by updateTheOneSuccessLazy
    val t1cProfileLiveData: MutableLiveData<T1CProfile> by t1cProfileLazy

    /**
     * On error the observer gets a new Throwable carrying only the message, so the original type
     * and stack trace are dropped. On success Right(true) is emitted before the profile is stored.
     */
    fun loadT1CProfile(t1CInfo: T1CInfo) {
        disposables += checkT1CProfileUseCase.execute(t1CInfo.t1cProfileRequest)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onError = {
                loadVerifyConsumableLiveData.value = Either.Left(Throwable(it.message))
            }, onSuccess = {
                loadVerifyConsumableLiveData.value = Either.Right(true)
                t1cProfileLiveData.value = it
            })
    }

    /**
     * Publishes on the same LiveData as the server-failure path of updateUserProfileT1. Observers
     * therefore see one result for the whole server-then-local chain.
     */
    fun updateLocalUser(updatedCustomer: TopsBoxCustomer) {
        disposables += updateLocalUserProfileUseCase
            .execute(updatedCustomer)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onError = {
                updateTheOneSuccessConsumableLiveData.value = Either.Left(it)
            }, onSuccess = {
                updateTheOneSuccessConsumableLiveData.value = Either.Right(true)
            })
    }

    /**
     * Does nothing if no profile has been loaded yet.
     */
    fun updateUserProfileT1() {
        t1cProfileLiveData.value?.let {
            val topsBoxCustomerPending = userProfileProvider.topsBoxCustomer
            // Only presence is checked here. If found, the map below replaces the value of every
            // attribute with that code, duplicates included; otherwise one new attribute is
            // appended. For example, [email, t1c_card=old] becomes [email, t1c_card=cardNo], and
            // [email] becomes [email, t1c_card=cardNo].
            val hasT1cCard =
                topsBoxCustomerPending.customAttributes.any { s -> s.attributeCode == "t1c_card" }
            val hasT1cPhone =
                topsBoxCustomerPending.customAttributes.any { s -> s.attributeCode == "t1c_phone" }
            val topsBoxCustomer = topsBoxCustomerPending.copy(
                customAttributes = if (hasT1cCard) {
                    topsBoxCustomerPending.customAttributes.map { item ->
                        if ("t1c_card" == item.attributeCode) {
                            item.copy(value = multiValueOf(it.cardNo))
                        } else item
                    }
                } else {
                    topsBoxCustomerPending.customAttributes.toMutableList().apply {
                        add(
                            CustomAttribute(
                                value = multiValueOf(it.cardNo), attributeCode = "t1c_card"
                            )
                        )
                    }
                }
            )
            // The phone step works on topsBoxCustomer, the result of the card step, not on the
            // original. This keeps both edits in newTopsBoxCustomer.
            val newTopsBoxCustomer = topsBoxCustomer.copy(
                customAttributes = if (hasT1cPhone) {
                    topsBoxCustomer.customAttributes.map { item ->
                        if ("t1c_phone" == item.attributeCode) {
                            item.copy(value = multiValueOf(it.mobile))
                        } else item
                    }
                } else {
                    topsBoxCustomer.customAttributes.toMutableList().apply {
                        add(
                            CustomAttribute(
                                value = multiValueOf(it.mobile), attributeCode = "t1c_phone"
                            )
                        )
                    }
                }
            )
            // The local copy is saved only after the server accepts the update, and that save
            // starts its own loading cycle. If the server fails, the local profile stays unchanged
            // and the error goes straight to updateTheOneSuccessConsumableLiveData.
            disposables += userServiceProvider.updateUserProfile(newTopsBoxCustomer.toCustomer)
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }.subscribeBy(
                    onError = {
                        updateTheOneSuccessConsumableLiveData.value = Either.Left(it)
                    },
                    onSuccess = {
                        updateLocalUser(newTopsBoxCustomer)
                    }
                )
        }
    }
}
