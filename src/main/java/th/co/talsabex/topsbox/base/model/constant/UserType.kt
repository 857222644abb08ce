/*
 * Lists the two kinds of user, GUEST and USER.
 */
package th.co.talsabex.topsbox.base.model.constant

enum class UserType {
    GUEST,
    USER,
}
