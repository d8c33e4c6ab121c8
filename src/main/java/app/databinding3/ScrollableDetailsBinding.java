/*
 * Gives access to a large scrolling layout of cards, text rows, lists and included sub-layouts,
 * each held in a final field that the constructor sets once. Included layouts appear as nested
 * binding objects rather than plain views, so their children are reached through those objects.
 * The single bindable variable is an OrderReviewPresenter set through setViewState. The subclass
 * implements that setter and the binding logic that reads the protected viewState field.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.OrderReviewPresenter;

public abstract class ScrollableDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LatoTextView headerText;

    @NonNull
    public final LatoTextView subheaderText;

    /**
     * Each CardView field can be shown, hidden or styled directly. The card's inner views are
     * separate fields, so hiding a card does not change their own visibility flags.
     */
    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final LatoTextView totalText;

    @NonNull
    public final LatoTextView shippingFeeText;

    @NonNull
    public final LatoTextView discountAmountText;

    /**
     * Holding the row as well as its text lets code change the whole row's visibility
     * independently of the text it contains.
     */
    @NonNull
    public final LinearLayout couponRow;

    @NonNull
    public final LatoTextView couponText;

    /**
     * Dividers are plain View instances with no content of their own; only their visibility and
     * layout matter to callers.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final LatoTextView paymentText;

    @NonNull
    public final CardView addressCard;

    @NonNull
    public final CardView itemsCard;

    @NonNull
    public final LatoTextView itemCountText;

    @NonNull
    public final LinearLayout itemsLayout;

    @NonNull
    public final LinearLayout totalsLayout;

    @NonNull
    public final LinearLayout checkoutLayout;

    @NonNull
    public final LinearLayout promoLayout2;

    @NonNull
    public final LinearLayout giftLayout;

    @NonNull
    public final LinearLayout shipLayout;

    /**
     * Nested binding for an included layout. Its child views are fields of SummaryRowBinding, not
     * of this class, so access goes through addressSection.
     */
    @NonNull
    public final SummaryRowBinding addressSection;

    @NonNull
    public final LatoTextView nameLabel;

    @NonNull
    public final LatoTextView phoneLabel;

    /**
     * emailLayout wraps emailLabel, so the email line can be hidden as a unit, apart from
     * nameLabel and phoneLabel, which have no wrapper field.
     */
    @NonNull
    public final LinearLayout emailLayout;

    @NonNull
    public final LatoTextView emailLabel;

    @NonNull
    public final LinearLayout orderLayout;

    @NonNull
    public final LatoTextView orderText;

    @NonNull
    public final LatoTextView statusText;

    @NonNull
    public final CardView trackCard;

    /**
     * NestedScrollView hosting the content. Scroll position is read or set on this field; for
     * example, contentScroll.scrollTo(0, 0) returns to the top.
     */
    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final LatoTextView trackText;

    @NonNull
    public final CardView refundCard;

    @NonNull
    public final CardView cancelCard;

    @NonNull
    public final LinearLayout actionRow;

    /**
     * Another included layout, reached through CardRowBinding's own fields.
     */
    @NonNull
    public final CardRowBinding itemSection;

    @NonNull
    public final CardView reviewCard;

    /**
     * Included layout bound as ShimmerCardBinding. Its views are separate from returnLabel, which
     * belongs directly to this layout.
     */
    @NonNull
    public final ShimmerCardBinding returnSection;

    @NonNull
    public final LatoTextView returnLabel;

    @NonNull
    public final LinearLayout reorderLayout;

    @NonNull
    public final CardView supportCard;

    /**
     * A RecyclerView displays nothing until it has an adapter and a layout manager, and this
     * binding attaches neither.
     */
    @NonNull
    public final RecyclerView supportList;

    @NonNull
    public final LatoTextView supportLabel;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final LatoTextView historyText;

    @NonNull
    public final CardView helpCard;

    @NonNull
    public final LatoTextView helpText;

    @NonNull
    public final LatoTextView helpLabel;

    @NonNull
    public final CardView feedbackCard;

    @NonNull
    public final RecyclerView feedbackList;

    @NonNull
    public final CardView invoiceCard;

    /**
     * Included layout bound as IncludeTimeoutErrorBinding. It sits between invoiceCard and the
     * invoice text fields in the constructor's parameter order.
     */
    @NonNull
    public final IncludeTimeoutErrorBinding invoiceSection;

    /**
     * Unlike the other included bindings, this type comes from app.ui.binding rather than this
     * package; its fields belong to CollapsingToolbarBinding.
     */
    @NonNull
    public final CollapsingToolbarBinding priceSection;

    /**
     * The invoice text fields run in a fixed sequence that the constructor mirrors. Adding or
     * removing one means editing the field, the parameter and the assignment together.
     */
    @NonNull
    public final LatoTextView invoiceNumberText;

    @NonNull
    public final LatoTextView invoiceDateText;

    @NonNull
    public final LatoTextView invoiceAmountText;

    @NonNull
    public final LatoTextView invoiceStatusText;

    @NonNull
    public final LatoTextView invoiceTaxText;

    @NonNull
    public final LatoTextView invoiceTotalText;

    @NonNull
    public final LatoTextView invoiceDiscountText;

    @NonNull
    public final LatoTextView invoiceShipText;

    @NonNull
    public final LatoTextView invoiceNoteText;

    @NonNull
    public final LatoTextView invoiceFooterText;

    @NonNull
    public final LatoTextView invoiceLabelText;

    @NonNull
    public final LatoTextView invoiceItemText;

    @NonNull
    public final LatoTextView invoiceQtyText;

    @NonNull
    public final LatoTextView invoiceUnitText;

    @NonNull
    public final LatoTextView invoiceRateText;

    @NonNull
    public final LatoTextView invoiceValueText;

    @NonNull
    public final LatoTextView invoiceCodeText;

    @NonNull
    public final LinearLayout invoiceLayout;

    /**
     * Backing store for the presenter variable. It defaults to null and is protected so the
     * subclass's setter and binding code can store and read it.
     */
    protected OrderReviewPresenter viewState;

    /**
     * Parameter order must match the order in which the subclass passes views. Many parameters
     * share the LatoTextView, LinearLayout or CardView types, so a swapped pair compiles and
     * silently binds the wrong view.
     */
    protected ScrollableDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LatoTextView headerText, LatoTextView subheaderText, CardView summaryCard, LatoTextView totalText,
        LatoTextView shippingFeeText, LatoTextView discountAmountText, LinearLayout couponRow,
        LatoTextView couponText, View firstDivider, View thirdDivider, LatoTextView paymentText,
        CardView addressCard, CardView itemsCard, LatoTextView itemCountText, LinearLayout itemsLayout,
        LinearLayout totalsLayout, LinearLayout checkoutLayout, LinearLayout promoLayout2,
        LinearLayout giftLayout, LinearLayout shipLayout, SummaryRowBinding addressSection, LatoTextView nameLabel,
        LatoTextView phoneLabel, LinearLayout emailLayout, LatoTextView emailLabel,
        LinearLayout orderLayout, LatoTextView orderText, LatoTextView statusText, CardView trackCard,
        NestedScrollView contentScroll, LatoTextView trackText, CardView refundCard, CardView cancelCard,
        LinearLayout actionRow, CardRowBinding itemSection, CardView reviewCard, ShimmerCardBinding returnSection,
        LatoTextView returnLabel, LinearLayout reorderLayout, CardView supportCard,
        RecyclerView supportList, LatoTextView supportLabel, RecyclerView historyList, LatoTextView historyText,
        CardView helpCard, LatoTextView helpText, LatoTextView helpLabel, CardView feedbackCard,
        RecyclerView feedbackList, CardView invoiceCard, IncludeTimeoutErrorBinding invoiceSection,
        CollapsingToolbarBinding priceSection, LatoTextView invoiceNumberText, LatoTextView invoiceDateText,
        LatoTextView invoiceAmountText, LatoTextView invoiceStatusText, LatoTextView invoiceTaxText,
        LatoTextView invoiceTotalText, LatoTextView invoiceDiscountText, LatoTextView invoiceShipText,
        LatoTextView invoiceNoteText, LatoTextView invoiceFooterText, LatoTextView invoiceLabelText,
        LatoTextView invoiceItemText, LatoTextView invoiceQtyText, LatoTextView invoiceUnitText,
        LatoTextView invoiceRateText, LatoTextView invoiceValueText, LatoTextView invoiceCodeText,
        LinearLayout invoiceLayout) {
        // Java requires the base constructor to run first; it receives the binding component, root
        // view and local field count before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.subheaderText = subheaderText;
        this.summaryCard = summaryCard;
        this.totalText = totalText;
        this.shippingFeeText = shippingFeeText;
        this.discountAmountText = discountAmountText;
        this.couponRow = couponRow;
        this.couponText = couponText;
        this.firstDivider = firstDivider;
        this.thirdDivider = thirdDivider;
        this.paymentText = paymentText;
        this.addressCard = addressCard;
        this.itemsCard = itemsCard;
        this.itemCountText = itemCountText;
        this.itemsLayout = itemsLayout;
        this.totalsLayout = totalsLayout;
        this.checkoutLayout = checkoutLayout;
        this.promoLayout2 = promoLayout2;
        this.giftLayout = giftLayout;
        this.shipLayout = shipLayout;
        this.addressSection = addressSection;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.emailLayout = emailLayout;
        this.emailLabel = emailLabel;
        this.orderLayout = orderLayout;
        this.orderText = orderText;
        this.statusText = statusText;
        this.trackCard = trackCard;
        this.contentScroll = contentScroll;
        this.trackText = trackText;
        this.refundCard = refundCard;
        this.cancelCard = cancelCard;
        this.actionRow = actionRow;
        this.itemSection = itemSection;
        this.reviewCard = reviewCard;
        this.returnSection = returnSection;
        this.returnLabel = returnLabel;
        this.reorderLayout = reorderLayout;
        this.supportCard = supportCard;
        this.supportList = supportList;
        this.supportLabel = supportLabel;
        this.historyList = historyList;
        this.historyText = historyText;
        this.helpCard = helpCard;
        this.helpText = helpText;
        this.helpLabel = helpLabel;
        this.feedbackCard = feedbackCard;
        this.feedbackList = feedbackList;
        this.invoiceCard = invoiceCard;
        this.invoiceSection = invoiceSection;
        this.priceSection = priceSection;
        this.invoiceNumberText = invoiceNumberText;
        this.invoiceDateText = invoiceDateText;
        this.invoiceAmountText = invoiceAmountText;
        this.invoiceStatusText = invoiceStatusText;
        this.invoiceTaxText = invoiceTaxText;
        this.invoiceTotalText = invoiceTotalText;
        this.invoiceDiscountText = invoiceDiscountText;
        this.invoiceShipText = invoiceShipText;
        this.invoiceNoteText = invoiceNoteText;
        this.invoiceFooterText = invoiceFooterText;
        this.invoiceLabelText = invoiceLabelText;
        this.invoiceItemText = invoiceItemText;
        this.invoiceQtyText = invoiceQtyText;
        this.invoiceUnitText = invoiceUnitText;
        this.invoiceRateText = invoiceRateText;
        this.invoiceValueText = invoiceValueText;
        this.invoiceCodeText = invoiceCodeText;
        // Every field is final, so each must be assigned here exactly once; leaving one out is a
        // compile error.
        this.invoiceLayout = invoiceLayout;
    }

    /**
     * Implemented by the subclass. It accepts null, so implementations must handle a missing
     * presenter.
     */
    public abstract void setViewState(@Nullable OrderReviewPresenter viewState);
}
