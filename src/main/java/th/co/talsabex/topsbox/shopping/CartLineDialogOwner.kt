package th.co.talsabex.topsbox.shopping

/**
 * Gives the cart-line dialog listeners (RemoveBundleProductListener, ResetCartItemListener,
 * UpdateCartItemListener) the fragment whose view model they call.
 */
internal class CartLineDialogOwner(val fragment: ShoppingFragment)
