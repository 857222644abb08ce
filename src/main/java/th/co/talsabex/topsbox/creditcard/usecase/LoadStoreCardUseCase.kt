/*
 * Builds the user's card list by zipping a debit-card BIN list with the cards from the user
 * service. The BIN list is downloaded as JSON from Firebase Storage and parsed with Moshi. Each
 * card is then marked as default from the stored preference, and as debit from a BIN match.
 */
package th.co.talsabex.topsbox.creditcard.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import durdinapps.rxfirebase2.RxFirebaseStorage

import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Singles

import javax.inject.Inject

import th.co.talsabex.topsbox.base.model.TopsBoxDebitCardValidatorItem
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.base.provider.FirebaseStorageProvider
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider

class LoadStoreCardUseCase @Inject constructor(
  private val firebaseStorageProvider: FirebaseStorageProvider,
  private val userServiceProvider: TopsBoxUserServiceProvider,
  private val preferenceProvider: PreferenceProvider,
  private val moshi: Moshi
) {

  fun execute(): Single<List<TopsBoxStoreCard>> {
    val adapter: JsonAdapter<List<TopsBoxDebitCardValidatorItem>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, TopsBoxDebitCardValidatorItem::class.java)
    )

    // Caps the download at 1024 * 1024 = 1,048,576 bytes. An empty or failed download, or bad
    // JSON, gives an empty BIN list, so no card is marked debit; a failed card request still fails
    // the zip.
    val json = RxFirebaseStorage.getBytes(firebaseStorageProvider.getDebitJsonLocation(), 1024L * 1024)
      .flatMapSingle(ParseDebitCardJson(adapter))
      .onErrorReturnItem(emptyList())

    val response = userServiceProvider.storeCard()

    return Singles.zip(json, response) { debitCardList, cardList ->
      cardList.map {
        val isDefault = it.p2c2pId == preferenceProvider.getDefaultStoreCardId()
        // For example "1234-56XX-XXXX-7890" becomes "123456XXXXXX7890", and this dash-free form is
        // also what the copy below stores.
        val cleanPan = it.maskedPan.replace("-", "")
        // The BIN is compared with the first six characters of maskedPan after the dashes are
        // removed.
        val isDebitCard = debitCardList.any { debitCard -> debitCard.BIN == cleanPan.take(6) }
        it.copy(maskedPan = cleanPan, isDefaultCard = isDefault, isDebitCard = isDebitCard)
      }
    }
  }

  private class ParseDebitCardJson(private val adapter: JsonAdapter<List<TopsBoxDebitCardValidatorItem>>) :
    Function<ByteArray, Single<List<TopsBoxDebitCardValidatorItem>>> {
    override fun apply(bytes: ByteArray): Single<List<TopsBoxDebitCardValidatorItem>> {

      return Single.fromCallable {
        // A JSON null makes fromJson return null, which orEmpty turns into an empty list.
        val content = String(bytes)
        adapter.fromJson(content).orEmpty()
      }
    }
  }
}
