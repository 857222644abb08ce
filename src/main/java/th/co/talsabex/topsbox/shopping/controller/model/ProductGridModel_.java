/*
 * Concrete model for a grid product item that adds listener storage, change checks and
 * builder-style setters on top of ProductGridModel. Every setter that writes a field calls
 * onMutation first, so a change made after the model was added to a controller can be caught.
 * addTo registers the model and then turns on debug validation. handlePreBind and handlePostBind
 * then check that the state has not moved since it was added. equals and hashCode combine the
 * superclass result, whether each listener is present, and the values of cartTotalBundle and
 * removeFromCartRelay. Bind, unbind and visibility events are forwarded to whichever listeners are
 * set.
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

import th.co.talsabex.topsbox.R;
import th.co.talsabex.topsbox.base.epoxy.EpoxyBaseViewHolder;
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle;
import th.co.talsabex.topsbox.shopping.relay.CartTotalBundleRelay;

public class ProductGridModel_ extends ProductGridModel implements GeneratedModel<EpoxyBaseViewHolder>, ProductGridModelBuilder {
  /**
   * Optional callbacks. Only whether each one is null counts in equals and hashCode, so replacing
   * one listener with another does not make the model compare as changed.
   */
  private OnModelBoundListener<ProductGridModel_, EpoxyBaseViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductGridModel_, EpoxyBaseViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductGridModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductGridModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass adds the model first, then debug validation records the state that later
   * validateStateHasNotChangedSinceAdded calls compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also rejects null and models of other classes before the superclass comparison
    // runs.
    if (!(o instanceof ProductGridModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductGridModel_ that = (ProductGridModel_) o;
    // Listeners are compared by presence only, since two lambdas with the same behaviour would not
    // be equal by reference.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: both null counts as equal, while exactly one null counts as different.
    if ((cartTotalBundle != null ? !cartTotalBundle.equals(that.cartTotalBundle) : that.cartTotalBundle != null)) {
      return false;
    }
    if ((removeFromCartRelay != null ? !removeFromCartRelay.equals(that.removeFromCartRelay) : that.removeFromCartRelay != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each listener mixes in 1 when set and 0 when
    // not, folded with 31, so with only an unbind listener the four steps add 0, 1, 0, 0 in that
    // order.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cartTotalBundle != null ? cartTotalBundle.hashCode() : 0);
    result = 31 * result + (removeFromCartRelay != null ? removeFromCartRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only this class's two data fields inside the braces, then appends the superclass text.
    return "ProductGridModel_{" +
        "cartTotalBundle=" + cartTotalBundle +
        ", removeFromCartRelay=" + removeFromCartRelay +
        "}" + super.toString();
  }

  @Override
  public ProductGridModel_ cartTotalBundle(
      @NotNull TopsBoxCartTotalBundle cartTotalBundle) {
    // If onMutation throws, the assignment never runs and the field keeps its old value.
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
    // Used whenever layout() has not been called with another resource.
    return R.layout.list_item_product_grid;
  }

  @Override
  public void handlePostBind(final EpoxyBaseViewHolder object, final int position) {
    // The listener runs before validation, so any change it makes to the model is reported with
    // the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final EpoxyBaseViewHolder object,
      final int position) {
    // Catches changes made between addTo and the start of binding, labelled with the bind
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductGridModel_ hide() {
    // Delegates to the superclass and returns this typed as the concrete model, so chained calls
    // keep access to this class's setters.
    super.hide();
    return this;
  }

  @Override
  public ProductGridModel_ onBind(
      OnModelBoundListener<ProductGridModel_, EpoxyBaseViewHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ProductGridModel_ onUnbind(
      OnModelUnboundListener<ProductGridModel_, EpoxyBaseViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ProductGridModel_ removeFromCartRelay(
      @NotNull Relay<CartTotalBundleRelay> removeFromCartRelay) {
    onMutation();
    this.removeFromCartRelay = removeFromCartRelay;
    return this;
  }

  @Override
  public ProductGridModel_ reset() {
    // Clears every field of this class before the superclass reset, so a reused model carries no
    // listeners, cart bundle or relay from its earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cartTotalBundle = null;
    this.removeFromCartRelay = null;
    super.reset();
    return this;
  }

  @Override
  public ProductGridModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductGridModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductGridModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyBaseViewHolder holder) {
    // The base unbind runs first, and only afterwards is the listener told, with the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @NotNull
  public TopsBoxCartTotalBundle cartTotalBundle() {
    return cartTotalBundle;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, EpoxyBaseViewHolder holder) {
    // The listener is notified before the superclass handles the same visibility numbers.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder holder) {
    // As with onVisibilityChanged, the listener hears the new state before the superclass does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @NotNull
  public Relay<CartTotalBundleRelay> removeFromCartRelay() {
    return removeFromCartRelay;
  }

  @Override
  public ProductGridModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductGridModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductGridModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener) {
    // Goes through onMutation like the other setters, because listener presence is part of equals
    // and hashCode.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ProductGridModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductGridModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ProductGridModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductGridModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductGridModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductGridModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductGridModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ProductGridModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
