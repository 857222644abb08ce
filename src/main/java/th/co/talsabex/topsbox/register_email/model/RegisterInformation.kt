/*
 * Holds the four sign-up form values, each defaulting to an empty string, and is Parcelable so it
 * can be stored in a Bundle.
 */
package th.co.talsabex.topsbox.register_email.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegisterInformation(
        val email: String = "",
        val password: String = "",
        val name: String = "",
        val lastName: String = ""
): Parcelable
