/*
 * Completion callback for purchase completion that takes no argument and does nothing.
 */
package th.co.talsabex.topsbox.shopping

internal val purchaseCompleteNoOp: () -> Unit = {}
