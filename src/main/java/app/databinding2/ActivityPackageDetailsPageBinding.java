/*
 * Binds the package-details screen layout, which declares no variables of its own, so the work is
 * holding views and passing on the work of two child bindings. A single 62-slot lookup fills the
 * parent's view fields, and two included layouts, a location-change section and an offers section,
 * become child bindings. Changes reported by either child set a bit in a shared dirty-flag word,
 * and invalidateAll sets another bit. executeBindings clears the word and then runs both children.
 * hasPendingBindings stays true while any bit is set or either child has pending work, and every
 * read or write of the word happens under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;
import app.resources3.BR;
import app.resources3.ViewIds;

public class ActivityPackageDetailsPageBinding extends PackageListBinding {
  /**
   * Lists the slots that host included layouts, so mapBindings wraps those sub-trees in their own
   * child bindings instead of leaving them as plain views.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Maps view resource ids to slot indices 4 to 61 of the bindings array. Slots 0 to 3 are not
   * found by id through this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The view in slot 2, kept here because the parent class takes no argument for it.
   */
  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  /**
   * Bit 0x1 means the location child changed, 0x2 means the offers child changed, and 0x4 means a
   * full invalidation. The word starts at -1, with all 64 bits set, so the binding counts as
   * pending even before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // 62 is the slot count and must match the size passed to mapBindings in the public
    // constructor. Every slot index used here and in the private constructor must stay below it,
    // and the highest index used is 61.
    sIncludes = new IncludedLayouts(62);
    // Slot 1 is the host view, the one cast to AppBarLayout in the private constructor. Slot 6 is
    // where the child binding lands, and the layout id tells mapBindings which binding to create
    // for that sub-tree.
    sIncludes.setIncludes(1, new String[] {"layout_change_location"},
        new int[] {6},
        new int[] {LayoutIds.layout_change_location});
    // Same pattern for the offers section: it is hosted in slot 3 and its child binding lands in
    // slot 7, which the private constructor casts to LayoutOffersForYouBinding.
    sIncludes.setIncludes(3, new String[] {"layout_offers_for_you"},
        new int[] {7},
        new int[] {LayoutIds.layout_offers_for_you});
    // Each id must map to its own slot. If two ids shared a slot, one of the fields filled in the
    // private constructor would receive the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.confirmation_api_error_view, 4);
    sViewsWithIds.put(ViewIds.confirmation_network_error_view, 5);
    sViewsWithIds.put(ViewIds.toolbar, 8);
    sViewsWithIds.put(ViewIds.progress_bar, 9);
    sViewsWithIds.put(ViewIds.nested_scroll_view, 10);
    sViewsWithIds.put(ViewIds.ll_package_details, 11);
    sViewsWithIds.put(ViewIds.shapeableImageView, 12);
    sViewsWithIds.put(ViewIds.tv_package_name, 13);
    sViewsWithIds.put(ViewIds.tv_included_test, 14);
    sViewsWithIds.put(ViewIds.tv_lab_name, 15);
    sViewsWithIds.put(ViewIds.tv_package_type, 16);
    sViewsWithIds.put(ViewIds.tv_report_time, 17);
    sViewsWithIds.put(ViewIds.price_constraintLayout, 18);
    sViewsWithIds.put(ViewIds.divider, 19);
    sViewsWithIds.put(ViewIds.llBestPrice, 20);
    sViewsWithIds.put(ViewIds.best_price_label, 21);
    sViewsWithIds.put(ViewIds.tv_best_price, 22);
    sViewsWithIds.put(ViewIds.llMRP, 23);
    sViewsWithIds.put(ViewIds.tv_mrp_label, 24);
    sViewsWithIds.put(ViewIds.tv_mrp, 25);
    sViewsWithIds.put(ViewIds.tv_discount, 26);
    sViewsWithIds.put(ViewIds.btn_book_now, 27);
    sViewsWithIds.put(ViewIds.btn_added, 28);
    sViewsWithIds.put(ViewIds.layout_not_serviceable, 29);
    sViewsWithIds.put(ViewIds.divider_not_servicable, 30);
    sViewsWithIds.put(ViewIds.txt_package_not_serviceable, 31);
    sViewsWithIds.put(ViewIds.card_not_serviceable, 32);
    sViewsWithIds.put(ViewIds.txt_not_serviceable, 33);
    sViewsWithIds.put(ViewIds.card_package_requirements, 34);
    sViewsWithIds.put(ViewIds.tv_test_requirements_title, 35);
    sViewsWithIds.put(ViewIds.test_requirement_list, 36);
    sViewsWithIds.put(ViewIds.dec_horizontal_tab_ll, 37);
    sViewsWithIds.put(ViewIds.tab_test_included, 38);
    sViewsWithIds.put(ViewIds.tab_package_description, 39);
    sViewsWithIds.put(ViewIds.ll_desc_test, 40);
    sViewsWithIds.put(ViewIds.description_cd, 41);
    sViewsWithIds.put(ViewIds.tv_description_content, 42);
    sViewsWithIds.put(ViewIds.cd_included_test, 43);
    sViewsWithIds.put(ViewIds.included_test_expandable, 44);
    sViewsWithIds.put(ViewIds.ll_popular_packages, 45);
    sViewsWithIds.put(ViewIds.tv_populer_packages, 46);
    sViewsWithIds.put(ViewIds.rv_popular_packages, 47);
    sViewsWithIds.put(ViewIds.ll_popular_test, 48);
    sViewsWithIds.put(ViewIds.tv_populer_test, 49);
    sViewsWithIds.put(ViewIds.rv_popular_test, 50);
    sViewsWithIds.put(ViewIds.card_how_its_work, 51);
    sViewsWithIds.put(ViewIds.tv_how_it_works_title, 52);
    sViewsWithIds.put(ViewIds.tv_how_it_works_content, 53);
    sViewsWithIds.put(ViewIds.ll_faq, 54);
    sViewsWithIds.put(ViewIds.tv_faq, 55);
    sViewsWithIds.put(ViewIds.faq_expandable, 56);
    sViewsWithIds.put(ViewIds.bottom_layout, 57);
    sViewsWithIds.put(ViewIds.frame_layout, 58);
    sViewsWithIds.put(ViewIds.layout_empty_result, 59);
    sViewsWithIds.put(ViewIds.imageEmptyLab, 60);
    sViewsWithIds.put(ViewIds.txt_empty, 61);
  }

  /**
   * mapBindings walks the root's view tree and returns a 62-element array holding the view or
   * child binding found for each slot. The private constructor then casts each slot to the type
   * its field expects.
   */
  public ActivityPackageDetailsPageBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
  }

  /**
   * Assigns 4 rather than OR-ing it in, so pending child bits are replaced. This loses nothing,
   * because executeBindings handles any nonzero value the same way and always runs both children.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    // Invalidates both child bindings outside the lock, so their views refresh too. requestRebind
    // then schedules executeBindings.
    includedSection.invalidateAll();
    errorView.invalidateAll();
    requestRebind();
  }

  /**
   * Local field ids 0 and 1 are the two observed fields counted by the 2 passed to the super
   * constructor. Any other id returns false, and a false result asks the base class for no rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLocationChanged((AbstractThreeLabelBinding) object, fieldId);
      case 1 :
        return onOffersChanged((LayoutOffersForYouBinding) object, fieldId);
    }
    return false;
  }

  private boolean onLocationChanged(AbstractThreeLabelBinding LocationChange, int fieldId) {
    // Only a change reported with BR._all marks this binding dirty. Other field ids
    // return false and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Mirrors the location handler but sets bit 0x2. For example, flags at 0x1 when the offers child
   * reports BR._all become 0x3, and the method returns true so the base class schedules a rebind.
   */
  private boolean onOffersChanged(LayoutOffersForYouBinding offersForYou, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clears the flags before running the children. A change reported while the children run
   * therefore sets a fresh bit and stays pending for the next pass. No views of this layout are
   * set here; executeBindingsOn runs each child's pending bindings at once.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedSection);
    ViewDataBinding.executeBindingsOn(errorView);
  }
  /**
   * Checks its own flags under the lock, then each child after releasing it. It returns false only
   * when the flags are 0 and neither child is pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    if (includedSection.hasPendingBindings()) {
        return true;
    }
    if (errorView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * The arguments must follow the parent constructor's parameter order exactly, and the slot
   * indices are not in sequence. For example, the second argument is slot 21 (best_price_label)
   * and the third is slot 57 (bottom_layout). A wrong index either fails the cast or quietly hands
   * a field the wrong view of the same type.
   */
  private ActivityPackageDetailsPageBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[21]
        , (android.widget.RelativeLayout) bindings[57]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[28]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[27]
        , (androidx.cardview.widget.CardView) bindings[51]
        , (androidx.cardview.widget.CardView) bindings[32]
        , (app.databinding2.LayoutOffersForYouBinding) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[34]
        , (androidx.cardview.widget.CardView) bindings[43]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        , (androidx.cardview.widget.CardView) bindings[41]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[56]
        , (android.widget.FrameLayout) bindings[58]
        , (android.widget.ImageView) bindings[60]
        , (androidx.recyclerview.widget.RecyclerView) bindings[44]
        , (android.widget.FrameLayout) bindings[59]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[20]
        , (app.databinding2.AbstractThreeLabelBinding) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
        , (android.widget.LinearLayout) bindings[54]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[47]
        , (androidx.recyclerview.widget.RecyclerView) bindings[50]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[39]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[38]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[36]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[22]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[42]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[26]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[55]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[53]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[52]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[15]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[25]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[24]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[13]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[16]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[46]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[49]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[17]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[35]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[61]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[33]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[31]
        );
    // Clears the tags of the views this binding holds directly, once they are assigned.
    this.appBarLayout.setTag(null);
    // Registers both child bindings as contained in this one, so a rebind request from a child is
    // routed through this binding.
    setContainedBinding(this.errorView);
    setContainedBinding(this.includedSection);
    this.bottomLayout.setTag(null);
    // Slot 2 is taken here because the super call has no parameter for it.
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
    this.coordinatorLayout.setTag(null);
    this.firstConstraint.setTag(null);
    // Tags the root view with this binding so it can be looked up from the view.
    setRootTag(root);
    // Runs last, after every field is assigned. It sets the flags to 0x4, invalidates both
    // children and schedules the first executeBindings.
    invalidateAll();
  }

  /**
   * Stores nothing. The variable argument is ignored whatever its id.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
