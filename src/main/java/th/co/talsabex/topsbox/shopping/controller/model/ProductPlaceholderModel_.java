/*
 * Concrete model for a placeholder product item that gives ProductPlaceholderModel listener
 * storage, change checks and builder-style setters. It has no data fields of its own, so apart
 * from the superclass, its identity in equals and hashCode rests only on which of the four
 * listeners are set. Listener setters call onMutation before writing. addTo enables debug
 * validation after the superclass adds the model. The pre-bind and post-bind hooks check that
 * nothing changed since the add. Bind, unbind and visibility events reach any stored listener.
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

import th.co.talsabex.topsbox.R;
import th.co.talsabex.topsbox.base.epoxy.EpoxyBaseViewHolder;

public class ProductPlaceholderModel_ extends ProductPlaceholderModel implements GeneratedModel<EpoxyBaseViewHolder>, ProductPlaceholderModelBuilder {
  /**
   * Optional callbacks, compared and hashed by presence only, not by identity.
   */
  private OnModelBoundListener<ProductPlaceholderModel_, EpoxyBaseViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductPlaceholderModel_, EpoxyBaseViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductPlaceholderModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductPlaceholderModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Debug validation is enabled only after the superclass add, so the recorded state is the
    // state at the moment of adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProductPlaceholderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductPlaceholderModel_ that = (ProductPlaceholderModel_) o;
    // Presence-only checks: two models with different but non-null bind listeners still compare
    // equal here.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener mixes in 1 or 0 in a fixed order. For example, with only a bind listener the
    // steps add 1, 0, 0, 0, folded with 31 onto the superclass hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because this class adds no data fields. The superclass text follows
    // them.
    return "ProductPlaceholderModel_{"
        + "}" + super.toString();
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder() {
    return new EpoxyBaseViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The placeholder layout applies unless layout() is called with another resource.
    return R.layout.list_item_product_placeholder;
  }

  @Override
  public void handlePostBind(final EpoxyBaseViewHolder object, final int position) {
    // Notifies the bind listener first, then validates, so a change made inside the listener
    // triggers the "during the bind call" check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final EpoxyBaseViewHolder object,
      final int position) {
    // Fails if the model changed after addTo but before this bind began.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductPlaceholderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductPlaceholderModel_ onBind(
      OnModelBoundListener<ProductPlaceholderModel_, EpoxyBaseViewHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ProductPlaceholderModel_ onUnbind(
      OnModelUnboundListener<ProductPlaceholderModel_, EpoxyBaseViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ProductPlaceholderModel_ reset() {
    // Drops all four listeners before the superclass reset clears the shared state, leaving the
    // model as if it were freshly built.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public ProductPlaceholderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductPlaceholderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductPlaceholderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Only narrows the return type, so chained calls keep returning this concrete class.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyBaseViewHolder holder) {
    // Base unbind runs first, then the unbind listener receives the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, EpoxyBaseViewHolder holder) {
    // The listener gets the visibility numbers before the superclass handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ProductPlaceholderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductPlaceholderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductPlaceholderModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener) {
    // onMutation guards the write, because listener presence is part of equals and hashCode.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ProductPlaceholderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductPlaceholderModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ProductPlaceholderModel_ id(long id) {
    // The id overloads delegate to the superclass and return this, so chaining keeps the concrete
    // type.
    super.id(id);
    return this;
  }

  @Override
  public ProductPlaceholderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductPlaceholderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductPlaceholderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductPlaceholderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ProductPlaceholderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
