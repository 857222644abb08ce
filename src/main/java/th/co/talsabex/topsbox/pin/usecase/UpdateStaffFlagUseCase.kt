/*
 * Syncs the cached customer's staff flag with the flag from the T1C card lookup. execute reads the
 * cached customer and fetches the T1C profile by its card number. When the flags differ and the
 * T1C flag is specified, it builds a copy with the "is_staff" custom attribute replaced or
 * appended, then sends that copy to the remote user service. The resulting customer, changed or
 * not, always goes through the local profile update last.
 */
package th.co.talsabex.topsbox.pin.usecase

import io.reactivex.Single
import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.model.CustomAttribute
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.model.constant.StaffFlag
import th.co.talsabex.topsbox.base.provider.T1CServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.base.provider.UserServiceProvider
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase
import javax.inject.Inject

class UpdateStaffFlagUseCase @Inject constructor(
    private val t1cServiceProvider: T1CServiceProvider,
    private val userServiceProvider: UserServiceProvider,
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val userProfileProvider: UserProfileProvider
) {

    /**
     * The Single ends with the local update's result, and an error from the lookup, the remote
     * update or the local update ends it with that error.
     */
    fun execute(): Single<TopsBoxCustomer> {
        // The customer is read once per call, so later changes to the provider while the chain
        // runs are not seen.
        val topsBoxCustomer = userProfileProvider.topsBoxCustomer

        return t1cServiceProvider.t1cCardNo(topsBoxCustomer.t1CNo)
            .flatMap { t1cProfile ->
                when {
                    // Staff flag unchanged or unspecified: no update required
                    t1cProfile.isStaff == topsBoxCustomer.staffFlag || t1cProfile.isStaff == StaffFlag.UNSPECIFIED ->
                        Single.just(topsBoxCustomer)
                    else -> {
                        // This check chooses between replacing and appending, so no second staff
                        // flag entry is added when one already exists.
                        val hasStaffFlagAttribute = topsBoxCustomer.customAttributes.any { it.attributeCode == MAGENTO_STAFF_FLAG_ATTRIBUTE }

                        // Only the first constructor parameter of the extension attributes
                        // changes, to false, and the other fields are copied as they are.
                        val updatedExtensionAttributes = topsBoxCustomer.extensionAttributes.copy(false)
                        val updatedAttributeList = if (hasStaffFlagAttribute) {
                            // Every entry with the staff flag code gets the new value, while other
                            // attributes keep their order and content.
                            topsBoxCustomer.customAttributes.map { it ->
                                if (MAGENTO_STAFF_FLAG_ATTRIBUTE == it.attributeCode) {
                                    it.copy(
                                        value = multiValueOf(t1cProfile.isStaff.mdcValue)
                                    )
                                } else {
                                    it
                                }
                            }
                        } else {
                            // The list is copied first, so the cached customer's own attribute
                            // list is left untouched.
                            topsBoxCustomer.customAttributes.toMutableList()
                                .apply {
                                    add(
                                        CustomAttribute(
                                            attributeCode = MAGENTO_STAFF_FLAG_ATTRIBUTE,
                                            value = multiValueOf(t1cProfile.isStaff.mdcValue)
                                        )
                                    )
                                }
                        }
                        val updateProfile = topsBoxCustomer.copy(
                            extensionAttributes = updatedExtensionAttributes,
                            customAttributes = updatedAttributeList
                        )

                        // The server's response is discarded, and the locally built profile is
                        // what moves down the chain.
                        userServiceProvider.updateUserProfile(updateProfile.toCustomer)
                            .map {
                                updateProfile
                            }
                    }
                }
            }
            .flatMap {
                // This step receives either the unchanged cached customer or the updated copy.
                updateLocalUserProfileUseCase.execute(it)
            }
    }

    companion object {
        /**
         * This code is matched against existing attributes and used for the appended entry.
         */
        private const val MAGENTO_STAFF_FLAG_ATTRIBUTE = "is_staff"
    }
}
