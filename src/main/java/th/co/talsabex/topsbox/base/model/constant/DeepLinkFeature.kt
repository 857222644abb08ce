package th.co.talsabex.topsbox.base.model.constant

/**
 * Deeplink feature.
 */
enum class DeepLinkFeature(val slug: String) {
    VERIFY("verify"),
    UNKNOWN("");

    /**
     * Unmatched slugs map to UNKNOWN. Slugs must stay unique, because associateBy keeps only the
     * last duplicate.
     */
    companion object {
        /**
         * The slug-DeepLinkFeature mapper.
         */
        private val slugMap = DeepLinkFeature.values().associateBy(DeepLinkFeature::slug)

        /**
         * Creates [DeepLinkFeature] instance from the slug value.
         */
        fun fromSlug(slug: String) = slugMap[slug] ?: UNKNOWN
    }
}
