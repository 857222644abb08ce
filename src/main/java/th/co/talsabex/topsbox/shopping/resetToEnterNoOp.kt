/*
 * Completion callback for reset-to-enter that takes no argument and does nothing.
 */
package th.co.talsabex.topsbox.shopping

internal val resetToEnterNoOp: () -> Unit = {}
