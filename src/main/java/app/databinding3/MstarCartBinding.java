/*
 * Exposes every view of one large layout as a final typed field and inflates that layout through
 * the data binding library. The fields span text views, cards, check boxes, table rows, a
 * ViewPager, a page indicator, several RecyclerViews and one nested binding. This class only
 * stores them, so adapters, listeners, text and visibility are all applied by whatever code holds
 * the binding. The three-argument inflate adds DataBindingUtil's default component and forwards to
 * the four-argument one, which passes the layout id to ViewDataBinding.inflateInternal. The
 * concrete binding that call builds fills each field once through the protected constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.res.LayoutRes;

import com.google.android.material.card.MaterialCardView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import me.relex.circleindicator.CircleIndicator2;

public abstract class MstarCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Stored as the library's CircleIndicator2. Nothing in this class connects it to a list or
   * pager, so linking it to what it indicates has to happen after inflation.
   */
  @NonNull
  public final CircleIndicator2 pageIndicator;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  /**
   * Unlike firstCard and secondCard, this is a MaterialCardView, the material library's subclass
   * of CardView. It therefore also offers material-only styling such as stroke settings.
   */
  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final LatoTextView nameText;

  @NonNull
  public final LatoTextView codeText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LatoTextView countText;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * The NestedScrollView held here is neither scrolled nor observed by this class. Scroll position
   * is read from or set on it directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LatoTextView oldPriceText;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LatoTextView totalText;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LatoTextView quantityText;

  @NonNull
  public final LatoTextView deliveryText;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final LatoTextView couponText;

  @NonNull
  public final LatoTextView discountText;

  @NonNull
  public final LatoTextView taxText;

  @NonNull
  public final LatoTextView shippingText;

  @NonNull
  public final LinearLayout seventhLayout;

  @NonNull
  public final LatoTextView grandTotalText;

  @NonNull
  public final LatoTextView savingsText;

  @NonNull
  public final LinearLayout eighthLayout;

  @NonNull
  public final LatoTextView addressText;

  @NonNull
  public final LatoTextView phoneText;

  @NonNull
  public final LatoTextView emailText;

  @NonNull
  public final LinearLayout ninthLayout;

  /**
   * The two check boxes are plain references, and their checked state is not mirrored into any
   * bindable property here. Reading isChecked on them returns whatever the view currently shows.
   */
  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final CardView fourthCard;

  @NonNull
  public final CardView fifthCard;

  @NonNull
  public final LatoTextView sectionText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout tenthLayout;

  /**
   * A nested binding rather than a View, so views of the included part are reached through this
   * object's own fields. It is final like the views, so the same nested binding lives as long as
   * this one.
   */
  @NonNull
  public final LayoutCartFeaturedProductsBinding couponSection;

  @NonNull
  public final LinearLayout eleventhLayout;

  @NonNull
  public final LinearLayout twelfthLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout checkoutLayout;

  /**
   * emptyLayout and errorLayout are stored like every other view, and nothing here changes their
   * visibility.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * This androidx ViewPager gets no adapter from this class, and until one is set it shows no
   * pages.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LatoTextView headerText;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LatoTextView footerText;

  /**
   * The three RecyclerView fields get no layout manager or adapter from this class. A RecyclerView
   * without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final RecyclerView suggestionList;

  /**
   * bannerList has the custom AutoScrollableRecyclerView type, so whatever behaviour it adds comes
   * from that type, not from this class.
   */
  @NonNull
  public final AutoScrollableRecyclerView bannerList;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final CardView summaryCard;

  /**
   * firstRow and secondRow are TableRow views. A TableRow lays its children out as cells inside a
   * TableLayout; otherwise it acts like a horizontal LinearLayout.
   */
  @NonNull
  public final TableRow firstRow;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TableRow secondRow;

  /**
   * Ten label fields and thirteen value fields follow. The numbers in their names are only names,
   * and nothing in this class links labelOneText to valueOneText or any label to any value.
   */
  @NonNull
  public final LatoTextView labelOneText;

  @NonNull
  public final LatoTextView labelTwoText;

  @NonNull
  public final LatoTextView labelThreeText;

  @NonNull
  public final LatoTextView labelFourText;

  @NonNull
  public final LatoTextView labelFiveText;

  @NonNull
  public final LatoTextView labelSixText;

  @NonNull
  public final LatoTextView labelSevenText;

  @NonNull
  public final LatoTextView labelEightText;

  @NonNull
  public final LatoTextView labelNineText;

  @NonNull
  public final LatoTextView labelTenText;

  @NonNull
  public final LatoTextView valueOneText;

  @NonNull
  public final LatoTextView valueTwoText;

  @NonNull
  public final LatoTextView valueThreeText;

  @NonNull
  public final LatoTextView valueFourText;

  @NonNull
  public final LatoTextView valueFiveText;

  @NonNull
  public final LatoTextView valueSixText;

  @NonNull
  public final LatoTextView valueSevenText;

  @NonNull
  public final LatoTextView valueEightText;

  @NonNull
  public final LatoTextView valueNineText;

  @NonNull
  public final LatoTextView valueTenText;

  @NonNull
  public final LatoTextView valueElevenText;

  @NonNull
  public final LatoTextView valueTwelveText;

  @NonNull
  public final LatoTextView valueThirteenText;

  /**
   * footerLayout is a RelativeLayout, distinct from the relativeLayout field above. Both share one
   * type, so only their positions in the constructor keep them apart.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Every argument is matched to its field by position alone, and the same-typed runs are long.
   * Examples are the twelve numbered LinearLayout arguments firstLayout through twelfthLayout and
   * the twenty-three label and value text views. A misplaced argument in such a run compiles and
   * silently binds a field to the wrong view.
   */
  protected MstarCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView imageView, CircleIndicator2 pageIndicator,
      LatoTextView titleText, CardView firstCard, CardView secondCard,
      MaterialCardView materialCard, LatoTextView nameText, LatoTextView codeText,
      LinearLayout firstLayout, LinearLayout secondLayout, LatoTextView countText,
      LinearLayout thirdLayout, NestedScrollView scrollView, LatoTextView priceText,
      LatoTextView oldPriceText, LinearLayout fourthLayout, LatoTextView totalText,
      LinearLayout fifthLayout, LatoTextView quantityText, LatoTextView deliveryText,
      CardView thirdCard, LinearLayout sixthLayout, LatoTextView couponText,
      LatoTextView discountText, LatoTextView taxText, LatoTextView shippingText,
      LinearLayout seventhLayout, LatoTextView grandTotalText, LatoTextView savingsText,
      LinearLayout eighthLayout, LatoTextView addressText, LatoTextView phoneText,
      LatoTextView emailText, LinearLayout ninthLayout, CheckBox firstCheckBox,
      CheckBox secondCheckBox, ImageView productImage, CardView fourthCard, CardView fifthCard,
      LatoTextView sectionText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      LinearLayout tenthLayout, LayoutCartFeaturedProductsBinding couponSection, LinearLayout eleventhLayout,
      LinearLayout twelfthLayout, FrameLayout frameLayout, LinearLayout bottomLayout,
      LinearLayout checkoutLayout, LinearLayout emptyLayout, LinearLayout errorLayout,
      ViewPager viewPager, LatoTextView headerText, LinearLayout listLayout, LatoTextView footerText,
      RecyclerView cartList, RecyclerView suggestionList, AutoScrollableRecyclerView bannerList,
      RecyclerView recommendList, CardView summaryCard, TableRow firstRow,
      RelativeLayout relativeLayout, TableRow secondRow, LatoTextView labelOneText,
      LatoTextView labelTwoText, LatoTextView labelThreeText, LatoTextView labelFourText,
      LatoTextView labelFiveText, LatoTextView labelSixText, LatoTextView labelSevenText,
      LatoTextView labelEightText, LatoTextView labelNineText, LatoTextView labelTenText,
      LatoTextView valueOneText, LatoTextView valueTwoText, LatoTextView valueThreeText,
      LatoTextView valueFourText, LatoTextView valueFiveText, LatoTextView valueSixText,
      LatoTextView valueSevenText, LatoTextView valueEightText, LatoTextView valueNineText,
      LatoTextView valueTenText, LatoTextView valueElevenText, LatoTextView valueTwelveText,
      LatoTextView valueThirteenText, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.pageIndicator = pageIndicator;
    this.titleText = titleText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.materialCard = materialCard;
    this.nameText = nameText;
    this.codeText = codeText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.countText = countText;
    this.thirdLayout = thirdLayout;
    this.scrollView = scrollView;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.fourthLayout = fourthLayout;
    this.totalText = totalText;
    this.fifthLayout = fifthLayout;
    this.quantityText = quantityText;
    this.deliveryText = deliveryText;
    this.thirdCard = thirdCard;
    this.sixthLayout = sixthLayout;
    this.couponText = couponText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.shippingText = shippingText;
    this.seventhLayout = seventhLayout;
    this.grandTotalText = grandTotalText;
    this.savingsText = savingsText;
    this.eighthLayout = eighthLayout;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.ninthLayout = ninthLayout;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.productImage = productImage;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
    this.sectionText = sectionText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.tenthLayout = tenthLayout;
    this.couponSection = couponSection;
    this.eleventhLayout = eleventhLayout;
    this.twelfthLayout = twelfthLayout;
    this.frameLayout = frameLayout;
    this.bottomLayout = bottomLayout;
    this.checkoutLayout = checkoutLayout;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.viewPager = viewPager;
    this.headerText = headerText;
    this.listLayout = listLayout;
    this.footerText = footerText;
    this.cartList = cartList;
    this.suggestionList = suggestionList;
    this.bannerList = bannerList;
    this.recommendList = recommendList;
    this.summaryCard = summaryCard;
    this.firstRow = firstRow;
    this.relativeLayout = relativeLayout;
    this.secondRow = secondRow;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.labelThreeText = labelThreeText;
    this.labelFourText = labelFourText;
    this.labelFiveText = labelFiveText;
    this.labelSixText = labelSixText;
    this.labelSevenText = labelSevenText;
    this.labelEightText = labelEightText;
    this.labelNineText = labelNineText;
    this.labelTenText = labelTenText;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
    this.valueThreeText = valueThreeText;
    this.valueFourText = valueFourText;
    this.valueFiveText = valueFiveText;
    this.valueSixText = valueSixText;
    this.valueSevenText = valueSevenText;
    this.valueEightText = valueEightText;
    this.valueNineText = valueNineText;
    this.valueTenText = valueTenText;
    this.valueElevenText = valueElevenText;
    this.valueTwelveText = valueTwelveText;
    this.valueThirteenText = valueThirteenText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static MstarCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means the layout's root view gets no layout parameters from a parent. With a
    // non-null root and attachToRoot true, the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MstarCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Given DataBindingUtil's default component, it returns exactly what the
    // three-argument form returns, so callers with no custom component can use that form.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_mstar_cart, root, attachToRoot, component);
  }
}
