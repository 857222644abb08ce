/*
 * Defines the app states with their slugs and looks a state up by its slug.
 */
package th.co.talsabex.topsbox.base.model.constant

/**
 * The app state.
 */
enum class AppState(val slug: String) {
    ENTER("enter"),
    IN_STORE("in_store"),
    PURCHASE_COMPLETE("purchase_complete");

    companion object {
        private val slugMap = AppState.values().associateBy(AppState::slug)

        /**
         * Any slug not in the map, including a case mismatch, yields ENTER.
         */
        fun fromSlug(slug: String) = slugMap[slug] ?: ENTER
    }
}
