/*
 * Declares the chainable setters used to configure a grid product list item before it is added to
 * a controller. Each method returns the builder, so calls can be strung together in one
 * expression, for example id, then cartTotalBundle, then removeFromCartRelay. The id overloads
 * offer several ways to form the item's identity from numbers or text. The listener setters attach
 * callbacks for bind, unbind and visibility events. The last two setters supply the cart bundle
 * and the relay that the item holds.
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

/**
 * Builder interface for ProductGridModel_
 */
public interface ProductGridModelBuilder {

  ProductGridModelBuilder id(long id);

  ProductGridModelBuilder id(long id1, long id2);

  ProductGridModelBuilder id(@Nullable CharSequence key);

  ProductGridModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Takes a first key plus any number of further keys, so a composite text identity can be passed
   * without joining it first.
   */
  ProductGridModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  ProductGridModelBuilder id(@Nullable Number... ids);

  ProductGridModelBuilder layout(@LayoutRes int layoutRes);

  ProductGridModelBuilder onBind(
      OnModelBoundListener<ProductGridModel_, EpoxyBaseViewHolder> onModelBoundListener);

  ProductGridModelBuilder onUnbind(
      OnModelUnboundListener<ProductGridModel_, EpoxyBaseViewHolder> onModelUnboundListener);

  ProductGridModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductGridModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener);

  ProductGridModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductGridModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener);

  ProductGridModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Both setters below are marked NotNull, and the implementing model both stores their values and
   * compares them in equals.
   */
  ProductGridModelBuilder cartTotalBundle(
      @NotNull TopsBoxCartTotalBundle cartTotalBundle);

  ProductGridModelBuilder removeFromCartRelay(
      @NotNull Relay<CartTotalBundleRelay> removeFromCartRelay);
}
