/*
 * Places a one-click order for a signed-in user and returns it with product image URLs filled in.
 * Payment methods and stored cards are fetched in parallel; then the "fullpayment" method and one
 * card are chosen. A shipping address is built from the store configuration, the store shipping
 * information is set, and the cart is checked out. The cart id is then validated, the order is
 * loaded, and each order item is matched by position with the first media entry fetched for its
 * SKU. A guest user, or any failing step, ends the chain with an error.
 */
package th.co.talsabex.topsbox.dashboard.usecase

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject
import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodAdditionalData
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodExtensionAttributes
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.Order
import tech.valteno.mmonetworking.model.ProductMedia
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase
import th.co.talsabex.topsbox.shopping.usecase.SetStoreShippingInformationUseCase

class CheckoutOneClickUseCase @Inject constructor(
    private val userCartServiceProvider: UserCartServiceProvider,
    private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider,
    private val orderServiceProvider: OrderServiceProvider,
    private val productDetailServiceProvider: ProductDetailServiceProvider,
    private val setStoreShippingInformationUseCase: SetStoreShippingInformationUseCase,
    private val validateCartIdUseCase: ValidateCartIdUseCase,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider,
    private val preferenceProvider: PreferenceProvider,
    private val schedulersFacade: SchedulersFacade
) {

    /**
     * Builds one Single that runs every step in order. Nothing runs until it is subscribed, and
     * the first error stops all later steps.
     */
    fun execute(): Single<TopsBoxOrder> {
        // Guests are rejected before any network call is made, with ERROR_GUEST_NOT_ENABLED as the
        // error message.
        return (if (userProfileProvider.isGuestUser()) {
            Single.error(Throwable(ERROR_GUEST_NOT_ENABLED))
        } else {
            // Both requests are subscribed on the io scheduler, so they run in parallel. The zip
            // emits a pair only when both succeed, and either error fails the whole chain.
            Singles.zip(
                userCartServiceProvider.paymentMethod().subscribeOn(schedulersFacade.io),
                topsBoxUserServiceProvider.storeCard()
                    .subscribeOn(schedulersFacade.io)
                    .map {
                        // Prefer the saved default card when there is more than one
                        if (it.size != 1) {
                            // With no stored cards, first() throws NoSuchElementException inside
                            // map, which becomes the Single's error. With three cards and none
                            // matching the saved id, the first card is used. With exactly one
                            // card, the saved id is never checked.
                            it.firstOrNull { it.p2c2pId == preferenceProvider.getDefaultStoreCardId() }
                                ?: it.first()
                        } else {
                            it.first()
                        }
                    }
            )
        })
            .map {
                // first { } throws NoSuchElementException when no method has code "fullpayment",
                // which fails the chain here. The chosen card is passed along unchanged.
                val paymentMethod = it.first.first { it.code == "fullpayment" }
                paymentMethod to it.second
            }
            .flatMap {
                val paymentMethod = it.first
                val storeCard = it.second

                // The address combines the customer's first and last name with the store's own
                // location. Any store field that is missing, including when storeConfig itself is
                // null, is replaced by the fixed literal after its elvis operator. City is read
                // from the same region field as region.
                val shippingAddress = BillingAddress(
                    firstName = userProfileProvider.topsBoxCustomer.firstName,
                    lastName = userProfileProvider.topsBoxCustomer.lastName,
                    street = listOf(
                        storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.address
                            ?: "Minion Rd."
                    ),
                    countryId = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.countryCode
                        ?: "TH",
                    telephone = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.phoneNumber
                        ?: "0899999999",
                    postcode = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.postcode
                        ?: "10500",
                    regionId = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.regionId
                        ?: 534,
                    region = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.region
                        ?: "Minion Town",
                    city = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.region
                        ?: "bkk",
                    customAttributes = listOf(
                        CustomAttribute(
                            attributeCode = "district_id",
                            value = multiValueOf(
                                storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.districtId
                                    ?: 64
                            ),
                            name = "district_id"
                        ),
                        CustomAttribute(
                            attributeCode = "district",
                            value = multiValueOf(
                                storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.district
                                    ?: "Minion District"
                            ),
                            name = "district"
                        ),
                        CustomAttribute(
                            attributeCode = "subdistrict_id",
                            value = multiValueOf(
                                storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.subdistrictId
                                    ?: 159
                            ),
                            name = "subdistrict_id"
                        ),
                        CustomAttribute(
                            attributeCode = "subdistrict",
                            value = multiValueOf(
                                storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.subDistrict
                                    ?: "Minion Sub"
                            ),
                            name = "subdistrict"
                        )
                    )
                )

                (if (userProfileProvider.isGuestUser()) {
                    // The guest check runs again at this point, after the payment method and card
                    // requests have finished, so the profile is read a second time before anything
                    // is sent to checkout.
                    Single.error(Throwable(ERROR_GUEST_NOT_ENABLED))
                } else {
                    // andThen subscribes to checkout only after the store shipping information
                    // Completable finishes. If setting the shipping information fails, the
                    // checkout request is never sent.
                    setStoreShippingInformationUseCase.execute()
                        .andThen(
                            userCartServiceProvider.checkout(
                                userProfileProvider.topsBoxCustomer.email,
                                CheckoutPaymentMethod(
                                    additionalData = CheckoutPaymentMethodAdditionalData(),
                                    method = paymentMethod.code,
                                    extensionAttributes = CheckoutPaymentMethodExtensionAttributes(
                                        customerEmail = userProfileProvider.topsBoxCustomer.email,
                                        customerName = userProfileProvider.topsBoxCustomer.customerName,
                                        storeCardId = storeCard.p2c2pId
                                    )
                                ),
                                shippingAddress,
                                ""
                            )
                        )
                })
            }
            .flatMap {
                // toSingleDefault passes the checkout result on unchanged once cart id validation
                // completes. A validation error stops the chain before the order is loaded.
                validateCartIdUseCase.execute().toSingleDefault(it)
            }
            .flatMap {
                // Loads the full order using the value that checkout returned.
                orderServiceProvider.order(it)
            }
            .flatMap {
                // The already-loaded order is wrapped in a Single so that it can be zipped with
                // the media list.
                val orderSingle = Single.just(it)

                // The zip fires only after every media request succeeds, so one failing SKU lookup
                // fails the whole result.
                Single.zip(
                    orderSingle,
                    it.items.toObservable()
                        .concatMapSingle {
                            // concatMapSingle sends one media request at a time and keeps the
                            // results in item order. The index-based pairing below depends on that
                            // order.
                            productDetailServiceProvider.media(it.sku)
                        }
                        .map {
                            // An empty media response becomes a default ProductMedia, so each item
                            // adds exactly one entry. For example, with three items where the
                            // second has no media, the list still has three entries and index 1
                            // holds the default.
                            it.firstOrNull() ?: ProductMedia()
                        }
                        .toList(),
                    BiFunction { order: Order, productMediaList: List<ProductMedia> ->
                        val topsBoxOrder = TopsBoxOrder.createFrom(order)
                        // Each item takes the media entry at the same position in the media list, so the
                        // pairing depends on the two lists lining up by index.
                        val items = topsBoxOrder.items.mapIndexed { index, orderItem ->
                            orderItem.copy(
                                _productImageUrl = storeConfigProvider.completeProductImageUrl(productMediaList[index].file)
                            )
                        }
                        // Returns a copy of the order in which only the item list is replaced.
                        topsBoxOrder.copy(items = items)
                    }
                )
            }
    }

    companion object {
        /**
         * This message is the one error both guest checks in execute raise.
         */
        private const val ERROR_GUEST_NOT_ENABLED = "error_guest_not_enabled"
    }

}
