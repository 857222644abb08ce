/*
 * Defines the login modes with their slugs and looks a mode up by its slug.
 */
package th.co.talsabex.topsbox.base.model.constant

/**
 * Login mode of the app.
 */
enum class LoginMode(val slug: String) {
    EMAIL("email"),

    FACEBOOK("facebook");

    companion object {
        private val slugMap = LoginMode.values().associateBy(LoginMode::slug)

        /**
         * Unmatched slugs fall back to EMAIL.
         */
        fun fromSlug(slug: String) = slugMap[slug] ?: EMAIL
    }
}
