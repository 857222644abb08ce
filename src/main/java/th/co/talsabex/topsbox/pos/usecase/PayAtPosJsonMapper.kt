/*
 * Serializes a PayAtPosQRInfo to a JSON string with the given Moshi adapter, using an empty string
 * if the adapter returns null.
 */
package th.co.talsabex.topsbox.pos.usecase

import com.squareup.moshi.JsonAdapter
import io.reactivex.functions.Function
import th.co.talsabex.topsbox.pos.model.PayAtPosQRInfo

internal class PayAtPosJsonMapper(private val adapter: JsonAdapter<PayAtPosQRInfo>) :
    Function<PayAtPosQRInfo, String> {
    override fun apply(source: PayAtPosQRInfo) = adapter.toJson(source) ?: ""
}
