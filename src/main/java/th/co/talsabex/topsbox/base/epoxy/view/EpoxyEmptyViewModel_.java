/*
 * An Epoxy model for an EpoxyEmptyView that it builds in code, fills its parent in both directions
 * and takes a whole grid row. It carries one optional resource id, emptyRes, which is pushed to
 * the view on bind. Each setter calls onMutation before changing a field, and the bind hooks check
 * that the model was not changed after it was added to a controller or while it was being bound.
 * After the view gets emptyRes, handlePostBind runs the bound listener, checks again and calls
 * useProps. The remaining overrides only return this, typed as the concrete model, so calls chain.
 */
package th.co.talsabex.topsbox.base.epoxy.view;

import android.view.ViewGroup;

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

import java.util.BitSet;

@SuppressWarnings({
  "IncompleteDataClass",
  "unchecked"
})
public class EpoxyEmptyViewModel_ extends EpoxyModel<EpoxyEmptyView> implements GeneratedModel<EpoxyEmptyView>, EpoxyEmptyViewModelBuilder {
  // All four listeners are optional, and every hook below checks for null before calling one.
  private OnModelBoundListener<EpoxyEmptyViewModel_, EpoxyEmptyView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyEmptyViewModel_, EpoxyEmptyView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyEmptyViewModel_, EpoxyEmptyView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyEmptyViewModel_, EpoxyEmptyView> onVisibilityChangedListener_epoxyGeneratedModel;

  // emptyRes sets a bit here and reset clears them all.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Bitset index: 0 */
  @Nullable
  private Integer emptyRes_Integer = (Integer) null;

  public EpoxyEmptyViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo places the model in the controller first. addWithDebugValidation then records
    // this model's state, when the controller has debug validation on, so the later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyEmptyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyEmptyViewModel_ that = (EpoxyEmptyViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Two models that differ
    // only in which lambda they hold are therefore equal, and a new listener instance alone does
    // not make the model count as changed.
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
    // Both null counts as a match; one null and one set does not.
    if ((emptyRes_Integer != null ? !emptyRes_Integer.equals(that.emptyRes_Integer) : that.emptyRes_Integer != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 and emptyRes adds its own hash or 0, so models
    // that are equal also hash equally.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (emptyRes_Integer != null ? emptyRes_Integer.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyEmptyViewModel_{"
        + "emptyRes_Integer=" + emptyRes_Integer
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyEmptyView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return; layout(int) below
    // refuses one as well.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count, for example 3 in a three-column grid, so the empty view sits
    // alone on its row.
    return totalSpanCount;
  }

  @Override
  protected EpoxyEmptyView buildView(ViewGroup parent) {
    EpoxyEmptyView v = new EpoxyEmptyView(parent.getContext());
    // MATCH_PARENT in both directions makes the view fill the parent it is created for.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EpoxyEmptyView view_epoxyGeneratedModel, final int position) {
    // Runs before bind, so a setter called between addTo and binding is reported with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyEmptyView object, int position) {
    // The listener runs before the second check, so a listener that changes the model is caught as
    // a change during the bind call.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // useProps comes last, after bind has set emptyRes, so the view acts on its final value.
    object.useProps();
  }

  @Override
  public EpoxyEmptyViewModel_ reset() {
    // Returns the model to its defaults: no listeners, no assigned attributes and a null emptyRes.
    // super.reset then clears the base model's own state, and the model is returned for chaining.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.emptyRes_Integer = (Integer) null;
    super.reset();
    return this;
  }

  /**
   * <i>Optional</i>: Default value is (Integer) null
   *
   * @see EpoxyEmptyView#setEmptyRes(Integer)
   */
  @Override
  public EpoxyEmptyViewModel_ emptyRes(@Nullable Integer emptyRes) {
    // The bit is set and onMutation runs before the field is written, so a change made after the
    // model was added is flagged before it takes effect.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.emptyRes_Integer = emptyRes;
    return this;
  }

  @Nullable
  public Integer emptyRes() {
    return emptyRes_Integer;
  }

  @Override
  public EpoxyEmptyViewModel_ onBind(
      OnModelBoundListener<EpoxyEmptyViewModel_, EpoxyEmptyView> listener) {
    // Setting a listener counts as a mutation like any other setter, and passing null removes it.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ onUnbind(
      OnModelUnboundListener<EpoxyEmptyViewModel_, EpoxyEmptyView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyEmptyViewModel_, EpoxyEmptyView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyEmptyViewModel_, EpoxyEmptyView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyEmptyView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener is told first, then the base model handles the same event.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyEmptyView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EpoxyEmptyViewModel_ show(boolean show) {
    // This override and those below only narrow the return type, so a chained call keeps access to
    // emptyRes and the listener setters.
    super.show(show);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ layout(@LayoutRes int arg0) {
    // Refused for the same reason as getDefaultLayout: the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(final EpoxyEmptyView object) {
    super.bind(object);
    // A null emptyRes is passed on as null, so the view's setter decides what an unset value
    // means.
    object.setEmptyRes(emptyRes_Integer);
  }

  @Override
  public void bind(EpoxyEmptyView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so everything is bound.
    if (!(previousModel instanceof EpoxyEmptyViewModel_)) {
      bind(object);
      return;
    }
    EpoxyEmptyViewModel_ that = (EpoxyEmptyViewModel_) previousModel;
    super.bind(object);

    // Only a changed emptyRes is pushed. If both models hold null, or both hold the same id,
    // setEmptyRes is skipped; going from a value to null calls setEmptyRes(null).
    if ((emptyRes_Integer != null ? !emptyRes_Integer.equals(that.emptyRes_Integer) : that.emptyRes_Integer != null)) {
      object.setEmptyRes(emptyRes_Integer);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
