/*
 * Binds the prime membership benefits dialog. It resolves twenty-nine views and an included header
 * binding from the inflated tree, wires two click callbacks to a presenter and pushes that
 * presenter into the header. State lives in mDirtyFlags: bit 0x4 means a full rebind, 0x2 a new
 * presenter and 0x1 a change reported by the header. setPresenter and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears them under the lock. It applies
 * only what those bits mark, then runs the header's own bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;

import app.listener.ItemClickListener;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.viewmodel.PrimeMembershipViewModel;

public class PrimeBenefitsBinding extends PlansDialogBinding implements ItemClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are thirty slots, with slot 0 the root. The include tagged prime_user_header inside
    // the view at slot 1 is bound into slot 4 from its own layout resource.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(1,
        new String[]{"prime_user_header"},
        new int[]{4},
        new int[]{LayoutRes.prime_user_header});
    // Mapped ids fill slots 5 to 29; slots 1 to 4 are found by layout tag or through the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.transparent_layout, 5);
    sViewsWithIds.put(ViewIds.btn_dismiss, 6);
    sViewsWithIds.put(ViewIds.card_view, 7);
    sViewsWithIds.put(ViewIds.layout_details, 8);
    sViewsWithIds.put(ViewIds.scroll_view, 9);
    sViewsWithIds.put(ViewIds.non_prime_layout, 10);
    sViewsWithIds.put(ViewIds.imageView, 11);
    sViewsWithIds.put(ViewIds.headerTitle, 12);
    sViewsWithIds.put(ViewIds.headerText, 13);
    sViewsWithIds.put(ViewIds.elite_recycler_view, 14);
    sViewsWithIds.put(ViewIds.progress_bar, 15);
    sViewsWithIds.put(ViewIds.benefits_card_view, 16);
    sViewsWithIds.put(ViewIds.planMonthLayout, 17);
    sViewsWithIds.put(ViewIds.m3Layout, 18);
    sViewsWithIds.put(ViewIds.tv3, 19);
    sViewsWithIds.put(ViewIds.m6Layout, 20);
    sViewsWithIds.put(ViewIds.tv6, 21);
    sViewsWithIds.put(ViewIds.m12Layout, 22);
    sViewsWithIds.put(ViewIds.tv12, 23);
    sViewsWithIds.put(ViewIds.offers_recycler_view, 24);
    sViewsWithIds.put(ViewIds.rvQuickLinks, 25);
    sViewsWithIds.put(ViewIds.faq_web_view, 26);
    sViewsWithIds.put(ViewIds.footerLayout, 27);
    sViewsWithIds.put(ViewIds.addToCartButton, 28);
    sViewsWithIds.put(ViewIds.tvAddToCart, 29);
  }

  // views
  @NonNull
  private final LinearLayout rootView;
  // OnClickListener
  private final View.OnClickListener firstCallback;
  // OnClickListener
  private final View.OnClickListener secondCallback;
  private long mDirtyFlags = -1L;

  public PrimeBenefitsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes,
        sViewsWithIds));
  }

  private PrimeBenefitsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed field, the included header at field id 0,
    // handled in onFieldChange.
    super(bindingComponent, root, 1
        , (CardView) bindings[28]
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[16]
        , (ImageView) bindings[6]
        , (CardView) bindings[7]
        , (RecyclerView) bindings[14]
        , (WebView) bindings[26]
        , (LinearLayout) bindings[27]
        , (LatoTextView) bindings[13]
        , (LatoTextView) bindings[12]
        , (LottieAnimationView) bindings[11]
        , (CustomToolbar) bindings[4]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[22]
        , (RelativeLayout) bindings[18]
        , (RelativeLayout) bindings[20]
        , (ConstraintLayout) bindings[10]
        , (RecyclerView) bindings[24]
        , (LinearLayout) bindings[17]
        , (ProgressBar) bindings[15]
        , (RecyclerView) bindings[25]
        , (NestedScrollView) bindings[9]
        , (FrameLayout) bindings[5]
        , (LatoTextView) bindings[23]
        , (LatoTextView) bindings[19]
        , (LatoTextView) bindings[21]
        , (LatoTextView) bindings[29]
        , (LatoTextView) bindings[2]
        , (ImageView) bindings[3]
    );
    this.contentLayout.setTag(null);
    // Registers the header as contained in this binding, so the header's rebind requests are
    // routed through this one.
    setContainedBinding(this.customView);
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    this.ctaText.setTag(null);
    this.closeIcon.setTag(null);
    setRootTag(root);
    // listeners
    secondCallback = new ItemClickListener(this, 2);
    firstCallback = new ItemClickListener(this, 1);
    // Sets bit 0x4, so the first pass both assigns the click listeners and hands the presenter to
    // the header.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    // The header keeps its own flags, so it is invalidated separately and rebinds fully as well.
    customView.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onHeaderChanged((CustomToolbar) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 sets bit 0x1, which makes hasPendingBindings report work. Any other field id
   * changes nothing and returns false.
   */
  private boolean onHeaderChanged(CustomToolbar Header, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the header too, so both bindings observe against the same lifecycle.
    customView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setPresenter(@Nullable PrimeMembershipViewModel Presenter) {
    this.presenter = Presenter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int callbackId, View callbackArg) {
    // localize variables for thread safety
    switch (callbackId) {
      case 1: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The presenter is read once into a local, so the null check and the call see the same
        // object even if setPresenter runs meanwhile.
        PrimeMembershipViewModel presenter = this.presenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onPrimeScreenOpened();
        }
        break;
      }
      case 2: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        PrimeMembershipViewModel presenter = this.presenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onPrimeScreenOpened();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock and applied outside it. A setPresenter during
    // this pass therefore sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    PrimeMembershipViewModel presenter = this.presenter;
    // bit 0x2 marks a new presenter, bit 0x4 a full rebind
    if ((dirtyFlags & 0x6L) != 0) {
      // For example, after setPresenter alone the flags are 0x2. Since 0x2 & 0x6 is nonzero the
      // header gets the model, while 0x2 & 0x4 is zero, so the listeners are not reassigned.
      customView.setModel(presenter);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.ctaText.setOnClickListener(firstCallback);
      this.closeIcon.setOnClickListener(secondCallback);
    }
    // Runs the header's pending bindings on every pass, whatever flags were set here.
    executeBindingsOn(customView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header also counts, since executeBindings runs it through this binding.
    if (customView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (50 == variableId) {
      setPresenter((PrimeMembershipViewModel) variable);
      return true;
    }
    return false;
  }
}
