/*
 * Places an order paid by store card and returns it as a TopsBoxOrder with product image URLs
 * filled in. execute builds one Rx Single chain: pick the "fullpayment" method, set shipping
 * information, check out the cart with the encrypted card and a billing address taken from store
 * config, validate the cart id, fetch the placed order, look up media for each item, and finally
 * make the card the default when it is the user's only stored card. Each step subscribes only
 * after the previous one succeeds, and any error ends the chain as the Single's error.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject
import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodExtensionAttributes
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.Order
import tech.valteno.mmonetworking.model.ProductMedia
import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.base.model.TopsBoxOrderItem
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase

/**
 * Holds no state of its own beyond the injected providers and use cases, so one instance can run
 * execute repeatedly.
 */
class CheckoutStoreCardUseCase @Inject constructor(
    private val userCartServiceProvider: UserCartServiceProvider,
    private val orderServiceProvider: OrderServiceProvider,
    private val productDetailServiceProvider: ProductDetailServiceProvider,
    private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider,
    private val setStoreShippingInformationUseCase: SetStoreShippingInformationUseCase,
    private val updateDefaultStoreCardUseCase: UpdateDefaultStoreCardUseCase,
    private val validateCartIdUseCase: ValidateCartIdUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider) {

  /**
   * The card's p2c2pId is sent as storeCardId and the encrypted card info is passed through
   * unchanged, with shouldStoreCard always true.
   */
  fun execute(topsBoxStoreCard: TopsBoxStoreCard,
              topsBoxEncryptedCardInfo: TopsBoxEncryptedCardInfo): Single<TopsBoxOrder> {
    // Guests get an error Single at once, so no cart, order or card request is made for them.
    if (userProfileProvider.isGuestUser()) return Single.error(Throwable("error_guest_not_enabled"))
    // first throws when no method has code "fullpayment". Inside map, RxJava turns that exception
    // into an error of the returned Single.
    return userCartServiceProvider.paymentMethod()
        .map { it.first { paymentMethod -> paymentMethod.code == "fullpayment" } }
        .flatMap {
          // The store's own address is used as billing address, with fallbacks when no store config is available
          val address = BillingAddress(
              firstName = userProfileProvider.topsBoxCustomer.firstName,
              lastName = userProfileProvider.topsBoxCustomer.lastName,
              postcode = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.postcode
                  ?: "10500",
              street = listOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.address
                  ?: "Minion Rd."),
              city = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.region
                  ?: "Minion Town",
              countryId = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.countryCode
                  ?: "TH",
              regionId = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.regionId
                  ?: 534,
              region = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.region
                  ?: "bkk",
              telephone = storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.phoneNumber
                  ?: "0899999999",
              customAttributes = listOf(
                  CustomAttribute("district_id", multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.districtId
                      ?: 64), attributeCode = "district_id"),
                  CustomAttribute("district", multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.district
                      ?: "Minion District"), attributeCode = "district"),
                  CustomAttribute("subdistrict_id", multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.subdistrictId
                      ?: 159), attributeCode = "subdistrict_id"),
                  CustomAttribute("subdistrict", multiValueOf(storeConfigProvider.storeConfig?.extensionAttributes?.storeInformation?.subDistrict
                      ?: "Minion Sub"), attributeCode = "subdistrict")))
          // andThen subscribes to checkout only after the shipping Completable completes, so a
          // shipping failure means checkout is never called. The checkout result is what flows to
          // the next steps.
          setStoreShippingInformationUseCase.execute()
              .andThen(userCartServiceProvider.checkout(
                  email = userProfileProvider.topsBoxCustomer.email,
                  paymentMethod = CheckoutPaymentMethod(
                      method = it.code,
                      extensionAttributes = CheckoutPaymentMethodExtensionAttributes(
                          encryptedCardInfo = topsBoxEncryptedCardInfo.encryptedCardInfo,
                          shouldStoreCard = true,
                          storeCardId = topsBoxStoreCard.p2c2pId)),
                  billingAddress = address,
                  orderRemark = ""))
        }.flatMap {
          // toSingleDefault passes the checkout result on unchanged once validation completes. A
          // validation error replaces it.
          validateCartIdUseCase.execute().toSingleDefault(it)
        }.flatMap {
          // Fetches the full order using the value returned by checkout.
          orderServiceProvider.order(it)
        }.flatMap { order: Order ->
          val orderProduct = Single.just(order)
          // concatMapSingle requests media one item at a time and keeps item order. Items without
          // media get an empty ProductMedia, so the list has one entry per item. For example,
          // three items where the second has no media give [m1, ProductMedia(), m3].
          val orderItemProduct = order.items
              .toObservable()
              .concatMapSingle {
                // A media request error fails the whole checkout result, even though the order was
                // already placed.
                productDetailServiceProvider.media(it.sku)
              }
              .map { it.firstOrNull() ?: ProductMedia() }
              .toList()
          // Media is matched to items by position, so media[i] sets the image URL of the i-th item
          // of the converted order.
          Single.zip(orderProduct,
              orderItemProduct,
              BiFunction { topsBoxOrder: Order, media: MutableList<ProductMedia> ->
                return@BiFunction TopsBoxOrder.createFrom(topsBoxOrder).let { order ->
                  order.copy(items = order.items.mapIndexed { i: Int, it: TopsBoxOrderItem ->
                    it.copy(_productImageUrl = storeConfigProvider.completeProductImageUrl(media[i].file))
                  })
                }
              })
        }.flatMap { topsBoxOrder ->
          topsBoxUserServiceProvider.storeCard()
              .flatMapCompletable {
                // Only a single stored card becomes the default. With zero or several cards
                // nothing changes, and the order is still emitted.
                if (it.size == 1) updateDefaultStoreCardUseCase.execute(it.first().p2c2pId)
                else Completable.complete()
              }
              .toSingleDefault(topsBoxOrder)
        }
  }

  /**
   * The companion object declares no members.
   */
  companion object
}
