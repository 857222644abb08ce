/*
 * Converts TopsBoxStaffCustomer to and from a JSON object by hand. fromJson streams through the
 * object, matches each key against a fixed option table by index, decodes values through one
 * shared String adapter and keeps them in nullable locals. toJson writes all four keys in a fixed
 * order. Both directions depend on the same four key names that the model's @Json annotations
 * declare.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class TopsBoxStaffCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<TopsBoxStaffCustomer>() {
    /**
     * The when branches in fromJson rely on this index order: 0 is device_id and 3 is lastname.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("device_id", "name", "email", "lastname")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "deviceId")

    override fun fromJson(reader: JsonReader): TopsBoxStaffCustomer {
        var deviceId: String? = null
        var name: String? = null
        var email: String? = null
        var lastname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a key fails at once rather than falling back to the
                // default.
                0 -> deviceId = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'deviceId' was null at ${reader.path}")
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                2 -> email = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
                3 -> lastname = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'lastname' was null at ${reader.path}")
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields in the input
                    // don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input keep the constructor's empty-string default; for example,
        // {"name":"A"} yields name A and three empty strings.
        return TopsBoxStaffCustomer()
                .copy(
                        deviceId = deviceId ?: TopsBoxStaffCustomer().deviceId,
                        name = name ?: TopsBoxStaffCustomer().name,
                        email = email ?: TopsBoxStaffCustomer().email,
                        lastname = lastname ?: TopsBoxStaffCustomer().lastname
                )
    }

    override fun toJson(writer: JsonWriter, value: TopsBoxStaffCustomer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        this.stringAdapter.toJson(writer, value.deviceId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("email")
        this.stringAdapter.toJson(writer, value.email)
        writer.name("lastname")
        this.stringAdapter.toJson(writer, value.lastname)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(TopsBoxStaffCustomer)"
}
