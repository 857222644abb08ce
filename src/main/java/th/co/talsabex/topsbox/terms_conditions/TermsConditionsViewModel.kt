/*
 * Fetches terms-and-conditions text for a language through the use case and publishes it to
 * observers through cmsLiveData. loadTermsConditions runs the request on the io scheduler and
 * delivers the result on the ui scheduler. The subscription is added to the inherited disposables
 * so the base class can clear it.
 */
package th.co.talsabex.topsbox.terms_conditions

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.terms_conditions.usecase.TermsConditionsUseCase

class TermsConditionsViewModel(
    application: Application,
    private val termsConditionsUseCase: TermsConditionsUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG: String = TermsConditionsViewModel::class.java.simpleName
    }

    val cmsLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun loadTermsConditions(lang: String) {
        // Errors are logged by doOnError, and the empty onError keeps them from reaching RxJava's
        // global error handler; on failure cmsLiveData keeps its previous value.
        disposables += termsConditionsUseCase.execute(lang)
            .doOnError { error -> Timber.e(error) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { },
                onSuccess = { cmsLiveData.value = it }
            )
    }

}
