/*
 * Backs one cart-total segment row in an Epoxy list. It holds a CartTotalSegmentItem plus optional
 * bind, unbind and visibility listeners, inflates list_item_cart_total_segment into an
 * EpoxyBaseViewHolder, and forwards lifecycle events to whichever listeners are set. Every setter
 * calls onMutation first, which Epoxy uses to reject changes to a model already added to a
 * controller, so all configuration must come before addTo. addTo records the model's hashCode and
 * the bind hooks compare against it, which is why equals and hashCode cover every field a setter
 * can change.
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

import org.jetbrains.annotations.NotNull;

import tech.valteno.mmonetworking.model.CartTotalSegmentItem;

import th.co.talsabex.topsbox.R;
import th.co.talsabex.topsbox.base.epoxy.EpoxyBaseViewHolder;

public class CartTotalSegmentModel_ extends CartTotalSegmentModel implements GeneratedModel<EpoxyBaseViewHolder>, CartTotalSegmentModelBuilder {
  /**
   * Each listener is optional and null means no callback; only whether a listener is set counts
   * toward equals and hashCode.
   */
  private OnModelBoundListener<CartTotalSegmentModel_, EpoxyBaseViewHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CartTotalSegmentModel_, EpoxyBaseViewHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CartTotalSegmentModel_, EpoxyBaseViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CartTotalSegmentModel_, EpoxyBaseViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller, then registers it for debug validation, which records its
   * hashCode so that later changes can be detected during binding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CartTotalSegmentModel_)) return false;
    if (!super.equals(o)) return false;
    CartTotalSegmentModel_ that = (CartTotalSegmentModel_) o;
    // Listeners are compared only by being set or not. Two builds that pass new lambda instances
    // therefore still compare equal, and the row is not treated as changed for that reason alone.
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
    // Null-safe item comparison: two null items are equal, a null and a non-null item are not, and
    // otherwise the item's own equals decides.
    if (cartTotalSegmentItem != null ? !cartTotalSegmentItem.equals(that.cartTotalSegmentItem) : that.cartTotalSegmentItem != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fields that equals checks, so equal models hash alike. For example, with base
   * hash h, only onBind set and a null item, the result is ((((h*31+1)*31)*31)*31)*31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cartTotalSegmentItem != null ? cartTotalSegmentItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CartTotalSegmentModel_{"
        + "cartTotalSegmentItem=" + cartTotalSegmentItem
        + "}"
        + super.toString();
  }

  @Override
  public CartTotalSegmentModel_ cartTotalSegmentItem(@NotNull CartTotalSegmentItem cartTotalSegmentItem) {
    // onMutation runs before the assignment, so on a model that is already added the check fails
    // before the item is replaced.
    onMutation();
    this.cartTotalSegmentItem = cartTotalSegmentItem;
    return this;
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder() {
    return new EpoxyBaseViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) has supplied another resource.
    return R.layout.list_item_cart_total_segment;
  }

  @Override
  public void handlePostBind(final EpoxyBaseViewHolder object, int position) {
    // The bind listener runs before the state check. A listener that alters the model during bind
    // therefore makes the check fail with this message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyBaseViewHolder object, final int position) {
    // Runs before binding and compares the current hashCode with the one recorded in addTo, which
    // catches setters called after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CartTotalSegmentModel_ hide() {
    // hide, show, layout and spanSizeOverride only call the base method and return this model
    // typed as CartTotalSegmentModel_, so chains keep the concrete type.
    super.hide();
    return this;
  }

  @Override
  public CartTotalSegmentModel_ onBind(
      OnModelBoundListener<CartTotalSegmentModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartTotalSegmentModel_ onUnbind(
      OnModelUnboundListener<CartTotalSegmentModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartTotalSegmentModel_ reset() {
    // Clears every field this class adds, then lets the base class reset its own state.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cartTotalSegmentItem = null;
    super.reset();
    return this;
  }

  @Override
  public CartTotalSegmentModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CartTotalSegmentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CartTotalSegmentModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyBaseViewHolder object) {
    // The listener is notified only after the base unbind has finished; with no listener set, this
    // method just unbinds.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @NotNull
  public CartTotalSegmentItem cartTotalSegmentItem() {
    return cartTotalSegmentItem;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyBaseViewHolder object) {
    // The listener runs first, then the base handler, and both receive the same percentages and
    // pixel sizes.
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

  @Override
  public CartTotalSegmentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartTotalSegmentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartTotalSegmentModel_, EpoxyBaseViewHolder> listener) {
    // Setting a visibility listener also counts as a mutation, so it must likewise be set before
    // the model is added.
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartTotalSegmentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartTotalSegmentModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartTotalSegmentModel_ id(long id) {
    // Each id overload forwards to the matching base id method and returns this model for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public CartTotalSegmentModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartTotalSegmentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartTotalSegmentModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartTotalSegmentModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CartTotalSegmentModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
