package th.co.talsabex.topsbox.pin_create.usecase

import co.taltevio.goldfinger.Goldfinger
import co.taltevio.goldfinger.rx.RxGoldfinger
import io.reactivex.Completable
import io.reactivex.Observable
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import javax.inject.Inject

class StoreFingerPrintUseCase @Inject constructor(
    private val rxGoldfinger: RxGoldfinger,
    private val preferenceProvider: PreferenceProvider
) {
    /**
     * Encrypts the PIN under KEY_NAME. An ERROR result, such as a reader that gives up, ends the
     * stream with an error; the other results reach the subscriber.
     */
    fun execute(pin: String): Observable<Goldfinger.Result> =
        rxGoldfinger.encrypt(KEY_NAME, pin)
            .flatMap { result ->
                when {
                    // Only a successful result with a non-empty value is saved. That result is
                    // emitted after the write completes.
                    result.type() == Goldfinger.Type.SUCCESS && !result.value().isNullOrEmpty() ->
                        Completable.fromCallable {
                            preferenceProvider.saveEncryptedPIN(result.value() ?: "")
                        }
                            .toSingleDefault(result)
                            .toObservable()
                    result.type() == Goldfinger.Type.ERROR ->
                        Observable.error(IllegalStateException("The fingerprint reader gave up"))
                    else -> Observable.just(result)
                }
            }

    companion object {
        const val KEY_NAME = "pin"
    }
}
