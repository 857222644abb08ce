package tech.valteno.mmonetworking.model.constant

import com.squareup.moshi.Json

/**
 * nilai jenis kelamin yang dipakai saat membaca dan menulis JSON
 */
enum class Gender(
  val slug: Int
) {
  /**
   * Moshi uses these names as JSON values, while fromSlug takes the Int slug.
   */
  @Json(name = "0")
  UNSPECIFIED(0),

  @Json(name = "1")
  MALE(1),

  @Json(name = "2")
  FEMALE(2);

  companion object {
    @JvmStatic
    private val slugMap =
        values().associateBy {
          it.slug
        }

    /**
     * kita convert int ke Gender
     */
    fun fromSlug(slug: Int): Gender {
      // Any unlisted Int, such as 3, becomes UNSPECIFIED.
      return slugMap[slug] ?: UNSPECIFIED
    }
  }
}
