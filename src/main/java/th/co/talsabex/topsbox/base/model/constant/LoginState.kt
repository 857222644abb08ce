package th.co.talsabex.topsbox.base.model.constant

/**
 * User login state.
 */
enum class LoginState {
    /**
     * There is no string mapping, so renaming a constant changes its name() value.
     */
    UNREGISTERED,
    LOGGED,
    LOGOUT;
}
