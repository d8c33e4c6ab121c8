/*
 * Binds a ProductDetailViewModel to a layout of 129 binding slots, five of which hold included
 * sub-layout bindings. The constructor casts each slot into either a superclass field or a local
 * mboundView field. State lives in mDirtyFlags: setDetailsModel sets 0x20, invalidateAll sets
 * 0x40, and a change in one of the five observed included bindings sets one bit from 0x1 to 0x10.
 * Each of these requests a rebind. executeBindings snapshots and clears the flags, and only when
 * 0x20 or 0x40 is present does it read the model once and push texts, visibilities and a share
 * icon into the views. It then always runs the included bindings, and setVariable routes variable
 * id 42 to setDetailsModel.
 */
package app.databinding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.productdetail.coroutines.ProductDetailViewModel;
import app.res.DrawableResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.resources2.ResourceIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ActivityProductDetailBindingImpl extends app.databinding3.ActivityProductDetailBinding  {

    /**
     * Static include table shared by every instance: for each host slot it lists the include tags,
     * the slots their bindings go into and their layout resources, so mapBindings can create the
     * nested bindings while it walks the view tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry an id but no binding tag to their slot in the bindings array;
     * the entries below cover slots 49, 50 and 56 through 128, leaving 51 to 55 for the included
     * bindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 hosts three includes; the same similar-products tag appears twice in this array
        // and its two bindings land in separate slots, 53 and 54, which become two different
        // ThreeTextListBinding arguments.
        String[] includeIds = new String[] {"include_bundle_product" ,"include_similar_products" ,"include_similar_products"};
        // 129 is the length of the bindings array and must equal the count passed to mapBindings
        // in the public constructor; every slot index used in this class lies in 0..128.
        sIncludes = new ViewDataBinding.IncludedLayouts(129);
        sIncludes.setIncludes(2, includeIds, new int[]{52, 53, 54}, new int[]{LayoutRes.include_bundle_product, LayoutRes.include_similar_products, LayoutRes.include_similar_products});
        // The layout at slot 26, kept as mboundView26, hosts a single include whose binding goes
        // into slot 51.
        sIncludes.setIncludes(26, new String[]{"view_nfm_banner"},
                new int[]{51}, new int[]{LayoutRes.view_nfm_banner});
        // The layout at slot 40, kept as mboundView40, hosts a single include whose binding goes
        // into slot 55.
        sIncludes.setIncludes(40, new String[]{"include_cart_suggestion"},
                new int[]{55}, new int[]{LayoutRes.include_cart_suggestion});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.product_details_api_error_view, 49);
        sViewsWithIds.put(ViewIds.product_details_network_error_view, 50);
        // From here on the slots run without gaps from 56 to 128, one per id-only view.
        sViewsWithIds.put(ViewIds.product_toolbar, 56);
        sViewsWithIds.put(ViewIds.iv_netmeds_logo, 57);
        sViewsWithIds.put(ViewIds.progress_bar, 58);
        sViewsWithIds.put(ViewIds.product_details_sv_view, 59);
        sViewsWithIds.put(ViewIds.cl_last_purchase, 60);
        sViewsWithIds.put(ViewIds.tv_last_purchase_date, 61);
        sViewsWithIds.put(ViewIds.tv_view_details, 62);
        sViewsWithIds.put(ViewIds.tv_rate_this_product, 63);
        sViewsWithIds.put(ViewIds.product_recycler_view, 64);
        sViewsWithIds.put(ViewIds.add_to_wish_list_btn, 65);
        sViewsWithIds.put(ViewIds.btn_wish_List, 66);
        sViewsWithIds.put(ViewIds.product_alert_message, 67);
        sViewsWithIds.put(ViewIds.ll_rating_view, 68);
        sViewsWithIds.put(ViewIds.rb_product_rating, 69);
        sViewsWithIds.put(ViewIds.tv_product_rating, 70);
        sViewsWithIds.put(ViewIds.add_to_cart_ll, 71);
        sViewsWithIds.put(ViewIds.sticky_header_view_price, 72);
        sViewsWithIds.put(ViewIds.best_price_ll, 73);
        sViewsWithIds.put(ViewIds.qty_picker_layout, 74);
        sViewsWithIds.put(ViewIds.product_qty_picker, 75);
        sViewsWithIds.put(ViewIds.bestPriceContainer, 76);
        sViewsWithIds.put(ViewIds.available_pincode, 77);
        sViewsWithIds.put(ViewIds.lyt_variant_view, 78);
        sViewsWithIds.put(ViewIds.min_order_qty_layout, 79);
        sViewsWithIds.put(ViewIds.min_order_qty_text, 80);
        sViewsWithIds.put(ViewIds.min_order_qty_know_more, 81);
        sViewsWithIds.put(ViewIds.exp_del_date, 82);
        sViewsWithIds.put(ViewIds.layoutOneDayDelivery, 83);
        sViewsWithIds.put(ViewIds.exp_del_day, 84);
        sViewsWithIds.put(ViewIds.flash_icon, 85);
        sViewsWithIds.put(ViewIds.express_delivery, 86);
        sViewsWithIds.put(ViewIds.text_error, 87);
        sViewsWithIds.put(ViewIds.divExpDate, 88);
        sViewsWithIds.put(ViewIds.layoutExpiryDetails, 89);
        sViewsWithIds.put(ViewIds.expiry_date, 90);
        sViewsWithIds.put(ViewIds.pincode, 91);
        sViewsWithIds.put(ViewIds.change_pincode, 92);
        sViewsWithIds.put(ViewIds.request_product_btn, 93);
        sViewsWithIds.put(ViewIds.product_offers_view, 94);
        sViewsWithIds.put(ViewIds.tv_all_offer, 95);
        sViewsWithIds.put(ViewIds.rv_promocode_view, 96);
        sViewsWithIds.put(ViewIds.generics_icon, 97);
        sViewsWithIds.put(ViewIds.generic_name_label, 98);
        sViewsWithIds.put(ViewIds.salt_synonyms, 99);
        sViewsWithIds.put(ViewIds.tv_salt_synonms, 100);
        sViewsWithIds.put(ViewIds.cl_generics, 101);
        sViewsWithIds.put(ViewIds.substitutes_icon, 102);
        sViewsWithIds.put(ViewIds.generic_desc, 103);
        sViewsWithIds.put(ViewIds.substitutes_offer_text, 104);
        sViewsWithIds.put(ViewIds.rv_generics, 105);
        sViewsWithIds.put(ViewIds.cv_brand, 106);
        sViewsWithIds.put(ViewIds.tv_brand_name, 107);
        sViewsWithIds.put(ViewIds.related_product_view, 108);
        sViewsWithIds.put(ViewIds.product_search_history_title, 109);
        sViewsWithIds.put(ViewIds.product_view_all, 110);
        sViewsWithIds.put(ViewIds.rv_related_prodcut_list, 111);
        sViewsWithIds.put(ViewIds.fl_web_view, 112);
        sViewsWithIds.put(ViewIds.product_webview, 113);
        sViewsWithIds.put(ViewIds.proceed_to_checkout_btn, 114);
        sViewsWithIds.put(ViewIds.secondary_footer_layout, 115);
        sViewsWithIds.put(ViewIds.qty_picker_layout_sec_footer, 116);
        sViewsWithIds.put(ViewIds.product_qty_picker_sec_footer, 117);
        sViewsWithIds.put(ViewIds.total_label, 118);
        sViewsWithIds.put(ViewIds.total_price, 119);
        sViewsWithIds.put(ViewIds.item_count, 120);
        sViewsWithIds.put(ViewIds.btn_view_cart, 121);
        sViewsWithIds.put(ViewIds.product_footer_view, 122);
        sViewsWithIds.put(ViewIds.add_to_cart_ll_footer, 123);
        sViewsWithIds.put(ViewIds.sticky_footer_view_price, 124);
        sViewsWithIds.put(ViewIds.qty_picker_layout_footer, 125);
        sViewsWithIds.put(ViewIds.qty_picker_footer, 126);
        sViewsWithIds.put(ViewIds.product_empty_cart_view, 127);
        sViewsWithIds.put(ViewIds.product_tv_empty_text, 128);
    }
    /**
     * Starts with every bit set so the binding reads as pending before the constructor's
     * invalidateAll replaces it with 0x40. Bits 0x1 to 0x10 mark changes in the five observed
     * included bindings, 0x20 a new view model and 0x40 a full invalidate; every later read and
     * write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Views at the slot named by the suffix that have no superclass field; all have their tag
     * cleared in the constructor, and all but mboundView26 and mboundView40, which only host
     * includes, are written in executeBindings.
     */
    private final LatoTextView mboundView15;
    private final LatoTextView mboundView16;
    private final LatoTextView mboundView17;
    private final LatoTextView mboundView19;
    private final LinearLayout mboundView26;
    private final LatoTextView mboundView29;
    private final LinearLayout mboundView31;
    private final LinearLayout mboundView32;
    private final LatoTextView mboundView34;
    private final LinearLayout mboundView40;
    private final LatoTextView mboundView41;
    private final LatoTextView mboundView44;
    private final LatoTextView mboundView45;
    private final LatoTextView mboundView46;
    private final LatoTextView mboundView48;
    private final LatoTextView mboundView6;
    private final LatoTextView mboundView9;

    /**
     * Public entry point: mapBindings walks the root's view tree once and fills a 129-slot array
     * from the binding tags, sIncludes and sViewsWithIds, and the private constructor then unpacks
     * that array.
     */
    public ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 129, sIncludes, sViewsWithIds));
    }
    /**
     * Each superclass argument is a cast of one slot, so the argument order must match the
     * superclass constructor exactly, and a slot holding a view of another type throws
     * ClassCastException here. The 5 is the count of observed local fields, matching cases 0 to 4
     * in onFieldChange.
     */
    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[71]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
                , (com.airbnb.lottie.LottieAnimationView) bindings[65]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[77]
                , (android.widget.FrameLayout) bindings[76]
                , (android.widget.LinearLayout) bindings[73]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[121]
                , (android.widget.ImageView) bindings[66]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[92]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
                , (androidx.cardview.widget.CardView) bindings[106]
                , (androidx.cardview.widget.CardView) bindings[37]
                , (androidx.cardview.widget.CardView) bindings[33]
                , (android.view.View) bindings[88]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[82]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[84]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[90]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[86]
                , (android.widget.FrameLayout) bindings[112]
                , (android.widget.ImageView) bindings[85]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[47]
                , (app.databinding3.ThreeTextListBinding) bindings[54]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[103]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[98]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[97]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[120]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[89]
                , (android.widget.RelativeLayout) bindings[83]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[68]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[78]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[81]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[80]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[30]
                , (android.widget.LinearLayout) bindings[0]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[91]
                , (android.widget.LinearLayout) bindings[114]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[67]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[21]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
                , (app.databinding3.IncludeBundleProductBinding) bindings[52]
                , (android.view.View) bindings[49]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
                , (android.view.View) bindings[50]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[24]
                , (com.obretia.netmeds.base.view.stickyScrollView.ui.StickyScrollView) bindings[59]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[25]
                , (android.widget.LinearLayout) bindings[127]
                , (android.widget.LinearLayout) bindings[122]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[23]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[42]
                , (androidx.cardview.widget.CardView) bindings[94]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[20]
                , (android.widget.LinearLayout) bindings[75]
                , (android.widget.LinearLayout) bindings[117]
                , (androidx.recyclerview.widget.RecyclerView) bindings[64]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[13]
                , (android.widget.LinearLayout) bindings[109]
                , (app.databinding3.IncludeCartSuggestionBinding) bindings[55]
                , (androidx.appcompat.widget.Toolbar) bindings[56]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[128]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[110]
                , (android.widget.LinearLayout) bindings[2]
                , (android.webkit.WebView) bindings[113]
                , (android.widget.ProgressBar) bindings[58]
                , (android.widget.LinearLayout) bindings[126]
                , (android.widget.LinearLayout) bindings[74]
                , (android.widget.LinearLayout) bindings[125]
                , (android.widget.LinearLayout) bindings[116]
                , (android.widget.RatingBar) bindings[69]
                , (androidx.cardview.widget.CardView) bindings[108]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[93]
                , (androidx.recyclerview.widget.RecyclerView) bindings[105]
                , (androidx.recyclerview.widget.RecyclerView) bindings[96]
                , (androidx.recyclerview.widget.RecyclerView) bindings[111]
                , (android.widget.RelativeLayout) bindings[99]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
                , (android.widget.ImageView) bindings[5]
                , (app.databinding3.ThreeTextListBinding) bindings[53]
                , (android.widget.LinearLayout) bindings[124]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[43]
                , (android.widget.LinearLayout) bindings[72]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[18]
                , (android.widget.LinearLayout) bindings[22]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[102]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[104]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[87]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[118]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[119]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[95]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[107]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[27]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[38]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[61]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[36]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[70]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[63]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[100]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[62]
                , (app.databinding3.ViewNfmBannerBinding) bindings[51]
                );
        // Slots without a superclass field are cast into the local mboundView fields; setTag(null)
        // removes the binding tag that mapBindings used to find each view, so that tag does not
        // stay on the view.
        this.mboundView15 = (com.obretia.netmeds.base.font.LatoTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.obretia.netmeds.base.font.LatoTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.obretia.netmeds.base.font.LatoTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.obretia.netmeds.base.font.LatoTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (com.obretia.netmeds.base.font.LatoTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (com.obretia.netmeds.base.font.LatoTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (com.obretia.netmeds.base.font.LatoTextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView44 = (com.obretia.netmeds.base.font.LatoTextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (com.obretia.netmeds.base.font.LatoTextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (com.obretia.netmeds.base.font.LatoTextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (com.obretia.netmeds.base.font.LatoTextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView6 = (com.obretia.netmeds.base.font.LatoTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.obretia.netmeds.base.font.LatoTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Superclass views that executeBindings writes get the same tag clearing as the local
        // ones.
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.ratingLabel.setTag(null);
        // setContainedBinding registers an included binding as a child of this one; together the
        // five such calls in this constructor cover the five included slots 51 to 55.
        setContainedBinding(this.reviewSection);
        this.priceLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.summaryLayout.setTag(null);
        this.reviewLayout.setTag(null);
        this.categoryText.setTag(null);
        this.zoomIcon.setTag(null);
        this.brandText.setTag(null);
        this.modelText.setTag(null);
        this.colorText.setTag(null);
        this.unitText.setTag(null);
        setContainedBinding(this.variantSection);
        this.bundleText.setTag(null);
        this.returnText.setTag(null);
        this.warningText.setTag(null);
        this.heading.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.helperText.setTag(null);
        this.noteText.setTag(null);
        this.ctaText.setTag(null);
        this.ratingCountText.setTag(null);
        setContainedBinding(this.faqSection);
        this.videoLayout.setTag(null);
        this.zoomIcon.setTag(null);
        setContainedBinding(this.extraSection);
        this.locationText.setTag(null);
        this.timerText.setTag(null);
        this.expiryText.setTag(null);
        this.bundleLayout.setTag(null);
        this.codText.setTag(null);
        this.emiText.setTag(null);
        this.mrpText.setTag(null);
        this.shippingText.setTag(null);
        setContainedBinding(this.footerSection);
        // setRootTag links the root view back to this binding, and invalidateAll queues the first
        // full bind, which is why it comes last, after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: any pending 0x1 to 0x20 bits are dropped, since 0x40
                // alone makes the next pass rebind every view from the current model and the
                // included bindings run on every pass anyway.
                mDirtyFlags = 0x40L;
        }
        // Each included binding is invalidated as well, so the next pass also rebinds their views
        // rather than only this binding's own.
        footerSection.invalidateAll();
        variantSection.invalidateAll();
        extraSection.invalidateAll();
        reviewSection.invalidateAll();
        faqSection.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has any dirty bit, checked under the lock, or
        // when any of the five included bindings has pending work; the checks stop at the first
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (variantSection.hasPendingBindings()) {
            return true;
        }
        if (extraSection.hasPendingBindings()) {
            return true;
        }
        if (reviewSection.hasPendingBindings()) {
            return true;
        }
        if (faqSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Storing the model and setting 0x20 makes the next pass re-read every getter; passing null is
     * accepted and makes that pass bind the null-model defaults in executeBindings.
     */
    @Override
    public void setDetailsModel(ProductDetailViewModel DetailsModel) {
        this.detailsModel = DetailsModel;
        synchronized(this) {
            // 0x20 together with 0x40 forms the 0x60 mask that executeBindings tests before
            // touching any of its own views.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 42 changed; it is the same id that
        // setVariable accepts for the model.
        notifyPropertyChanged(42);
        // The rebind is scheduled, not run, so the new model reaches the views on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when one of the five observed local fields reports a change; localFieldId selects
        // the handler by position, and a true result makes ViewDataBinding schedule a rebind. Any
        // other id returns false and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onPriceChanged((app.databinding3.IncludeBundleProductBinding) object, fieldId);
            case 1 :
                return onOfferChanged((app.databinding3.IncludeCartSuggestionBinding) object, fieldId);
            case 2 :
                return onStockChanged((app.databinding3.ViewNfmBannerBinding) object, fieldId);
            case 3 :
                return onProductChanged((app.databinding3.ThreeTextListBinding) object, fieldId);
            case 4 :
                return onRatingChanged((app.databinding3.ThreeTextListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data-binding id for a change of the whole object; it sets 0x1 and returns
     * true, while any other field id is ignored. The four handlers below follow the same pattern
     * with 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onPriceChanged(app.databinding3.IncludeBundleProductBinding CardDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, the cart-suggestion include, marks bit 0x2.
     */
    private boolean onOfferChanged(app.databinding3.IncludeCartSuggestionBinding CardList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, the banner include, marks bit 0x4.
     */
    private boolean onStockChanged(app.databinding3.ViewNfmBannerBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local fields 3 and 4 are both ThreeTextListBinding; separate handlers keep their changes on
     * separate bits, 0x8 here and 0x10 below.
     */
    private boolean onProductChanged(app.databinding3.ThreeTextListBinding ThreeTextList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRatingChanged(app.databinding3.ThreeTextListBinding ThreeTextList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being set
        // writes fresh bits into mDirtyFlags and triggers another pass, instead of being wiped out
        // at the end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every value in this pass comes from the same
        // instance even if setDetailsModel runs in the meantime.
        ProductDetailViewModel detailsModel = this.detailsModel;
        // Each of these locals is assigned on both branches of the 0x60 test below, as Java's
        // definite-assignment rule requires before the later view writes can read them.
        String salePrice = null;
        String secondCategoryName;
        String savingsText;
        String bestPriceLabel;
        int substituteHeaderVisibility;
        Drawable shareIcon;
        int mrpLabelVisibility;
        int primeMemberVisibility;
        int firstCategoryVisibility;
        String returnProductText;
        int highValueOrderVisibility;
        String compositionText;
        String countryOfOriginText;
        String subtitle;
        String dpcoText;
        String alternateSectionTitle;
        int outOfStockVisibility;
        int wishlistVisibility;
        String fourthCategoryName;
        String mrpValue;
        int returnableVisibility;
        int salePriceVisibility;
        int thirdCategoryVisibility;
        int compositionVisibility;
        int secondCategoryVisibility;
        int dpcoVisibility;
        int alternateSectionTitleVisibility;
        int fourthCategoryVisibility;
        String priceLabel;
        int inStockVisibility;
        String thirdCategoryName;
        int sharingBaseUrlVisibility;
        String substituteHeader;
        String priceText;
        int nonZeroDiscountVisibility;
        String firstCategoryName;
        int prescriptionVisibility;
        String productName;

        // 0x20: view model replaced, 0x40: everything invalidated
        if ((dirtyFlags & 0x60L) != 0) {
            // These flags and helper strings live only inside this block; they feed the visibility
            // and label choices computed below.
            boolean primeMember;
            boolean inStock;
            boolean highValueOrder;
            boolean sharingBaseUrl;
            String substituteHeaderValue;
            boolean prescriptionRequired;
            boolean outOfStock;
            boolean wishlistEnabled;
            String salePriceValue;
            boolean nonZeroDiscount;
            boolean returnable;
            boolean typeMedicine;
            // With a model present, every value comes from its getters; getSalePrice and
            // getSubstituteHeader are each read twice, and each pair of locals then feeds
            // different uses, one as displayed text and one as an input to the empty test.
            if (detailsModel != null) {
                primeMember = detailsModel.isPrimeMember();
                firstCategoryName = detailsModel.getFirstCategoryName();
                inStock = detailsModel.isInStock();
                returnProductText = detailsModel.getReturnProductText2();
                thirdCategoryName = detailsModel.getThirdCategoryName();
                salePrice = detailsModel.getSalePrice();
                highValueOrder = detailsModel.isHighValueOrder();
                compositionText = detailsModel.getCompositionText();
                secondCategoryName = detailsModel.getSecondCategoryName();
                sharingBaseUrl = detailsModel.hasSharingBaseUrl();
                substituteHeaderValue = detailsModel.getSubstituteHeader();
                productName = detailsModel.getProductName();
                countryOfOriginText = detailsModel.getCountryOfOriginText();
                substituteHeader = detailsModel.getSubstituteHeader();
                savingsText = detailsModel.getSavingsText();
                subtitle = detailsModel.getSubstituteSubHeader();
                dpcoText = detailsModel.getDpcoText();
                prescriptionRequired = detailsModel.isPrescriptionRequired();
                alternateSectionTitle = detailsModel.getAlternateSectionTitle();
                outOfStock = detailsModel.isOutOfStock();
                wishlistEnabled = detailsModel.isWishlistEnabled();
                fourthCategoryName = detailsModel.getFourthCategoryName();
                priceText = detailsModel.getPriceText();
                salePriceValue = detailsModel.getSalePrice();
                mrpValue = detailsModel.getMrpValue();
                nonZeroDiscount = detailsModel.hasNonZeroDiscount();
                returnable = detailsModel.isReturnable();
                typeMedicine = detailsModel.isTypeMedicine();
            } else {
                firstCategoryName = null;
                returnProductText = null;
                thirdCategoryName = null;
                salePrice = null;
                compositionText = null;
                secondCategoryName = null;
                substituteHeaderValue = null;
                productName = null;
                countryOfOriginText = null;
                substituteHeader = null;
                savingsText = null;
                subtitle = null;
                dpcoText = null;
                alternateSectionTitle = null;
                fourthCategoryName = null;
                priceText = null;
                salePriceValue = null;
                mrpValue = null;
                typeMedicine = false;
                primeMember = false;
                inStock = false;
                highValueOrder = false;
                sharingBaseUrl = false;
                prescriptionRequired = false;
                outOfStock = false;
                wishlistEnabled = false;
                nonZeroDiscount = false;
                returnable = false;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // ORs one bit of a pair into the local copy according to inStock; mDirtyFlags
                // itself is not touched. The same pattern repeats after each condition below.
                dirtyFlags |= inStock ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= highValueOrder ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= sharingBaseUrl ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= prescriptionRequired ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= outOfStock ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= wishlistEnabled ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= nonZeroDiscount ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= returnable ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= typeMedicine ? 262144L : 131072L;
            }
            // Boolean flags map straight to visibility: true shows the view, and false uses GONE,
            // which also removes it from layout. For example, outOfStock true gives VISIBLE, which
            // is later applied to both mboundView29 and categoryText.
            inStockVisibility = inStock ? View.VISIBLE : View.GONE;
            highValueOrderVisibility = highValueOrder ? View.VISIBLE : View.GONE;
            sharingBaseUrlVisibility = sharingBaseUrl ? View.VISIBLE : View.GONE;
            prescriptionVisibility = prescriptionRequired ? View.VISIBLE : View.GONE;
            outOfStockVisibility = outOfStock ? View.VISIBLE : View.GONE;
            wishlistVisibility = wishlistEnabled ? View.VISIBLE : View.GONE;
            nonZeroDiscountVisibility = nonZeroDiscount ? View.VISIBLE : View.GONE;
            returnableVisibility = returnable ? View.VISIBLE : View.GONE;
            Context context;
            int shareIconId;
            // Both branches take the context from zoomIcon; only the drawable id depends on
            // typeMedicine, which picks ic_share_pink when true and icon_share otherwise, each
            // from a different resource class.
            if (typeMedicine) {
                context = zoomIcon.getContext();
                shareIconId = app.resources2.DrawableResources.ic_share_pink;
            } else {
                context = zoomIcon.getContext();
                shareIconId = DrawableResources.icon_share;
            }
            // AppCompatResources resolves the drawable through zoomIcon's context, so the icon
            // follows that view's theme; the result is set on zoomIcon when the views are written.
            shareIcon = AppCompatResources.getDrawable(context, shareIconId);
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= !primeMember ? 70368744177664L : 35184372088832L;
            }
            // A null name counts as not empty, so only an empty string hides its view: "" gives
            // firstCategoryEmpty true and GONE, while null or "A" gives false and VISIBLE. The
            // third, second and fourth category names and the composition and DPCO texts below
            // work the same way.
            boolean firstCategoryEmpty;
            if (firstCategoryName != null) {
                firstCategoryEmpty = firstCategoryName.isEmpty();
            } else {
                firstCategoryEmpty = false;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= firstCategoryEmpty ? 274877906944L : 137438953472L;
            }
            boolean thirdCategoryEmpty;
            if (thirdCategoryName != null) {
                thirdCategoryEmpty = thirdCategoryName.isEmpty();
            } else {
                thirdCategoryEmpty = false;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= thirdCategoryEmpty ? 67108864L : 33554432L;
            }
            boolean compositionEmpty;
            if (compositionText != null) {
                compositionEmpty = compositionText.isEmpty();
            } else {
                compositionEmpty = false;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= compositionEmpty ? 1048576L : 524288L;
            }
            boolean secondCategoryEmpty;
            if (secondCategoryName != null) {
                secondCategoryEmpty = secondCategoryName.isEmpty();
            } else {
                secondCategoryEmpty = false;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= secondCategoryEmpty ? 4294967296L : 2147483648L;
            }
            boolean substituteHeaderEmpty;
            // The separately fetched substituteHeaderValue decides emptiness, while
            // substituteHeader is the text actually shown in the views.
            if (substituteHeaderValue != null) {
                substituteHeaderEmpty = substituteHeaderValue.isEmpty();
            } else {
                substituteHeaderEmpty = false;
            }
            boolean dpcoEmpty;
            if (dpcoText != null) {
                dpcoEmpty = dpcoText.isEmpty();
            } else {
                dpcoEmpty = false;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= dpcoEmpty ? 256L : 128L;
            }
            // The alternate section title decides both its own text and the visibility of
            // mboundView9.
            boolean alternateSectionTitleEmpty;
            if (alternateSectionTitle != null) {
                alternateSectionTitleEmpty = alternateSectionTitle.isEmpty();
            } else {
                alternateSectionTitleEmpty = false;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= alternateSectionTitleEmpty ? 1125899906842624L : 562949953421312L;
            }
            boolean fourthCategoryEmpty;
            if (fourthCategoryName != null) {
                fourthCategoryEmpty = fourthCategoryName.isEmpty();
            } else {
                fourthCategoryEmpty = false;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= fourthCategoryEmpty ? 4194304L : 2097152L;
            }
            // The sale price decides which price label shows. For example, "" gives salePriceEmpty
            // true, so priceLabel and bestPriceLabel use text_mrp_price, mrpLabelVisibility is
            // VISIBLE and salePriceVisibility is GONE. A non-empty or null value picks
            // string_best_price and flips both visibilities.
            boolean salePriceEmpty;
            if (salePriceValue != null) {
                salePriceEmpty = salePriceValue.isEmpty();
            } else {
                salePriceEmpty = false;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= salePriceEmpty ? 1116691501056L : 558345750528L;
            }
            // The test is inverted compared with the lines above: a prime member gets VISIBLE and
            // a non-member GONE, which is applied to mboundView31.
            primeMemberVisibility = !primeMember ? View.GONE : View.VISIBLE;
            firstCategoryVisibility = firstCategoryEmpty ? View.GONE : View.VISIBLE;
            thirdCategoryVisibility = thirdCategoryEmpty ? View.GONE : View.VISIBLE;
            compositionVisibility = compositionEmpty ? View.GONE : View.VISIBLE;
            secondCategoryVisibility = secondCategoryEmpty ? View.GONE : View.VISIBLE;
            dpcoVisibility = dpcoEmpty ? View.GONE : View.VISIBLE;
            alternateSectionTitleVisibility = alternateSectionTitleEmpty ? View.GONE : View.VISIBLE;
            fourthCategoryVisibility = fourthCategoryEmpty ? View.GONE : View.VISIBLE;
            // Both labels make the same choice but read strings through the resources of the views
            // they are later set on, mboundView44 and mboundView15.
            priceLabel = salePriceEmpty ? mboundView44.getResources().getString(ResourceIds.text_mrp_price)
                    : mboundView44.getResources().getString(StringIds.string_best_price);
            // mrpLabelVisibility is always the opposite of salePriceVisibility, so ctaText shows
            // exactly when the sale-price views are hidden.
            mrpLabelVisibility = salePriceEmpty ? View.VISIBLE : View.GONE;
            bestPriceLabel = salePriceEmpty ? mboundView15.getResources().getString(ResourceIds.text_mrp_price)
                    : mboundView15.getResources().getString(StringIds.string_best_price);
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= !substituteHeaderEmpty ? 17592186044416L : 8796093022208L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= !salePriceEmpty ? 1024L : 512L;
            }
            // A non-empty or null header shows and only an empty string hides it; the result
            // drives mboundView19, mboundView48 and heading together.
            if (!substituteHeaderEmpty) {
                substituteHeaderVisibility = View.VISIBLE;
            } else {
                substituteHeaderVisibility = View.GONE;
            }
            salePriceVisibility = !salePriceEmpty ? View.VISIBLE : View.GONE;
        } else {
            // Neither a new model nor a full invalidate: these defaults only satisfy definite
            // assignment, because the view-writing block below uses the same 0x60 test and is
            // skipped on this path.
            mrpValue = null;
            substituteHeader = null;
            bestPriceLabel = null;
            fourthCategoryName = null;
            thirdCategoryName = null;
            secondCategoryName = null;
            firstCategoryName = null;
            alternateSectionTitle = null;
            productName = null;
            priceLabel = null;
            priceText = null;
            savingsText = null;
            dpcoText = null;
            shareIcon = null;
            countryOfOriginText = null;
            returnProductText = null;
            subtitle = null;
            compositionText = null;
            outOfStockVisibility = View.VISIBLE;
            substituteHeaderVisibility = View.VISIBLE;
            salePriceVisibility = View.VISIBLE;
            sharingBaseUrlVisibility = View.VISIBLE;
            wishlistVisibility = View.VISIBLE;
            compositionVisibility = View.VISIBLE;
            inStockVisibility = View.VISIBLE;
            nonZeroDiscountVisibility = View.VISIBLE;
            prescriptionVisibility = View.VISIBLE;
            primeMemberVisibility = View.VISIBLE;
            highValueOrderVisibility = View.VISIBLE;
            alternateSectionTitleVisibility = View.VISIBLE;
            firstCategoryVisibility = View.VISIBLE;
            secondCategoryVisibility = View.VISIBLE;
            thirdCategoryVisibility = View.VISIBLE;
            fourthCategoryVisibility = View.VISIBLE;
            dpcoVisibility = View.VISIBLE;
            mrpLabelVisibility = View.VISIBLE;
            returnableVisibility = View.VISIBLE;
        }
        // Runs only for a new model or a full invalidate; a pass caused only by an included
        // binding (bits 0x1 to 0x10) leaves these views unchanged and reaches just the included
        // bindings at the end.
        if ((dirtyFlags & 0x60L) != 0) {
            // Prescription and non-zero-discount flags toggle the two cards, and the stock,
            // composition, wishlist and sharing results toggle four layouts, each independently.
            this.secondCard.setVisibility(prescriptionVisibility);
            this.thirdCard.setVisibility(nonZeroDiscountVisibility);
            // Texts go through TextViewBindingAdapter.setText, which leaves a view alone when its
            // current text already matches; salePrice also fills warningText and expiryText
            // further down.
            TextViewBindingAdapter.setText(this.ratingLabel, salePrice);
            this.priceLayout.setVisibility(inStockVisibility);
            this.addressLayout.setVisibility(compositionVisibility);
            this.summaryLayout.setVisibility(wishlistVisibility);
            this.reviewLayout.setVisibility(sharingBaseUrlVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, bestPriceLabel);
            // mrpValue fills mboundView16, mboundView45 and brandText from the same snapshot.
            TextViewBindingAdapter.setText(this.mboundView16, mrpValue);
            // salePriceVisibility drives mboundView17, mboundView46, helperText and bundleLayout,
            // while ctaText takes the opposite mrpLabelVisibility.
            this.mboundView17.setVisibility(salePriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, substituteHeader);
            this.mboundView19.setVisibility(substituteHeaderVisibility);
            // outOfStockVisibility is shared by mboundView29 and categoryText, so both show or
            // hide together.
            this.mboundView29.setVisibility(outOfStockVisibility);
            this.mboundView31.setVisibility(primeMemberVisibility);
            this.mboundView32.setVisibility(highValueOrderVisibility);
            TextViewBindingAdapter.setText(this.mboundView34, savingsText);
            TextViewBindingAdapter.setText(this.mboundView41, priceText);
            TextViewBindingAdapter.setText(this.mboundView44, priceLabel);
            TextViewBindingAdapter.setText(this.mboundView45, mrpValue);
            this.mboundView46.setVisibility(salePriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView48, substituteHeader);
            this.mboundView48.setVisibility(substituteHeaderVisibility);
            // productName fills mboundView6, noteText, locationText and timerText.
            TextViewBindingAdapter.setText(this.mboundView6, productName);
            TextViewBindingAdapter.setText(this.mboundView9, alternateSectionTitle);
            this.mboundView9.setVisibility(alternateSectionTitleVisibility);
            this.categoryText.setVisibility(outOfStockVisibility);
            TextViewBindingAdapter.setText(this.brandText, mrpValue);
            // Each category name is set as text and its emptiness result as visibility, so a
            // category with an empty name disappears together with its text.
            TextViewBindingAdapter.setText(this.modelText, firstCategoryName);
            this.modelText.setVisibility(firstCategoryVisibility);
            TextViewBindingAdapter.setText(this.colorText, secondCategoryName);
            this.colorText.setVisibility(secondCategoryVisibility);
            TextViewBindingAdapter.setText(this.unitText, thirdCategoryName);
            this.unitText.setVisibility(thirdCategoryVisibility);
            TextViewBindingAdapter.setText(this.bundleText, fourthCategoryName);
            this.bundleText.setVisibility(fourthCategoryVisibility);
            TextViewBindingAdapter.setText(this.returnText, dpcoText);
            this.returnText.setVisibility(dpcoVisibility);
            TextViewBindingAdapter.setText(this.warningText, salePrice);
            TextViewBindingAdapter.setText(this.heading, substituteHeader);
            this.heading.setVisibility(substituteHeaderVisibility);
            this.helperText.setVisibility(salePriceVisibility);
            TextViewBindingAdapter.setText(this.noteText, productName);
            this.ctaText.setVisibility(mrpLabelVisibility);
            // ratingCountText shows only when the model reports the product as returnable.
            this.ratingCountText.setVisibility(returnableVisibility);
            // Sets the share drawable chosen from typeMedicine on zoomIcon; a null drawable would
            // clear the image.
            ImageViewBindingAdapter.setImageDrawable(this.zoomIcon, shareIcon);
            TextViewBindingAdapter.setText(this.locationText, productName);
            TextViewBindingAdapter.setText(this.timerText, productName);
            TextViewBindingAdapter.setText(this.expiryText, salePrice);
            this.bundleLayout.setVisibility(salePriceVisibility);
            // The remaining texts come straight from the model, with null shown as an empty field.
            TextViewBindingAdapter.setText(this.codText, countryOfOriginText);
            TextViewBindingAdapter.setText(this.emiText, returnProductText);
            TextViewBindingAdapter.setText(this.mrpText, subtitle);
            TextViewBindingAdapter.setText(this.shippingText, compositionText);
        }
        // The five included bindings are executed after this binding's own views on every pass,
        // whatever bits were set, so their pending work is completed within this pass.
        executeBindingsOn(footerSection);
        executeBindingsOn(variantSection);
        executeBindingsOn(extraSection);
        executeBindingsOn(reviewSection);
        executeBindingsOn(faqSection);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 42 is handled, by passing it to setDetailsModel; a value of another
        // type throws ClassCastException, null sets a null model, and any other id returns false
        // so the caller knows it was not applied.
        if (42 == variableId) {
            setDetailsModel((ProductDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
