/*
 * Removes every cart line flagged removable from the signed-in user's cart, skipping the others.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.Completable
import javax.inject.Inject
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider

class RemoveAllProductsUseCase @Inject constructor(
    private val userCartServiceProvider: UserCartServiceProvider
) {

    fun execute(): Completable {
        return userCartServiceProvider.cartItem()
            .flattenAsObservable { it }
            .filter { it.extensionAttributes.isRemovable }
            .flatMapCompletable {
                userCartServiceProvider.removeItem(it.itemId.toString())
            }
    }
}
