/*
 * Binds a shimmer placeholder card. The constructor maps two views: the root card at index 0 and
 * the view registered under index 1, which is cast to a ShimmerFrameLayout. It hands both to the
 * parent, then marks the binding dirty and requests a rebind. The shimmerState variable can be set
 * through setVariable or setShimmerState, which only stores it; executeBindings reads nothing and
 * just clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import app.viewmodel.OrderReviewPresenter;

import com.facebook.shimmer.ShimmerFrameLayout;

public class IncludePaymentDetailShimmerBindingImpl extends ShimmerCardBinding {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  private long dirtyFlags = -1L;

  static  {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.shimmer, 1);
  }

  public IncludePaymentDetailShimmerBindingImpl(DataBindingComponent bindingComponent,View root) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,2,includes,viewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending, because hasPendingBindings only compares against
      // zero.
      dirtyFlags=4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
    return false;
  }

  @Override
  public void setShimmerState(OrderReviewPresenter orderReviewPresenter) {
    this.shimmerState=orderReviewPresenter;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags=0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags!=0) {
        return true;
      }
    }
    return false;
  }

  private IncludePaymentDetailShimmerBindingImpl(DataBindingComponent bindingComponent,View r,Object[] objects) {
    super(bindingComponent,r,0,(CardView)objects[0],(ShimmerFrameLayout)objects[1]);
    this.cardView.setTag(null);
    setRootTag(r);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id returns false, telling the caller this binding does not accept that
    // variable.
    if (com.caldebex.netmeds.BR.shimmerState == variableId) {
      setShimmerState((OrderReviewPresenter) variable);
      return true;
    }
    return false;
  }
}
