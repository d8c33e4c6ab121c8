/*
 * Holds final public references to fourteen views of a patient selection layout: toolbar parts,
 * error and progress views, a scroll container with a RecyclerView, two CardViews and a button
 * row. The constructor forwards the binding component, root and field count to ViewDataBinding,
 * then assigns each field from the parameter of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SelectPatientBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView addFamilyMemberCard;

  @NonNull
  public final CardView continueButtonCard;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final RecyclerView patientList;

  /**
   * apiErrorView and networkErrorView are typed as plain View, so callers that need a specific
   * widget must cast.
   */
  @NonNull
  public final View apiErrorView;

  @NonNull
  public final View networkErrorView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The root view itself is exposed here, so the subclass keeps no private root field of its own.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LatoTextView titleHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView patientDisclaimer;

  /**
   * Parameter order is fixed because the subclass passes mapped slots by position; adding or
   * moving a parameter needs the matching change in its argument list.
   */
  protected SelectPatientBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addFamilyMemberCard, CardView continueButtonCard, ImageView backArrow,
      LinearLayout buttonLayout, RelativeLayout toolbarLayout, NestedScrollView scrollLayout,
      RecyclerView patientList, View apiErrorView, View networkErrorView, ProgressBar progressBar,
      CoordinatorLayout rootLayout, LatoTextView titleHeader, Toolbar toolbar,
      LatoTextView patientDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFamilyMemberCard = addFamilyMemberCard;
    this.continueButtonCard = continueButtonCard;
    this.backArrow = backArrow;
    this.buttonLayout = buttonLayout;
    this.toolbarLayout = toolbarLayout;
    this.scrollLayout = scrollLayout;
    this.patientList = patientList;
    this.apiErrorView = apiErrorView;
    this.networkErrorView = networkErrorView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.titleHeader = titleHeader;
    this.toolbar = toolbar;
    this.patientDisclaimer = patientDisclaimer;
  }
}
