package th.co.talsabex.topsbox.base.model.constant

/**
 * The customer's checkout method.
 */
enum class TopsBoxCheckoutMethod {

    /**
     * Checkout by face.
     */
    FACE,

    /**
     * Checkout manually.
     */
    MANUAL
}
