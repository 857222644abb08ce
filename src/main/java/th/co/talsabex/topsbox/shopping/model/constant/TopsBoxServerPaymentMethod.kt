/*
 * Maps payment method slugs from the server to enum constants.
 */
package th.co.talsabex.topsbox.shopping.model.constant

enum class TopsBoxServerPaymentMethod(val slug: String) {

    POS("checkmo"),
    CREDIT_CARD("fullpayment"),
    UNKNOWN("");

    companion object {
        private val methodsBySlug = values().associateBy(TopsBoxServerPaymentMethod::slug)
        /**
         * Any slug not in the table falls back to UNKNOWN rather than null or an exception.
         */
        fun fromSlug(slug: String) = methodsBySlug[slug] ?: UNKNOWN
    }
}
