/*
 * Finds the subscription screen's eighteen child views by id inside a NestedScrollView root and
 * hands them to SubscriptionBinding. The id table fills slots 1 to 18 of the lookup array, and the
 * constructor picks them out of order to match the base class's parameter list. With no variables,
 * executeBindings only clears the flag and setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.repository.Id;

import com.obretia.netmeds.base.font.LatoTextView;

public class SubscriptionBindingImpl extends SubscriptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is kept for the root, so the highest slot, 18, plus one gives the 19 passed to
    // mapBindings.
    sViewsWithIds.put(Id.tv_netMeds_with_subscription_header, 1);
    sViewsWithIds.put(Id.lv_savings, 2);
    sViewsWithIds.put(Id.tv_you_save_upto_header, 3);
    sViewsWithIds.put(Id.tv_subscription_amount_header, 4);
    sViewsWithIds.put(Id.tv_subscription_description_header, 5);
    sViewsWithIds.put(Id.seekbar, 6);
    sViewsWithIds.put(Id.tv_no_delivers_one, 7);
    sViewsWithIds.put(Id.tv_no_delivers_two, 8);
    sViewsWithIds.put(Id.tv_no_delivers_three, 9);
    sViewsWithIds.put(Id.lv_benefit_header, 10);
    sViewsWithIds.put(Id.header_benefit_header, 11);
    sViewsWithIds.put(Id.rv_benefit_header, 12);
    sViewsWithIds.put(Id.how_its_works, 13);
    sViewsWithIds.put(Id.rocket_image, 14);
    sViewsWithIds.put(Id.tv_how_its_work, 15);
    sViewsWithIds.put(Id.lv_subscription_most_selling, 16);
    sViewsWithIds.put(Id.tv_view_all, 17);
    sViewsWithIds.put(Id.rv_subscription_most_selling, 18);
  }

  // views
  @NonNull
  private final NestedScrollView rootLayout;

  public SubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, headerBenefitTitle takes slot 11 (header_benefit_header) and cardView takes
    // slot 13 (how_its_works). noDeliveryThreeText and noDeliveryTwoText take slots 9 and 8 in
    // that order. A wrong slot here throws on the cast, or quietly stores a view of the same type
    // in the wrong field.
    super(bindingComponent, root, 0, (LatoTextView) bindings[11], (CardView) bindings[13], (LinearLayout) bindings[10],
        (LinearLayout) bindings[2], (LinearLayout) bindings[16], (TableRow) bindings[14], (RecyclerView) bindings[12],
        (RecyclerView) bindings[18], (SeekBar) bindings[6], (LatoTextView) bindings[15], (LatoTextView) bindings[1],
        (LatoTextView) bindings[7], (LatoTextView) bindings[9], (LatoTextView) bindings[8], (LatoTextView) bindings[4],
        (LatoTextView) bindings[5], (LatoTextView) bindings[17], (LatoTextView) bindings[3]);
    // The root scroll view is always slot 0 and is not exposed by the base class.
    this.rootLayout = (NestedScrollView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Flag 0 only marks that a pass is pending; no data depends on it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns false, because the layout declares no variables.
    return false;
  }
}
