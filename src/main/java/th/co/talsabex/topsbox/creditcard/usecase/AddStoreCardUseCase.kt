/*
 * Replaces the user's cart contents with a single store-card item, checks out with the supplied
 * card data, and returns the resulting order with product image URLs filled in. Every step is one
 * link in a Single chain, so each step starts only after the previous one emits, and any error
 * ends the whole chain. Store details from storeConfigProvider feed both the billing address and
 * the final image URLs. The customer details from userProfileProvider feed the address and the
 * checkout request.
 */
package th.co.talsabex.topsbox.creditcard.usecase

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable
import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CartItem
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
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase
import javax.inject.Inject

/**
 * Keeps no mutable state of its own; every value comes from the injected providers and the
 * validate use case at call time.
 */
class AddStoreCardUseCase @Inject constructor(
    private val userCartServiceProvider: UserCartServiceProvider,
    private val orderServiceProvider: OrderServiceProvider,
    private val productDetailServiceProvider: ProductDetailServiceProvider,
    private val topsBoxUserCartServiceProvider: TopsBoxUserCartServiceProvider,
    private val validateCartIdUseCase: ValidateCartIdUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    /**
     * toList waits for every cart removal to complete before addItem runs; the removals themselves
     * may finish in any order. An empty cart yields an empty list and the chain still continues.
     * If no payment method has the code "fullpayment", first throws NoSuchElementException and the
     * Single fails.
     */
    fun execute(
        topsBoxCreditCardInfo: TopsBoxCreditCardInfo,
        topsBoxEncryptedCardInfo: TopsBoxEncryptedCardInfo
    ): Single<TopsBoxOrder> =
        userCartServiceProvider
            .cartItem()
            .flattenAsObservable(CartItemListMapper)
            .flatMapSingle { cartItem ->
                userCartServiceProvider.removeItem(cartItem.itemId.toString()).toSingleDefault(cartItem)
            }
            .toList()
            .flatMap { topsBoxUserCartServiceProvider.addItem("storecreditcard") }
            .flatMap { userCartServiceProvider.paymentMethod() }
            .map { it.first { paymentMethod -> paymentMethod.code == "fullpayment" } }
            .flatMap { paymentMethod ->
                val firstName = userProfileProvider.topsBoxCustomer.firstName
                // The customer fields are read when the chain reaches this step, not when execute
                // is called.
                val lastName = userProfileProvider.topsBoxCustomer.lastName
                // Each store field falls back to its own fixed literal when storeConfig,
                // extensionAttributes, storeInformation or the field itself is null. A single
                // missing field therefore leaves the others intact; a null storeConfig makes every
                // field use its default.
                val postcode = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.postcode ?: "10500"
                val region = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.region ?: "Minion Town"
                val address = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.address ?: "Minion Rd."
                val countryCode = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.countryCode ?: "TH"
                val regionId = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.regionId ?: 534
                val city = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.region ?: "bkk"
                val telephone = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.phoneNumber ?: "0899999999"
                // The four custom attributes use the same per-field fallback, and multiValueOf
                // wraps each value, numeric or text. street is a one-element list built from the
                // store address.
                val billingAddress = BillingAddress(
                    firstName = firstName,
                    city = city,
                    postcode = postcode,
                    telephone = telephone,
                    region = region,
                    lastName = lastName,
                    countryId = countryCode,
                    regionId = regionId,
                    street = listOf(address),
                    customAttributes = listOf(
                        CustomAttribute(attributeCode = "district_id", value = multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.districtId ?: 64), name = "district_id"),
                        CustomAttribute(attributeCode = "district", value = multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.district ?: "Minion District"), name = "district"),
                        CustomAttribute(attributeCode = "subdistrict_id", value = multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.subdistrictId ?: 159), name = "subdistrict_id"),
                        CustomAttribute(attributeCode = "subdistrict", value = multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.subDistrict ?: "Minion Sub"), name = "subdistrict")
                    )
                )
                // The card number, expiry month and expiry year come from the encrypted info,
                // while the cvv comes from the plain card info. shouldStoreCard is always true
                // here. The checkout result is passed on unchanged once validateCartIdUseCase
                // completes, and is then used to fetch the order.
                userCartServiceProvider.checkout(
                    email = userProfileProvider.topsBoxCustomer.email,
                    paymentMethod = CheckoutPaymentMethod(
                        additionalData = CheckoutPaymentMethodAdditionalData(
                            ccNumberEnc = topsBoxEncryptedCardInfo.maskedCardInfo,
                            ccExpMonth = topsBoxEncryptedCardInfo.expMonthCardInfo,
                            ccSecureVerify = topsBoxCreditCardInfo.cvv,
                            ccExpYear = topsBoxEncryptedCardInfo.expYearCardInfo
                        ),
                        method = paymentMethod.code,
                        extensionAttributes = CheckoutPaymentMethodExtensionAttributes(
                            encryptedCardInfo = topsBoxEncryptedCardInfo.encryptedCardInfo,
                            customerEmail = userProfileProvider.topsBoxCustomer.email,
                            customerName = userProfileProvider.topsBoxCustomer.customerName,
                            shouldStoreCard = true
                        )
                    ),
                    billingAddress = billingAddress,
                    orderRemark = ""
                )
            }
            .flatMap { validateCartIdUseCase.execute().toSingleDefault(it) }
            .flatMap(orderServiceProvider::order)
            .flatMap {
                // Wraps the order that was already fetched so that zip can combine it with the
                // media list without fetching it again.
                val orderSingle = Single.just(it)
                // Runs one media lookup per order item. An order with no items gives an empty
                // list, and zip then still emits the order.
                val productMediaListSingle = it.items.toObservable()
                    .concatMapSingle { orderItem ->
                        productDetailServiceProvider.media(orderItem.sku)
                    }
                    .map(FirstProductMediaMapper)
                    .toList()
                // Each media entry is read by the position of its item in the converted order, so
                // the media list must have one entry per order item, in item order. concatMapSingle
                // runs the lookups one at a time in item order, and TopsBoxOrder.createFrom keeps
                // the items in the same order.
                Single.zip(orderSingle, productMediaListSingle, BiFunction { order: Order, productMediaList: List<ProductMedia> ->
                    val topsBoxOrder = TopsBoxOrder.createFrom(order)
                    // Item at index i takes its image from media entry i. For example, with three
                    // items the second item gets the URL built from the second lookup's file.
                    val topsBoxOrderItems = topsBoxOrder.items.mapIndexed { index, item ->
                        item.copy(_productImageUrl = storeConfigProvider.completeProductImageUrl(productMediaList[index].file))
                    }
                    // copy replaces only the items list and keeps every other order field.
                    topsBoxOrder.copy(items = topsBoxOrderItems)
                })
            }

    /**
     * Maps each item's media list to a single entry.
     */
    private object FirstProductMediaMapper : Function<List<ProductMedia>, ProductMedia> {
        override fun apply(t: List<ProductMedia>): ProductMedia {
            // An empty media list yields a default ProductMedia instead of failing, so every item
            // still gets an entry and the indices stay aligned with the items.
            return t.firstOrNull() ?: ProductMedia()
        }
    }

    /**
     * Returns the list unchanged, so flattenAsObservable emits each cart item separately.
     */
    private object CartItemListMapper : Function<List<CartItem>, List<CartItem>> {
        override fun apply(t: List<CartItem>): List<CartItem> {
            return t
        }
    }

    companion object
}
