/*
 * Clears the current user's cart, adds one fixed item and checks out with the payment method whose
 * code is "free", using store information for the billing address. All steps form one RxJava
 * Single chain: cart items, then removals, then add, then payment methods, then checkout, then
 * cart-id validation. Each step starts only after the previous one succeeds. An error at any step
 * ends the chain with that error and skips the rest. The Single emits the string returned by
 * checkout.
 */
package th.co.talsabex.topsbox.dashboard.usecase

import io.reactivex.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodAdditionalData
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodExtensionAttributes
import tech.valteno.mmonetworking.model.CustomAttribute
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase

class ExitWithoutPurchaseUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val userCartServiceProvider: UserCartServiceProvider,
    private val topsBoxUserCartServiceProvider: TopsBoxUserCartServiceProvider,
    private val validateCartIdUseCase: ValidateCartIdUseCase,
    private val storeConfigProvider: StoreConfigProvider
) {
    // Empties the cart, adds the placeholder item and checks out with the "free" payment method,
    // using the store's own address as billing address.
    fun execute(): Single<String> {
        // flattenAsObservable turns the item list into separate emissions, so each cart item gets
        // its own removal call.
        return userCartServiceProvider.cartItem()
            .flattenAsObservable { it }
            .flatMapSingle {
                // toSingleDefault re-emits the removed item once the removal completes.
                // flatMapSingle may finish removals in any order, which is harmless because only
                // completion matters.
                userCartServiceProvider.removeItem(it.itemId.toString())
                    .toSingleDefault(it)
            }
            .toList()
            .flatMap {
                // toList waits until every removal has completed. An empty cart yields an empty
                // list, so the add still runs.
                topsBoxUserCartServiceProvider.addItem(THANKS_FOR_WALKING_BY)
            }
            .flatMap {
                // Payment methods are fetched only after the add, so the list reflects the cart as
                // it is now.
                userCartServiceProvider.paymentMethod()
            }
            .map {
                // first throws NoSuchElementException when no method has code "free", and map
                // turns that into an error of the Single, so checkout never runs.
                it.first { it.code == "free" }
            }
            .flatMap {
                // Customer fields and store information are read when this step runs, not when
                // execute is called. Each billing field falls back to its own default on its own.
                // For example, a null storeInformation uses every default, while a null postcode
                // alone replaces only the postcode.
                userCartServiceProvider.checkout(
                    userProfileProvider.topsBoxCustomer.email,
                    CheckoutPaymentMethod(
                        method = it.code,
                        additionalData = CheckoutPaymentMethodAdditionalData(),
                        extensionAttributes = CheckoutPaymentMethodExtensionAttributes(
                            customerName = userProfileProvider.topsBoxCustomer.customerName,
                            customerEmail = userProfileProvider.topsBoxCustomer.email
                        )
                    ),
                    billingAddress = BillingAddress(
                        countryId = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.countryCode ?: "TH",
                        firstName = userProfileProvider.topsBoxCustomer.firstName,
                        lastName = userProfileProvider.topsBoxCustomer.lastName,
                        region = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.region ?: "Minion Town",
                        regionId = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.regionId ?: 534,
                        regionCode = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.region ?: "bkk",
                        postcode = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.postcode ?: "10500",
                        street = listOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.address ?: "Minion Rd."),
                        telephone = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.phoneNumber ?: "0899999999",
                        customAttributes = listOf(
                            CustomAttribute("district_id", multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.districtId ?: 64), attributeCode = "district_id"),
                            CustomAttribute("district", multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.district ?: "Minion District"), attributeCode = "district"),
                            CustomAttribute("subdistrict_id", multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.subdistrictId ?: 159), attributeCode = "subdistrict_id"),
                            CustomAttribute("subdistrict", multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.subDistrict ?: "Minion Sub"), attributeCode = "subdistrict")
                        )
                    ),
                    orderRemark = ""
                )
            }
            .flatMap {
                // Validation runs only after checkout has succeeded. Its completion passes the
                // checkout string through. Its failure fails the whole Single even though the
                // order has already been placed.
                validateCartIdUseCase.execute().toSingleDefault(it)
            }
    }

    companion object {
        /**
         * Identifier passed to addItem as the only item left in the cart.
         */
        private const val THANKS_FOR_WALKING_BY = "thanks-for-walking-by"
    }
}
