/*
 * Converts Gender values to and from their integer slug in JSON, with null on output written as
 * the unspecified slug.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import tech.valteno.mmonetworking.model.constant.Gender

class GenderAdapter : JsonAdapter<Gender>() {
    override fun fromJson(reader: JsonReader): Gender {
        // Expects a JSON number; the integer-to-constant mapping lives in Gender.fromSlug.
        return Gender.fromSlug(reader.nextInt())
    }

    override fun toJson(writer: JsonWriter, value: Gender?) {
        // Mapping null to UNSPECIFIED means this adapter never writes a JSON null.
        val slug = when (value) {
            Gender.UNSPECIFIED -> Gender.UNSPECIFIED.slug
            Gender.MALE -> Gender.MALE.slug
            Gender.FEMALE -> Gender.FEMALE.slug
            null -> Gender.UNSPECIFIED.slug
        }
        writer.value(slug)
    }
}
