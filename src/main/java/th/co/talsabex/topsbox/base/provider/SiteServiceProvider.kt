/*
 * Wraps the shared site service so callers can fetch site configs and the website list as RxJava
 * Singles. Config requests are scoped to the code of the currently saved store config, and fall
 * back to "default" when none is loaded.
 */
package th.co.talsabex.topsbox.base.provider

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.mmonetworking.model.StoreView
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.SiteService

@Singleton
class SiteServiceProvider @Inject constructor(
        private val mmoNetworkingProvider: MMONetworkingProvider,
        private val storeConfigProvider: StoreConfigProvider) {

    /**
     * Read on every call, so a config saved later through StoreConfigProvider applies to the next
     * request.
     */
    private fun resolveStoreCode(): String {
        return storeConfigProvider.storeConfig?.code ?: "default"
    }

    private fun getSiteService(): SiteService {
        return mmoNetworkingProvider.siteService
    }

    /**
     * To get config of site
     *
     * @param siteCodeArray Site codes.
     * @return List<StoreConfig>
     */
    fun storeConfig(siteCodeArray: Array<String>): Single<List<StoreConfig>> {
        return getSiteService().storeConfig(resolveStoreCode(), siteCodeArray)
    }

    /**
     * To get list of website
     *
     * @return List<StoreView>
     */
    fun storeView(): Single<List<StoreView>> {
        return getSiteService().storeView()
    }
}
