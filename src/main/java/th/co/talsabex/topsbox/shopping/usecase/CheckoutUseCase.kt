/*
 * Places a card-paid order for a signed-in customer and returns it with full product image URLs.
 * execute is a single Rx chain: it picks the payment method, builds a billing address from store
 * config, sets shipping, submits checkout, validates, fetches the order, attaches media per item,
 * and may set a default stored card. Each stage is a flatMap, so an error at any stage ends the
 * chain and later stages never run. Profile and store config are read while the chain runs, not
 * captured at construction.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.Completable
import io.reactivex.Single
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

import th.co.talsabex.topsbox.base.model.TopsBoxCreditCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase

class CheckoutUseCase @Inject constructor(
    private val userCartServiceProvider: UserCartServiceProvider,
    private val orderServiceProvider: OrderServiceProvider,
    private val productDetailServiceProvider: ProductDetailServiceProvider,
    private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider,
    private val setStoreShippingInformationUseCase: SetStoreShippingInformationUseCase,
    private val updateDefaultStoreCardUseCase: UpdateDefaultStoreCardUseCase,
    private val validateCartIdUseCase: ValidateCartIdUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    /**
     * The plain card info supplies the CVV, holder name and stored-card id, while the encrypted
     * info supplies the masked number, expiry and encrypted payload.
     */
    fun execute(topsBoxCreditCardInfo: TopsBoxCreditCardInfo, topsBoxEncryptedCardInfo: TopsBoxEncryptedCardInfo): Single<TopsBoxOrder> {
        // Guests get a failed Single at once, before any network call is made.
        return if (userProfileProvider.isGuestUser()) {
            Single.error(Throwable(ERROR_GUEST_NOT_ENABLED))
        } else {
            // first throws NoSuchElementException when no method has code "fullpayment", which
            // fails the whole Single.
            userCartServiceProvider
                .paymentMethod()
                .map { it.first { paymentMethod -> paymentMethod.code == "fullpayment" } }
                .flatMap { paymentMethod ->

                    // Bill to the store's own address, falling back to fixed values when the store config lacks them
                    val billingAddress = BillingAddress(
                        firstName = userProfileProvider.topsBoxCustomer.firstName,
                        lastName = userProfileProvider.topsBoxCustomer.lastName,
                        region = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.region ?: "Minion Town",
                        regionId = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.regionId ?: 534,
                        regionCode = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.region ?: "bkk",
                        countryId = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.countryCode ?: "TH",
                        street = listOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.address ?: "Minion Rd."),
                        telephone = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.phoneNumber ?: "0899999999",
                        postcode = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.postcode ?: "10500",
                        customAttributes = listOf(
                            CustomAttribute("district_id", multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.districtId ?: 64), attributeCode = "district_id"),
                            CustomAttribute("district", multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.district ?: "Minion District"), attributeCode = "district"),
                            CustomAttribute("subdistrict_id", multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.subdistrictId ?: 159), attributeCode = "subdistrict_id"),
                            CustomAttribute("subdistrict", multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.subDistrict ?: "Minion Sub"), attributeCode = "subdistrict")
                        )
                    )

                    // andThen subscribes to checkout only after shipping information completes, so
                    // checkout never runs against a cart whose shipping step failed. Whatever
                    // checkout emits is passed on through validation and becomes the argument to
                    // order().
                    setStoreShippingInformationUseCase.execute()
                        .andThen(userCartServiceProvider.checkout(
                            email = userProfileProvider.topsBoxCustomer.email,
                            paymentMethod = CheckoutPaymentMethod(
                                additionalData = CheckoutPaymentMethodAdditionalData(
                                    ccNumberEnc = topsBoxEncryptedCardInfo.maskedCardInfo,
                                    ccExpMonth = topsBoxEncryptedCardInfo.expMonthCardInfo,
                                    ccExpYear = topsBoxEncryptedCardInfo.expYearCardInfo,
                                    ccSecureVerify = topsBoxCreditCardInfo.cvv
                                ),
                                method = paymentMethod.code,
                                extensionAttributes = CheckoutPaymentMethodExtensionAttributes(
                                    encryptedCardInfo = topsBoxEncryptedCardInfo.encryptedCardInfo,
                                    customerEmail = userProfileProvider.topsBoxCustomer.email,
                                    customerName = topsBoxCreditCardInfo.cardHolderName,
                                    shouldStoreCard = true,
                                    storeCardId = topsBoxCreditCardInfo.topsStoreCard.p2c2pId
                                )
                            ),
                            billingAddress = billingAddress,
                            orderRemark = ""
                        ))
                }
                .flatMap { cartId ->
                    validateCartIdUseCase.execute().toSingleDefault(cartId)
                }
                .flatMap { cartId ->

                    orderServiceProvider
                        .order(cartId)

                }.flatMap { order ->

                    Singles
                        .zip(
                            Single.just(order),
                            order
                                .items
                                .toObservable()
                                .concatMapSingle { orderItem ->
                                    productDetailServiceProvider
                                        .media(orderItem.sku)
                                }.map {
                                    // Items whose media list is empty get a default ProductMedia,
                                    // so the list keeps exactly one entry per order item.
                                    // concatMapSingle keeps item order, which the index lookup
                                    // below relies on. For items [A, B, C] where B has no media,
                                    // the list is [mediaA, ProductMedia(), mediaC].
                                    it.firstOrNull() ?: ProductMedia()
                                }.toList()
                        ) { fetchedOrder: Order, productMediaList: List<ProductMedia> ->
                            val topsBoxOrder = TopsBoxOrder.createFrom(fetchedOrder)

                            // The item at index i takes its image from productMediaList[i], so
                            // this works only while both lists come from the same order items in
                            // the same order.
                            topsBoxOrder.copy(
                                items = topsBoxOrder.items.mapIndexed { index, item ->
                                    item.copy(
                                        _productImageUrl = storeConfigProvider.completeProductImageUrl(productMediaList[index].file)
                                    )
                                }
                            )
                        }
                }.flatMap {

                    // After the order is fetched, the stored cards are loaded. Exactly one card
                    // makes it the default; zero or several cards change nothing. Either way the
                    // order built above is emitted, unless the card calls fail.
                    topsBoxUserServiceProvider
                        .storeCard()
                        .flatMapCompletable { cards ->
                            if (cards.size == 1) {
                                // With a single stored card, that card's p2c2pId is made the
                                // default.
                                updateDefaultStoreCardUseCase.execute(cards.first().p2c2pId)
                            } else {
                                // Any count other than one completes without a call, so
                                // toSingleDefault still emits the order.
                                Completable.complete()
                            }
                        }
                        .toSingleDefault(it)
                }
        }
    }

    companion object {
        /**
         * The guest rejection is sent as this key string in the Throwable message, not as a typed
         * exception.
         */
        private const val ERROR_GUEST_NOT_ENABLED = "error_guest_not_enabled"
    }

}
