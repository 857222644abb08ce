/*
 * Creates a staff job for one cart item by passing it to the service provider's createJob and
 * returning that Completable unchanged.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.Completable

import javax.inject.Inject

import th.co.talsabex.topsbox.base.model.TopsBoxCartItem
import th.co.talsabex.topsbox.base.provider.ChickenLittleServiceProvider

class CreateStaffJobUseCase @Inject constructor(
    private val chickenLittleServiceProvider: ChickenLittleServiceProvider
) {

    fun execute(topsBoxCartItem: TopsBoxCartItem): Completable {
        return chickenLittleServiceProvider
            .createJob(topsBoxCartItem)
    }

}
