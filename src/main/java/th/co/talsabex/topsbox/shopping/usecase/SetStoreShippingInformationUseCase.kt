/*
 * Points the signed-in user's cart at the current store's address and a shipping method for it. It
 * first builds one ShippingAddress from the customer's first and last name plus the store
 * information in the store config. It then asks the cart service for shipping estimates for that
 * address and sends the first returned method back with the same address as ShippingInformation.
 * Guest users get an error instead, and no cart call is made for them.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.Completable
import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.request.ShippingInformation
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import javax.inject.Inject

class SetStoreShippingInformationUseCase @Inject constructor(
    private val userCartServiceProvider: UserCartServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider
) {
    /**
     * The guest check, the profile and config reads, and the shippingEstimation call all run when
     * execute is called. Only the map, flatMap and ignoreElement steps wait for a subscriber.
     */
    fun execute(): Completable {
        return if (userProfileProvider.isGuestUser()) {
            // The error key is passed as the Throwable message, so callers can only tell this case
            // apart by that message.
            Completable.error(Throwable(ERROR_GUEST_NOT_ENABLED))
        } else {
            val firstName = userProfileProvider.topsBoxCustomer.firstName
            val lastName = userProfileProvider.topsBoxCustomer.lastName
            // Each field falls back on its own when storeConfig, extensionAttributes,
            // storeInformation or that single field is null. A partly filled store record
            // therefore gives an address that mixes store values with these fixed ones.
            val postcode = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.postcode ?: "10500"
            val street = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.address ?: "Minion Rd."
            val townArea = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.region ?: "Minion Town"
            val country = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.countryCode ?: "TH"
            val regionId = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.regionId ?: 534
            val region = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.region ?: "bkk"
            val tel = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.phoneNumber ?: "0899999999"
            val districtId = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.districtId ?: 64
            val district = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.district ?: "Minion District"
            val subDistrictId = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.subdistrictId ?: 159
            val subDistrict = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.subDistrict ?: "Minion Sub"

            // District and subdistrict ids and names go as custom attributes. Each value is
            // wrapped by multiValueOf, and attributeCode and name are set to the same key.
            val customAttributes = listOf(
                CustomAttribute(
                    attributeCode = "district_id",
                    value = multiValueOf(districtId),
                    name = "district_id"
                ),
                CustomAttribute(
                    attributeCode = "district",
                    value = multiValueOf(district),
                    name = "district"
                ),
                CustomAttribute(
                    attributeCode = "subdistrict_id",
                    value = multiValueOf(subDistrictId),
                    name = "subdistrict_id"
                ),
                CustomAttribute(
                    attributeCode = "subdistrict",
                    value = multiValueOf(subDistrict),
                    name = "subdistrict"
                )
            )

            // This one object is used for both the estimate request and the final
            // ShippingInformation, so the chosen method belongs to the address that is actually
            // saved.
            val shippingAddress = ShippingAddress(
                city = townArea,
                customAttributes = customAttributes,
                countryId = country,
                firstName = firstName,
                lastName = lastName,
                postcode = postcode,
                region = region,
                regionId = regionId,
                street = mutableListOf(street),
                telephone = tel
            )

            val pickupMethod = userCartServiceProvider.shippingEstimation(shippingAddress)

            // The method is taken in the order the service returns it. An empty list makes first()
            // throw NoSuchElementException inside map, and RxJava turns that into an error of the
            // result, so setShippingInformation is never called. ignoreElement drops the saved
            // value, leaving the caller with only completion or error.
            pickupMethod
                .map { shippingMethods ->

                    shippingMethods.first()
                }
                .flatMap { shippingMethod ->
                    userCartServiceProvider.setShippingInformation(
                        ShippingInformation(
                            shippingAddress = shippingAddress,
                            shippingMethodCode = shippingMethod.methodCode,
                            shippingCarrierCode = shippingMethod.carrierCode
                        )
                    )
                }
                .ignoreElement()
        }
    }

    companion object {
        /**
         * Kept private, so code outside can only match the message text of the error.
         */
        private const val ERROR_GUEST_NOT_ENABLED = "error_guest_not_enabled"
    }
}
