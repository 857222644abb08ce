/*
 * Fetches a single CMS block by identifier for the current store. Each call reads the service from
 * MMONetworkingProvider and the store code from StoreConfigProvider, so later changes to either
 * are picked up.
 */
package th.co.talsabex.topsbox.base.provider

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.CmsBlockPage
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.CmsService

@Singleton
data class CMSProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    private val cmsService: CmsService
        get() = mmoNetworkingProvider.cmsService

    /**
     * Empty when no store config is loaded or the config has no code.
     */
    private fun storeCode(): String {
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    fun getByIdentifier(identifier: String): Single<CmsBlockPage> {
        // Asks for page 1 with a page size of 1, filtered on the "identifier" field, so only the
        // first matching block is requested.
        return cmsService.cmsBlockSearch(
            storeCode = storeCode(),
            pageSize = 1.toString(),
            currentPage = 1.toString(),
            searchCriteria = APIFilterSearchCriteria.Builder()
                .and(
                    APIFilter.Builder()
                        .field("identifier")
                        .value(identifier)
                        .build()
                )
                .build()
                .getToQueryMap()
        )
    }

    companion object {

    }

}
