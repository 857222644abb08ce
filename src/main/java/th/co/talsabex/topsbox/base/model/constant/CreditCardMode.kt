package th.co.talsabex.topsbox.base.model.constant

/**
 * Credit card mode.
 */
enum class CreditCardMode {
    /**
     * Unlike most constants here, this has no slug, so there is no string lookup.
     */
    ADD,

    SCAN
}
