/*
 * Backs one product-bundle row in an Epoxy list. It holds a TopsBoxCartTotalBundle and a Relay of
 * CartTotalBundleRelay values, along with optional bind, unbind and visibility listeners, and
 * inflates list_item_product_bundle into an EpoxyBaseViewHolder. Each setter calls onMutation
 * before storing its value, so configuration has to finish before addTo. addTo snapshots the
 * hashCode, and the pre-bind and post-bind hooks compare against it. Because of that, equals and
 * hashCode cover the bundle, the relay and whether each listener is set.
 */
package th.co.talsabex.topsbox.shopping.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay2.Relay;

import org.jetbrains.annotations.NotNull;

import th.co.talsabex.topsbox.base.epoxy.EpoxyBaseViewHolder;
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle;
import th.co.talsabex.topsbox.shopping.relay.CartTotalBundleRelay;

public class ProductBundleModel_ extends ProductBundleModel implements GeneratedModel<EpoxyBaseViewHolder>, ProductBundleModelBuilder {
  /**
   * Optional callbacks. Null disables the callback, and only their presence, not their identity,
   * affects equality.
   */
  private OnModelBoundListener<ProductBundleModel_, EpoxyBaseViewHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductBundleModel_, EpoxyBaseViewHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductBundleModel_, EpoxyBaseViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductBundleModel_, EpoxyBaseViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base addTo puts the model in the controller first, then addWithDebugValidation records the
   * state that later validation compares against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductBundleModel_)) return false;
    if (!super.equals(o)) return false;
    ProductBundleModel_ that = (ProductBundleModel_) o;
    // Each listener pair matches when both are set or both are null, so a rebuild that passes
    // fresh lambdas is not seen as a change.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Unlike the listeners, the bundle and the relay are compared by value with their own equals,
    // and a null matches only a null.
    if (cartTotalBundle != null ? !cartTotalBundle.equals(that.cartTotalBundle) : that.cartTotalBundle != null) {
      return false;
    }
    // A different, unequal relay instance alone is enough to make two otherwise identical models
    // unequal.
    if (removeFromCartRelay != null ? !removeFromCartRelay.equals(that.removeFromCartRelay) : that.removeFromCartRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field. For example, with no listeners set, a base hash h, a bundle
   * hash b and a relay hash r, the result is h*31^6 + 31*b + r.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cartTotalBundle != null ? cartTotalBundle.hashCode() : 0);
    result = 31 * result + (removeFromCartRelay != null ? removeFromCartRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductBundleModel_{"
        + "cartTotalBundle=" + cartTotalBundle
        + ", removeFromCartRelay=" + removeFromCartRelay
        + "}"
        + super.toString();
  }

  @Override
  public ProductBundleModel_ cartTotalBundle(@NotNull TopsBoxCartTotalBundle cartTotalBundle) {
    // onMutation runs before the field changes, so a model that is already added is rejected
    // before its bundle is overwritten.
    onMutation();
    this.cartTotalBundle = cartTotalBundle;
    return this;
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder() {
    return new EpoxyBaseViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This is the default resource; a call to layout(int) replaces it.
    return th.co.talsabex.topsbox.R.layout.list_item_product_bundle;
  }

  @Override
  public void handlePostBind(final EpoxyBaseViewHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyBaseViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductBundleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductBundleModel_ onBind(
      OnModelBoundListener<ProductBundleModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductBundleModel_ onUnbind(
      OnModelUnboundListener<ProductBundleModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductBundleModel_ removeFromCartRelay(@NotNull Relay<CartTotalBundleRelay> removeFromCartRelay) {
    // Replacing the relay is a mutation like any other setter, so it must happen before the model
    // is added.
    onMutation();
    this.removeFromCartRelay = removeFromCartRelay;
    return this;
  }

  @Override
  public ProductBundleModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cartTotalBundle = null;
    this.removeFromCartRelay = null;
    super.reset();
    return this;
  }

  @Override
  public ProductBundleModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductBundleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductBundleModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyBaseViewHolder object) {
    // The base unbind completes before the unbind listener hears about it.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @NotNull
  public TopsBoxCartTotalBundle cartTotalBundle() {
    return cartTotalBundle;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyBaseViewHolder object) {
    // Order is listener first, then base handling; onVisibilityStateChanged below follows the same
    // order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @NotNull
  public Relay<CartTotalBundleRelay> removeFromCartRelay() {
    return removeFromCartRelay;
  }

  @Override
  public ProductBundleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductBundleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductBundleModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductBundleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductBundleModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductBundleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductBundleModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductBundleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductBundleModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductBundleModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductBundleModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
