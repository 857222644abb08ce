/*
 * Carries a title and a message that can be parcelled between Android components.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SnackBarNotification(
  val title: String,
  val message: String
) : Parcelable
