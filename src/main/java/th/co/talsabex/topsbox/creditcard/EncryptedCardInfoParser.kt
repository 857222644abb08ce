/*
 * Parses the page's card JSON into TopsBoxEncryptedCardInfo as a Callable that Single.fromCallable
 * runs.
 */
package th.co.talsabex.topsbox.creditcard

import com.squareup.moshi.JsonAdapter

import java.util.concurrent.Callable

import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo

internal class EncryptedCardInfoParser(private val adapter: JsonAdapter<TopsBoxEncryptedCardInfo>, private val json: String) : Callable<TopsBoxEncryptedCardInfo> {
    override fun call(): TopsBoxEncryptedCardInfo {
        // A JSON null gives an empty default instance; malformed JSON throws instead.
        return adapter.fromJson(json)
                ?: TopsBoxEncryptedCardInfo()
    }
}
