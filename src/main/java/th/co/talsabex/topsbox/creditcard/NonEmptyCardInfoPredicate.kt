/*
 * Passes card info on only when it carries encrypted data or an error description.
 */
package th.co.talsabex.topsbox.creditcard

import io.reactivex.functions.Predicate

import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo

internal object NonEmptyCardInfoPredicate : Predicate<TopsBoxEncryptedCardInfo> {

    override fun test(encryptedCardInfo: TopsBoxEncryptedCardInfo): Boolean {
        // Both strings empty, as in the default instance, fails the test.
        return encryptedCardInfo.encryptedCardInfo.isNotEmpty() || encryptedCardInfo.errorDescription.isNotEmpty()
    }
}
