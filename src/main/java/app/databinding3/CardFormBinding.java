/*
 * Declares the view fields of a card form layout, plus a slot for a rating view model. The fields
 * are a title, two cards, an info layout, a search input, five icon images, a divider, a footer
 * view and an included collapsing toolbar binding. A subclass supplies every view through the
 * constructor and implements setModel, the only way the model is set here. This class inflates
 * nothing; it only keeps the references it is given.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.RatingViewModel;

public abstract class CardFormBinding extends ViewDataBinding {

  // views
  @NonNull
  public final CardView bottomCard;
  @NonNull
  public final View footerView;
  @NonNull
  public final LinearLayout infoLayout;
  public final CollapsingToolbarBinding includedBinding;
  @NonNull
  public final ImageView iconFirst;
  @NonNull
  public final ImageView iconFourth;
  @NonNull
  public final ImageView iconSecond;
  @NonNull
  public final ImageView iconFifth;
  @NonNull
  public final ImageView iconThird;
  @NonNull
  public final View divider;
  @NonNull
  public final LatoEditText searchInput;
  @NonNull
  public final CardView topCard;
  @NonNull
  public final LatoTextView titleView;
  // variables
  @Nullable
  protected RatingViewModel model;

  /**
   * The parameter order differs from the field declaration order, and each argument is matched to
   * its field by name below. A subclass must pass views in this parameter order; several
   * ImageViews share one type, so swapping two of them still compiles but wires the wrong icon.
   */
  protected CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView titleView,
      CardView bottomCard, CardView topCard, LinearLayout infoLayout,
      LatoEditText searchInput, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
      ImageView iconFourth, ImageView iconFifth,
      CollapsingToolbarBinding includedBinding, View divider, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.infoLayout = infoLayout;
    this.searchInput = searchInput;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.includedBinding = includedBinding;
    this.divider = divider;
    this.footerView = footerView;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and rebound; a null model
   * is allowed.
   */
  public abstract void setModel(@Nullable RatingViewModel model);
}
