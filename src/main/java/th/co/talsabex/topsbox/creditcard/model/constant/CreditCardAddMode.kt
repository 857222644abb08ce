/*
 * Lists two constants, NORMAL and ADD_MORE, with no fields or behavior of their own.
 */
package th.co.talsabex.topsbox.creditcard.model.constant

enum class CreditCardAddMode() {
    NORMAL,
    ADD_MORE
    ;
}
