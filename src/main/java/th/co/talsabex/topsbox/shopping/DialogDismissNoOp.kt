/*
 * Dialog callback that does nothing with the dialog it receives; the companion instance can be
 * reused wherever one is required.
 */
package th.co.talsabex.topsbox.shopping

import android.content.DialogInterface

internal class DialogDismissNoOp : (@JvmSuppressWildcards DialogInterface) -> Unit {
  companion object {
    val instance = DialogDismissNoOp()
  }

  override fun invoke(it: DialogInterface) {
  }
}
