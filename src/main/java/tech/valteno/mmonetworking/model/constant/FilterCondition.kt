/*
 * Names the filter operators of a search query by lowercase slug and maps a slug back to its
 * operator.
 */
package tech.valteno.mmonetworking.model.constant

/**
 * kondisi filter pencarian, slug-nya ditulis lowercase
 */
enum class FilterCondition(
    val slug: String)
{
    EQ("eq"),
    FINSET("finset"),
    FROM("from"),
    GT("gt"),
    GTEQ("gteq"),
    IN("in"),
    LIKE("like"),
    LT("lt"),
    LTEQ("lteq"),
    MOREQ("moreq"),
    NEQ("neq"),
    NIN("nin"),
    NOTNULL("notnull"),
    NULL("null"),
    TO("to");

    companion object
    {
        private val slugMap = values().associateBy {
            it.slug
        }

        fun fromSlug(slug: String): FilterCondition
        {
            // Input is lowercased first, so "GTEQ" finds GTEQ; an unknown slug becomes EQ rather
            // than failing.
            return slugMap[slug.toLowerCase()] ?: EQ
        }
    }
}
