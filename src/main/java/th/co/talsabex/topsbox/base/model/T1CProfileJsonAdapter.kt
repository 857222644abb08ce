/*
 * Converts T1CProfile to and from a JSON object with snake_case keys through Moshi. The
 * constructor fetches one adapter per value type from the given Moshi, and both directions share
 * them. fromJson matches each key against the options table and decodes its value into a nullable
 * local, then builds the profile, using defaults for anything absent. toJson writes every property
 * under its key in a fixed order. The nested title and name values go to whatever adapters Moshi
 * supplies for those types.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import th.co.talsabex.topsbox.base.model.constant.StaffFlag

/**
 * JsonAdapter for [T1CProfile].
 */
class T1CProfileJsonAdapter(moshi: Moshi) : JsonAdapter<T1CProfile>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson: has_email_online is 0
   * and is_staff is 14, so inserting or reordering a key shifts every branch after it. The keys
   * must equal the strings written in toJson for a round trip to hold.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("has_email_online",
      "has_mobile", "profile_picture_url", "mobile", "title", "english_name", "card_no",
      "mobile_country", "has_online_member", "has_activate", "profile_email", "thai_name",
      "online_email", "has_pin", "is_staff")

  /**
   * One instance serves all five Boolean properties, not only hasEmailOnline; likewise
   * stringAdapter below serves all six String properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasEmailOnline")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profilePictureUrl")

  private val t1CTitleAdapter: JsonAdapter<T1CTitle> = moshi.adapter(T1CTitle::class.java,
      emptySet(), "title")

  private val t1CEnglishNameAdapter: JsonAdapter<T1CEnglishName> =
      moshi.adapter(T1CEnglishName::class.java, emptySet(), "englishName")

  private val t1CThaiNameAdapter: JsonAdapter<T1CThaiName> = moshi.adapter(T1CThaiName::class.java,
      emptySet(), "thaiName")

  /**
   * Moshi must be able to supply an adapter for StaffFlag when this class is constructed, or
   * construction fails.
   */
  private val staffFlagAdapter: JsonAdapter<StaffFlag> = moshi.adapter(StaffFlag::class.java,
      emptySet(), "isStaff")

  override fun toString(): String = "GeneratedJsonAdapter(T1CProfile)"

  override fun fromJson(reader: JsonReader): T1CProfile {
    reader.beginObject()
    // Each local stays null until its key is seen, which is how a missing key is told apart from a
    // present one; an explicit JSON null is rejected rather than stored.
    var hasEmailOnline: Boolean? = null
    var hasMobile: Boolean? = null
    var profilePictureUrl: String? = null
    var mobile: String? = null
    var title: T1CTitle? = null
    var englishName: T1CEnglishName? = null
    var cardNo: String? = null
    var mobileCountry: String? = null
    var hasOnlineMember: Boolean? = null
    var hasActivate: Boolean? = null
    var profileEmail: String? = null
    var thaiName: T1CThaiName? = null
    var onlineEmail: String? = null
    var hasPin: Boolean? = null
    var isStaff: StaffFlag? = null
    while (reader.hasNext()) {
      // selectName returns the options index of the next key, or -1 for a key not in the table; if
      // a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value throws JsonDataException carrying the
        // reader path, such as $.has_email_online, instead of falling back to the default.
        0 -> hasEmailOnline = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'hasEmailOnline' was null at ${reader.path}")
        1 -> hasMobile = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'hasMobile' was null at ${reader.path}")
        2 -> profilePictureUrl = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'profilePictureUrl' was null at ${reader.path}")
        3 -> mobile = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'mobile' was null at ${reader.path}")
        4 -> title = t1CTitleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'title' was null at ${reader.path}")
        5 -> englishName = t1CEnglishNameAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'englishName' was null at ${reader.path}")
        6 -> cardNo = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'cardNo' was null at ${reader.path}")
        7 -> mobileCountry = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'mobileCountry' was null at ${reader.path}")
        8 -> hasOnlineMember = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'hasOnlineMember' was null at ${reader.path}")
        9 -> hasActivate = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'hasActivate' was null at ${reader.path}")
        10 -> profileEmail = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'profileEmail' was null at ${reader.path}")
        11 -> thaiName = t1CThaiNameAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'thaiName' was null at ${reader.path}")
        12 -> onlineEmail = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'onlineEmail' was null at ${reader.path}")
        13 -> hasPin = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'hasPin' was null at ${reader.path}")
        14 -> isStaff = staffFlagAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isStaff' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value keeps the reader aligned on the next key,
          // so an extra field such as "x": [1, 2] is ignored without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key takes the value that a no-argument T1CProfile carries, read from a fresh
    // instance for each property. Example: {"mobile":"0812","x":1} yields mobile "0812", skips x,
    // and leaves every other property equal to that of T1CProfile().
    return T1CProfile().copy(
        hasEmailOnline = hasEmailOnline ?: T1CProfile().hasEmailOnline,
        hasMobile = hasMobile ?: T1CProfile().hasMobile,
        profilePictureUrl = profilePictureUrl ?: T1CProfile().profilePictureUrl,
        mobile = mobile ?: T1CProfile().mobile,
        title = title ?: T1CProfile().title,
        englishName = englishName ?: T1CProfile().englishName,
        cardNo = cardNo ?: T1CProfile().cardNo,
        mobileCountry = mobileCountry ?: T1CProfile().mobileCountry,
        hasOnlineMember = hasOnlineMember ?: T1CProfile().hasOnlineMember,
        hasActivate = hasActivate ?: T1CProfile().hasActivate,
        profileEmail = profileEmail ?: T1CProfile().profileEmail,
        thaiName = thaiName ?: T1CProfile().thaiName,
        onlineEmail = onlineEmail ?: T1CProfile().onlineEmail,
        hasPin = hasPin ?: T1CProfile().hasPin,
        isStaff = isStaff ?: T1CProfile().isStaff
    )
  }

  override fun toJson(writer: JsonWriter, value: T1CProfile?) {
    if (value == null) {
      // Rejecting null keeps this adapter non-null in both directions, matching fromJson, which
      // never returns null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so the output always carries all fifteen keys
    // in the order below; fromJson does not depend on that order.
    writer.beginObject()
    writer.name("has_email_online")
    booleanAdapter.toJson(writer, value.hasEmailOnline)
    writer.name("has_mobile")
    booleanAdapter.toJson(writer, value.hasMobile)
    writer.name("profile_picture_url")
    stringAdapter.toJson(writer, value.profilePictureUrl)
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("title")
    t1CTitleAdapter.toJson(writer, value.title)
    writer.name("english_name")
    t1CEnglishNameAdapter.toJson(writer, value.englishName)
    writer.name("card_no")
    stringAdapter.toJson(writer, value.cardNo)
    writer.name("mobile_country")
    stringAdapter.toJson(writer, value.mobileCountry)
    writer.name("has_online_member")
    booleanAdapter.toJson(writer, value.hasOnlineMember)
    writer.name("has_activate")
    booleanAdapter.toJson(writer, value.hasActivate)
    writer.name("profile_email")
    stringAdapter.toJson(writer, value.profileEmail)
    writer.name("thai_name")
    t1CThaiNameAdapter.toJson(writer, value.thaiName)
    writer.name("online_email")
    stringAdapter.toJson(writer, value.onlineEmail)
    writer.name("has_pin")
    booleanAdapter.toJson(writer, value.hasPin)
    writer.name("is_staff")
    staffFlagAdapter.toJson(writer, value.isStaff)
    writer.endObject()
  }
}
