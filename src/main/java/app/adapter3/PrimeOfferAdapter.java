/*
 * Renders plan-comparison rows. Each NFMFeatures item shows a title, an optional description, an
 * image loaded with Glide, and three cells for the 3-, 6- and 12-month plans. bindFeatureCell
 * fills each cell from that month's PlanAvailabilityDetail: the cell is hidden when the detail is
 * absent, shows a yes/no icon when the type is "image", and shows a count otherwise. Highlighted
 * columns get gold backgrounds and dark-blue content. Which columns are highlighted comes from
 * selectedMonth and isPrimeUser, and totalLoadRow caps the number of rows shown. updateData and
 * updateTotalLoadRow replace that state and rebind every row.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.NFMFeatures;
import com.obretia.netmeds.base.model.PlanAvailability;
import com.obretia.netmeds.base.model.PlanAvailabilityDetail;

import java.util.List;

import app.resources2.DrawableResources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.ColorResources;
import app.res.LayoutRes;

import app.databinding3.PlanDetailBindingBase;

public final class PrimeOfferAdapter extends RecyclerView.Adapter<PrimeOfferAdapter.OfferViewHolder> {
    public static final Factory FACTORY = new Factory(null);
    private final Context context;
    /**
     * Compared with 3, 6 and 12 during binding. Any other value highlights no column unless the
     * user is a prime user.
     */
    private int selectedMonth;
    private List<NFMFeatures> items;
    /**
     * Upper bound on the number of rows reported by getItemCount, whatever the list size.
     */
    private int totalLoadRow;
    private boolean isPrimeUser;
    public static final int MAX_VISIBLE = 8;

    public PrimeOfferAdapter(Context context, List<NFMFeatures> items, int selectedMonth, int totalLoadRow, boolean isPrimeUser) {
        super();
        // Throws at once if context is null, so it is never null in later use.
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.items = items;
        this.selectedMonth = selectedMonth;
        this.totalLoadRow = totalLoadRow;
        this.isPrimeUser = isPrimeUser;
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "viewGroup");
        PlanDetailBindingBase binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                LayoutRes.item_prime_offer,
                parent,
                false
        );
        Intrinsics.checkNotNull(binding);
        return new OfferViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // items can be null, but getItemCount returns 0 in that case, so this null check only
        // matters if binding is reached some other way.
        List<NFMFeatures> list = items;
        Intrinsics.checkNotNull(list);
        NFMFeatures nfmFeatures = list.get(position);

        PlanDetailBindingBase binding = holder.getBinding();
        binding.titleText.setText(nfmFeatures.getTitle());
        // The description text is set even when it is empty, and the visibility below decides
        // whether it shows.
        binding.descriptionText.setText(nfmFeatures.getDescription());

        // A null or empty description hides the text.
        binding.descriptionText.setVisibility(
                TextUtils.isEmpty(nfmFeatures.getDescription()) ? View.GONE : View.VISIBLE
        );

        Glide.with(context)
                .load(nfmFeatures.getImageUrl())
                .into(holder.getBinding().imageView);

        RelativeLayout m3Layout = binding.m3Layout;
        Intrinsics.checkNotNullExpressionValue(m3Layout, "m3Layout");
        LatoTextView tv3 = binding.tv3;
        Intrinsics.checkNotNullExpressionValue(tv3, "tv3");
        String type = nfmFeatures.getType();
        PlanAvailability av = nfmFeatures.getPlanAvailability();

        PlanAvailabilityDetail planAvailabilityMonth3 = av != null ? av.getMonth3() : null;
        // Example: a non-prime user with selectedMonth 6 gets false for the 3-month and 12-month
        // cells and true for the 6-month cell. A prime user gets true for all three.
        boolean highlighted = isPrimeUser || selectedMonth == 3;
        // Compared against getItemCount rather than the list size. With 20 items and totalLoadRow
        // 8, position 7 is treated as the last row and gets the bottom-curved background.
        boolean isLastItem = position == getItemCount() - 1;
        // Only prime users get the top-curved style on position 0. For other users the first
        // highlighted cell uses the plain gradient.
        boolean isFirstRow = isPrimeUser && position == 0;
        bindFeatureCell(m3Layout, tv3, type, planAvailabilityMonth3, highlighted, isLastItem, isFirstRow);

        RelativeLayout m6Layout = binding.m6Layout;
        Intrinsics.checkNotNullExpressionValue(m6Layout, "m6Layout");
        LatoTextView tv6 = binding.tv6;
        Intrinsics.checkNotNullExpressionValue(tv6, "tv6");
        String type_1 = nfmFeatures.getType();
        PlanAvailability av_1 = nfmFeatures.getPlanAvailability();

        PlanAvailabilityDetail planAvailabilityMonth6 = av_1 != null ? av_1.getMonth6() : null;
        boolean highlighted_1 = isPrimeUser || selectedMonth == 6;
        boolean isLastItem_1 = position == getItemCount() - 1;
        boolean isFirstRow_1 = isPrimeUser && position == 0;
        bindFeatureCell(m6Layout, tv6, type_1, planAvailabilityMonth6, highlighted_1, isLastItem_1, isFirstRow_1);

        RelativeLayout m12Layout = binding.m12Layout;
        Intrinsics.checkNotNullExpressionValue(m12Layout, "m12Layout");
        LatoTextView tv12 = binding.tv12;
        Intrinsics.checkNotNullExpressionValue(tv12, "tv12");
        String type_2 = nfmFeatures.getType();
        PlanAvailability av_2 = nfmFeatures.getPlanAvailability();

        PlanAvailabilityDetail planAvailabilityMonth12 = av_2 != null ? av_2.getMonth12() : null;
        boolean highlighted_2 = isPrimeUser || selectedMonth == 12;
        boolean isLastItem_2 = position == getItemCount() - 1;
        boolean isFirstRow_2 = isPrimeUser && position == 0;
        bindFeatureCell(m12Layout, tv12, type_2, planAvailabilityMonth12, highlighted_2, isLastItem_2, isFirstRow_2);
    }

    @Override
    public int getItemCount() {
        List<NFMFeatures> list = items;
        if (list == null) {
            return 0;
        } else {
            Intrinsics.checkNotNull(list);
            // Example: 20 items with totalLoadRow 8 give 8 rows, while 5 items with totalLoadRow 8
            // give 5.
            return Math.min(list.size(), totalLoadRow);
        }
    }

    private void bindFeatureCell(RelativeLayout layoutCell,
                                 TextView tvCell,
                                 String type,
                                 PlanAvailabilityDetail planDetail,
                                 boolean isSelected,
                                 boolean isLastItem,
                                 boolean isFirstRow) {
        // Without availability data for that month the cell is hidden entirely (GONE), leaving no
        // gap.
        if (planDetail != null) {
            layoutCell.setVisibility(View.VISIBLE);
            if (isSelected) {
                // The first-row check is made before the last-item check, so a one-row list for a
                // prime user gets the top-curved background.
                if (isFirstRow) {
                    layoutCell.setBackground(ContextCompat.getDrawable(context, DrawableResources.top_curved_gradient_gold_prime));
                } else {
                    layoutCell.setBackground(ContextCompat.getDrawable(
                            context,
                            isLastItem ? DrawableResources.bottom_curved_gradient_gold_prime : DrawableResources.gradient_gold_prime
                    ));
                }
            } else {
                // Unhighlighted cells are reset to a transparent colour, so a recycled cell never
                // keeps a gold background from an earlier row.
                layoutCell.setBackgroundColor(ContextCompat.getColor(context, app.resources3.ColorResources.colorTransparent));
            }

            // areEqual handles a null type, which falls to the count branch.
            if (Intrinsics.areEqual(type, "image")) {
                // The text is cleared here and the drawables are cleared in the other branch,
                // because a recycled cell may have shown the other kind of content.
                tvCell.setText("");
                int drawableRes = planDetail.isAvailable()
                        ? DrawableResources.ic_grey_yes
                        : DrawableResources.ic_grey_no;
                tvCell.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
                int colorRes = isSelected
                        ? ColorResources.colorDarkBlue
                        : ColorResources.colorVeryLightGrey;
                // Must run after the drawable is set, since tintDrawables tints whatever compound
                // drawables the view holds at that moment.
                tintDrawables(tvCell, colorRes);
            } else {
                tvCell.setText(planDetail.getCount());
                tvCell.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                int colorRes = isSelected
                        ? ColorResources.colorDarkBlue
                        : ColorResources.colorVeryLightGrey;
                tvCell.setTextColor(ContextCompat.getColor(context, colorRes));
            }
        } else {
            layoutCell.setVisibility(View.GONE);
        }
    }

    /**
     * Applies an SRC_IN colour filter to each non-null compound drawable (left, top, right,
     * bottom). The drawable keeps its shape and takes the given colour.
     */
    private void tintDrawables(TextView textView, int colorResId) {
        Drawable[] drawables = textView.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(drawables, "getCompoundDrawables(...)");
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                int color = ContextCompat.getColor(textView.getContext(), colorResId);
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Stores the given list reference itself and rebinds every row, so the highlight and last-row
     * styling are recomputed.
     */
    public final void updateData(int selectedMonth, List<NFMFeatures> nfmFeatures) {
        this.selectedMonth = selectedMonth;
        this.items = nfmFeatures;
        notifyDataSetChanged();
    }

    /**
     * Changes the row cap and rebinds everything, which can move the bottom-curved style to a
     * different row.
     */
    public final void updateTotalLoadRow(int totalLoadRow) {
        this.totalLoadRow = totalLoadRow;
        notifyDataSetChanged();
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        private final PlanDetailBindingBase binding;

        public OfferViewHolder(PlanDetailBindingBase binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final PlanDetailBindingBase getBinding() {
            return binding;
        }
    }

    public static final class Factory {
        private Factory() {}
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
