/*
 * Lists the kinds of change a cart item update can carry.
 */
package th.co.talsabex.topsbox.shopping.model.constant

enum class TopsBoxUpdateCartItemAction {
    UNKNOWN,
    ADD,
    REMOVE
}
