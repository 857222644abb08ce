/*
 * Holds a profile decoded from JSON by Moshi, with each field mapped from its snake_case key, and
 * can be passed between Android components as a Parcelable. Every field has a default, so a
 * missing key yields an empty string, false, an empty name object or StaffFlag.UNSPECIFIED. The
 * helper members choose a first name, last name or email by trying alternatives in a fixed order
 * and return an empty string when none is set.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import th.co.talsabex.topsbox.base.model.constant.StaffFlag

@JsonClass(generateAdapter = true)
@Parcelize
data class T1CProfile(
    @Json(name = "has_email_online") val hasEmailOnline: Boolean = false,
    @Json(name = "has_mobile") val hasMobile: Boolean = false,
    @Json(name = "profile_picture_url") val profilePictureUrl: String = "",
    @Json(name = "mobile") val mobile: String = "",
    @Json(name = "title") val title: T1CTitle = T1CTitle(),
    @Json(name = "english_name") val englishName: T1CEnglishName = T1CEnglishName(),
    @Json(name = "card_no") val cardNo: String = "",
    @Json(name = "mobile_country") val mobileCountry: String = "",
    @Json(name = "has_online_member") val hasOnlineMember: Boolean = false,
    @Json(name = "has_activate") val hasActivate: Boolean = false,
    @Json(name = "profile_email") val profileEmail: String = "",
    @Json(name = "thai_name") val thaiName: T1CThaiName = T1CThaiName(),
    @Json(name = "online_email") val onlineEmail: String = "",
    @Json(name = "has_pin") val hasPin: Boolean = false,
    @Json(name = "is_staff") val isStaff: StaffFlag = StaffFlag.UNSPECIFIED
) : Parcelable {
    // Prefers the name in the requested language and falls back to the other one.
    fun nameAccordingToLang(languageCode: String): String {
        // Only the exact code "en" takes the English-first branch; any other value, including "EN"
        // or "th", prefers the Thai name. For example, with "en", an empty English first name and
        // a Thai first name "A", the result is "A".
        return when (languageCode) {
            "en" -> {
                when {
                    englishName.first.isNotEmpty() -> englishName.first
                    thaiName.first.isNotEmpty() -> thaiName.first
                    else -> ""
                }
            }
            else -> when {
                thaiName.first.isNotEmpty() -> thaiName.first
                englishName.first.isNotEmpty() -> englishName.first
                else -> ""
            }
        }
    }

    /**
     * Uses the same language precedence and empty-string fallback as nameAccordingToLang, applied
     * to the last names.
     */
    fun lastNameAccordingToLang(languageCode: String): String {
        return when (languageCode) {
            "en" -> {
                when {
                    englishName.last.isNotEmpty() -> englishName.last
                    thaiName.last.isNotEmpty() -> thaiName.last
                    else -> ""
                }
            }
            else -> when {
                thaiName.last.isNotEmpty() -> thaiName.last
                englishName.last.isNotEmpty() -> englishName.last
                else -> ""
            }
        }
    }

    /**
     * The online email takes priority over the profile email even when both are non-empty.
     */
    val email: String get() = when {
        onlineEmail.isNotEmpty() -> onlineEmail
        profileEmail.isNotEmpty() -> profileEmail
        else -> ""
    }

    /**
     * A default-constructed profile reports false here, because only a non-empty card number
     * counts as existing.
     */
    val isExist: Boolean get() =cardNo.isNotEmpty()
}
