/*
 * Maps the two sort directions to uppercase slugs and back.
 */
package tech.valteno.mmonetworking.model.constant

/**
 * jenis pengurutan apakah menaik atau menurun
 */
enum class SortDirection(val slug: String) {
  ASC("ASC"), DESC("DESC");

  companion object {
    private val slugMap =
        values().associateBy {
          it.slug
        }

    fun fromSlug(slug: String): SortDirection {
      // Uppercasing first makes "desc" match DESC; any other text falls back to ASC.
      return slugMap[slug.toUpperCase()] ?: ASC
    }
  }
}
