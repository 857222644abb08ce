/*
 * Holds one loaded page of orders together with the search criteria that produced it, and derives
 * whether more pages remain and which page number to request next.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.SearchCriteria

@Parcelize
data class TopsBoxOrderPage(
  val totalCount: Int = 0,
  val items: List<TopsBoxOrder> = emptyList(),
  val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable {

  val hasMorePage: Boolean
    get() {
      return totalCount > searchCriteria.totalItemLoaded
    }

  val nextPage: Int
    get() = searchCriteria.currentPage + 1
}
