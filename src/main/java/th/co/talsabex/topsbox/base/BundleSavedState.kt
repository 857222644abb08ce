/*
 * Holds a Bundle alongside the parent view state so it can be saved and restored through a Parcel.
 * The constructor that reads from a Parcel and writeToParcel must handle the fields in the same
 * order: first the super state, then the bundle.
 */
package th.co.talsabex.topsbox.base

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.customview.view.AbsSavedState
import kotlin.jvm.JvmField

class BundleSavedState : AbsSavedState {

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<BundleSavedState> = object : Parcelable.ClassLoaderCreator<BundleSavedState> {
      override fun createFromParcel(source: Parcel, loader: ClassLoader?): BundleSavedState {
        return BundleSavedState(source, loader)
      }

      override fun createFromParcel(source: Parcel): BundleSavedState {
        return BundleSavedState(source, null)
      }

      override fun newArray(size: Int): Array<BundleSavedState?> {
        return arrayOfNulls(size)
      }
    }
  }

  var bundle: Bundle = Bundle()

  constructor(superState: Parcelable) : super(superState)

  constructor(source: Parcel, classLoader: ClassLoader?) : super(source, classLoader) {
    // If the parcel holds a null bundle, an empty Bundle is used, so bundle is never null.
    bundle = source.readBundle(classLoader) ?: Bundle()
  }

  override fun writeToParcel(out: Parcel?, flags: Int) {
    super.writeToParcel(out, flags)
    out?.writeBundle(bundle)
  }
}
