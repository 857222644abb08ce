/*
 * Maps any customer to UserType.USER; none of the customer's fields are read.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.functions.Function
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.model.constant.UserType

internal object UserTypeMapper : Function<TopsBoxCustomer, UserType> {
    override fun apply(t: TopsBoxCustomer): UserType {
        return UserType.USER
    }
}
