/*
 * Declares the chainable setters for a product-bundle row: the bundle to show, a relay for
 * remove-from-cart events, the row id, its layout, span size and lifecycle listeners. Each method
 * returns the builder so calls chain, and ProductBundleModel_ implements it, narrowing every
 * return type to itself.
 */
package th.co.talsabex.topsbox.shopping.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay2.Relay;

import org.jetbrains.annotations.NotNull;

import th.co.talsabex.topsbox.base.epoxy.EpoxyBaseViewHolder;
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle;
import th.co.talsabex.topsbox.shopping.relay.CartTotalBundleRelay;

public interface ProductBundleModelBuilder {
    /**
     * Sets the bundle the row shows; the bundle is part of the model's equals and hashCode.
     */
    ProductBundleModelBuilder cartTotalBundle(@NotNull TopsBoxCartTotalBundle cartTotalBundle);

    ProductBundleModelBuilder id(long id);

    ProductBundleModelBuilder id(long id1, long id2);

    ProductBundleModelBuilder id(@Nullable CharSequence key);

    ProductBundleModelBuilder id(@Nullable CharSequence key, long id);

    ProductBundleModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    /**
     * Like the other id overloads, this one reduces its arguments to the single id Epoxy uses for
     * diffing.
     */
    ProductBundleModelBuilder id(@Nullable Number... ids);

    ProductBundleModelBuilder layout(@LayoutRes int layoutRes);

    ProductBundleModelBuilder onBind(OnModelBoundListener<ProductBundleModel_, EpoxyBaseViewHolder> listener);

    ProductBundleModelBuilder onUnbind(OnModelUnboundListener<ProductBundleModel_, EpoxyBaseViewHolder> listener);

    ProductBundleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductBundleModel_, EpoxyBaseViewHolder> listener);

    ProductBundleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductBundleModel_, EpoxyBaseViewHolder> listener);

    /**
     * Supplies a relay typed to accept CartTotalBundleRelay values. The row keeps this reference,
     * and a relay that is not equal to the previous one makes the model compare unequal.
     */
    ProductBundleModelBuilder removeFromCartRelay(@NotNull Relay<CartTotalBundleRelay> removeFromCartRelay);

    ProductBundleModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
