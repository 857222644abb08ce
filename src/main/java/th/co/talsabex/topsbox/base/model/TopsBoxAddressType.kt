/*
 * Resolves address type slugs to enum values, defaulting to shipping.
 */
package th.co.talsabex.topsbox.base.model

enum class TopsBoxAddressType(val slug: String) {
    SHIPPING("shipping"), BILLING("billing");

    companion object {
        private val slugMap = values().associateBy(TopsBoxAddressType::slug)

        fun fromAddressTypeSlug(addressTypeSlug: String): TopsBoxAddressType =
            slugMap[addressTypeSlug.toLowerCase()] ?: SHIPPING
    }
}
