/*
 * Saves the store config for the given site codes and refreshes remote config at the same time,
 * completing once both finish.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.Completable
import tech.valteno.mmonetworking.model.StoreConfig
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.provider.SiteServiceProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import javax.inject.Inject

class LoadStoreConfigUseCase @Inject constructor(
    private val siteServiceProvider: SiteServiceProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val schedulersFacade: SchedulersFacade
) {

    /**
     * Defaults to the single site code "default".
     */
    fun execute(siteCodeArray: Array<String> = arrayOf("default")): Completable {
        // mergeArray subscribes to both sources at once on the io scheduler, and an error from
        // either ends the result with that error.
        return Completable.mergeArray(
            siteServiceProvider.storeConfig(siteCodeArray)
                .map(FirstStoreConfigSelector)
                .flatMapCompletable { storeConfig: StoreConfig ->
                    Completable.fromAction {
                        storeConfigProvider.saveStoreConfig(storeConfig)
                    }
                }
                .subscribeOn(schedulersFacade.io),
            fetchRemoteConfigUseCase.execute()
                .subscribeOn(schedulersFacade.io)
        )
    }
}
