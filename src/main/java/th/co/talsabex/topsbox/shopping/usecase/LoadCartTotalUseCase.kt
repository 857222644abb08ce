/*
 * Builds the cart total the shopper sees. Once the cart id has been validated, it asks either the
 * guest or the user cart service for the totals and the cart items, and pairs them into a
 * TopsBoxCartTotal. The items are converted to TopsBoxCartItem and sorted by id, newest first.
 * Guest items also get image URLs from one media request per item. The result then passes through
 * processProductBundleUseCase and is stored in cartSnapshotProvider before it is emitted, so any
 * subscriber sees the snapshot already updated.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.CartTotal
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxCartItem
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotal
import th.co.talsabex.topsbox.base.provider.CartSnapshotProvider
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider
import th.co.talsabex.topsbox.base.provider.ProductListServiceProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase

class LoadCartTotalUseCase @Inject constructor(
    private val validateCartIdUseCase: ValidateCartIdUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val userCartServiceProvider: UserCartServiceProvider,
    private val guestCartServiceProvider: GuestCartServiceProvider,
    private val productDetailServiceProvider: ProductDetailServiceProvider,
    productListServiceProvider: ProductListServiceProvider,
    loadColorSwatchUseCase: LoadColorSwatchUseCase,
    private val processProductBundleUseCase: ProcessProductBundleUseCase,
    private val storeConfigProvider: StoreConfigProvider,
    private val cartSnapshotProvider: CartSnapshotProvider,
    private val schedulersFacade: SchedulersFacade
) {
    /**
     * The returned Single is cold, so each subscription repeats validation, the requests and the
     * snapshot write. Any failure along the chain, including bundle processing or the snapshot
     * write, reaches the subscriber as an error.
     */
    fun execute(): Single<TopsBoxCartTotal> {
        // The guest-or-user branch, and the cart id its requests carry, are taken once cart-id
        // validation completes (it may create the cart). A validation error skips both requests.
        return validateCartIdUseCase.execute()
            .andThen(Single.defer {
                // The guest check is read inside defer, on each subscription. If the user logs in
                // between two subscriptions, the second one queries the user service.
                if (userProfileProvider.isGuestUser())
                    // zip subscribes to the total request and the item request, each on the io
                    // scheduler, so they run at the same time; if either fails, the whole result
                    // fails. On the guest path, concatMapEager starts every item's media request
                    // at once but emits the results in the sorted order. If any single media
                    // request fails, the whole load fails.
                    Singles.zip(
                        guestCartServiceProvider.cartTotal().subscribeOn(schedulersFacade.io),
                        guestCartServiceProvider.cartItem()
                            .subscribeOn(schedulersFacade.io)
                            .map(GuestCartItemMapper)
                            .map(GuestCartItemSorter)
                            .flattenAsObservable(CartItemListIdentity)
                            .concatMapEager { cartItem ->
                                productDetailServiceProvider.media(cartItem.sku)
                                    .map { media ->
                                        media.map {
                                            // Every media file path becomes a full image URL. An
                                            // item with no media gets an empty imageUrlList.
                                            storeConfigProvider.completeProductImageUrl(it.file)
                                        }
                                    }
                                    .map { cartItem.copy(imageUrlList = it.toMutableList()) }
                                    .subscribeOn(schedulersFacade.io)
                                    .toObservable()
                            }
                            .toList()
                    )
                else
                    Singles.zip(
                        userCartServiceProvider.cartTotal().subscribeOn(schedulersFacade.io),
                        userCartServiceProvider.cartItem()
                            .subscribeOn(schedulersFacade.io)
                            .map(UserCartItemMapper)
                            .map(UserCartItemSorter)
                    )
            })
            .map(CartTotalPairMapper)
            .flatMap(processProductBundleUseCase::execute)
            .flatMap { cartTotal ->
                Completable.fromCallable {
                    // This runs on the thread that delivered the bundle result. If the update
                    // throws, cartTotal is never emitted.
                    cartSnapshotProvider.updateTopsBoxCartTotal(cartTotal)
                }.toSingleDefault(cartTotal)
            }
    }

    /**
     * Converts each guest CartItem one to one, so the list keeps its size and order.
     */
    private object GuestCartItemMapper : Function<List<CartItem>, List<TopsBoxCartItem>> {
        override fun apply(t: List<CartItem>): List<TopsBoxCartItem> {
            return t.map { TopsBoxCartItem.createFrom(it) }
        }
    }

    private object GuestCartItemSorter : Function<List<TopsBoxCartItem>, List<TopsBoxCartItem>> {
        override fun apply(t: List<TopsBoxCartItem>): List<TopsBoxCartItem> {
            // The sort is stable. For example, ids 3, 7, 5 become 7, 5, 3, and items with equal
            // ids keep the order the service returned.
            return t.sortedByDescending { it.id }
        }
    }

    private object CartItemListIdentity : Function<List<TopsBoxCartItem>, List<TopsBoxCartItem>> {
        override fun apply(t: List<TopsBoxCartItem>): List<TopsBoxCartItem> {
            // flattenAsObservable needs a function that gives an Iterable; returning the list
            // unchanged makes each item go downstream as its own emission.
            return t
        }
    }

    private object UserCartItemMapper : Function<List<CartItem>, List<TopsBoxCartItem>> {
        override fun apply(t: List<CartItem>): List<TopsBoxCartItem> {
            // Same one-to-one conversion as the guest path. User items get no extra media lookup,
            // so their imageUrlList is whatever createFrom sets.
            return t.map { TopsBoxCartItem.createFrom(it) }
        }
    }

    private object UserCartItemSorter : Function<List<TopsBoxCartItem>, List<TopsBoxCartItem>> {
        override fun apply(t: List<TopsBoxCartItem>): List<TopsBoxCartItem> {
            return t.sortedByDescending { it.id }
        }
    }

    private object CartTotalPairMapper : Function<Pair<CartTotal, List<TopsBoxCartItem>>, TopsBoxCartTotal> {
        override fun apply(t: Pair<CartTotal, List<TopsBoxCartItem>>): TopsBoxCartTotal {
            // The pair comes from zip: the service total first, then the sorted, converted items.
            return TopsBoxCartTotal.createFrom(t)
        }
    }
}
