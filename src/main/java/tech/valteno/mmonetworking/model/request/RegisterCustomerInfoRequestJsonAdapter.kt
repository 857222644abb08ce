/*
 * Converts a RegisterCustomerInfoRequest to and from a JSON object with Moshi, using delegate
 * adapters that are looked up once in the constructor. fromJson walks the object's names and
 * matches each against options by index. It decodes known values into local nullable variables,
 * skips everything else, and then lays those values over a default-constructed request, so keys
 * missing from the JSON keep their defaults. toJson writes all seven keys in the same order as
 * options, so reading its output gives every field back.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDate
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomerExtensionAttributes
import tech.valteno.mmonetworking.model.constant.Gender
import java.io.IOException

class RegisterCustomerInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCustomerInfoRequest>() {

    /**
     * Each name's position here is the index selectName returns, so the branches in fromJson must
     * follow this order. Wire names differ from the Kotlin properties, for example
     * custom_attributes for customAttributes and extension_attribute for extensionAttributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstname", "email", "lastname", "dob",
            "gender", "custom_attributes", "extension_attribute")
    /**
     * This one string adapter reads and writes firstname, email and lastname alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "firstname")
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "dob")
    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter<Gender>(Gender::class.java, emptySet(), "gender")
    /**
     * Types.newParameterizedType keeps the element type, so list entries are decoded as
     * CustomAttribute objects rather than untyped values.
     */
    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> = moshi.adapter<List<CustomAttribute>>(Types.newParameterizedType(List::class.java, CustomAttribute::class.java), emptySet(), "customAttributes")
    private val customerExtensionAttributesAdapter: JsonAdapter<CustomerExtensionAttributes> = moshi.adapter<CustomerExtensionAttributes>(CustomerExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegisterCustomerInfoRequest)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RegisterCustomerInfoRequest {
        var firstName: String? = null
        var email: String? = null
        var lastName: String? = null
        var dob: LocalDate? = null
        var gender: Gender? = null
        var customAttributes: List<CustomAttribute>? = null
        var attributes: CustomerExtensionAttributes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // When selectName matches a name, it consumes it and returns its index; otherwise it
            // returns -1 without consuming it, which is why the unknown branch calls skipName
            // before skipValue. If a key appears twice, the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null is rejected with a JsonDataException
                // naming the path, while a missing key is tolerated; the same holds for every
                // field below.
                0 -> firstName = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'firstname' was null at ${reader.path}")
                1 -> email = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
                2 -> lastName = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'lastname' was null at ${reader.path}")
                3 -> dob = localDateAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'dob' was null at ${reader.path}")
                4 -> gender = genderAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'gender' was null at ${reader.path}")
                5 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
                6 -> attributes = customerExtensionAttributesAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
            }
        }
        reader.endObject()

        // Absent fields keep the defaults.
        val request = RegisterCustomerInfoRequest()
        // copy is called positionally, so the argument order must match the primary constructor
        // order of RegisterCustomerInfoRequest. For {"email":"a@b","extra":1}, extra is skipped,
        // email becomes "a@b", and the other six fields come from RegisterCustomerInfoRequest().
        return request.copy(firstName ?: request.firstname, email ?: request.email, lastName ?: request.lastname,
                dob ?: request.dob, gender ?: request.gender, customAttributes ?: request.customAttributes,
                attributes ?: request.extensionAttributes)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RegisterCustomerInfoRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("firstname")
            stringAdapter.toJson(this, value.firstname)
            name("email")
            stringAdapter.toJson(this, value.email)
            name("lastname")
            stringAdapter.toJson(this, value.lastname)
            name("dob")
            localDateAdapter.toJson(this, value.dob)
            name("gender")
            genderAdapter.toJson(this, value.gender)
            name("custom_attributes")
            listOfCustomAttributeAdapter.toJson(this, value.customAttributes)
            name("extension_attribute")
            customerExtensionAttributesAdapter.toJson(this, value.extensionAttributes)
            endObject()
        }
    }
}
