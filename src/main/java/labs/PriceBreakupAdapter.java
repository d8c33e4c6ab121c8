/*
 * Fills the price breakup list with one row per test, followed by one row per extra breakup entry,
 * all in the same item layout. Test rows show the name, the formatted final price and a
 * struck-through offered price that hides when the two prices are equal. Extra rows show the title
 * and price as given and can be tinted. Holders are reused across both kinds, so each bind method
 * sets both the text colors and the struck price's visibility, and nothing carries over from the
 * other kind.
 */
package labs;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.PriceBreakBaseBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import java.util.List;
import java.util.Objects;

import app.booking.model.OtherPriceBreakup;
import app.booking.model.ZenriVioTest;
import app.booking.model.TestPriceInfo;

import app.resources3.AppExtensionsKt;
import app.resources3.ColorResources;
import app.resources3.LayoutIds;

public final class PriceBreakupAdapter extends RecyclerView.Adapter<PriceBreakupAdapter.PriceBreakupViewHolder> {
    private final List<OtherPriceBreakup> otherBreakups;
    private final List<ZenriVioTest> tests;

    public PriceBreakupAdapter(List<ZenriVioTest> tests, List<OtherPriceBreakup> otherBreakups) {
        this.tests = tests;
        this.otherBreakups = otherBreakups;
    }

    @Override
    public PriceBreakupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding g = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.show_price_break_item, parent, false);
        return new PriceBreakupViewHolder((PriceBreakBaseBinding) g);
    }

    @Override
    public int getItemCount() {
        // Example: 3 tests and 2 other entries give 5 rows.
        return this.tests.size() + this.otherBreakups.size();
    }

    @Override
    public void onBindViewHolder(PriceBreakupViewHolder holder, int position) {
        // Tests come first, followed by the other breakup rows
        if (position < this.tests.size()) {
            // With 3 tests, position 2 is the last test and position 3 maps to otherBreakups index
            // 0.
            holder.bindTest(this.tests.get(position));
        } else {
            holder.bindOtherBreakup(this.otherBreakups.get(position - this.tests.size()));
        }
    }

    public final class PriceBreakupViewHolder extends RecyclerView.ViewHolder {
        private final PriceBreakBaseBinding binding;
        private final ColorStateList defaultPriceColors;
        private final ColorStateList defaultNameColors;

        public PriceBreakupViewHolder(PriceBreakBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The colors are captured from the freshly inflated layout, before any bind can tint
            // it, so later binds restore the layout's own colors.
            this.defaultPriceColors = binding.priceBreak.getTextColors();
            this.defaultNameColors = binding.priceBreakName.getTextColors();
        }

        public final void bindTest(ZenriVioTest test) {
            String formatRupeeOrEmpty;
            this.binding.priceBreak.setTextColor(this.defaultPriceColors);
            this.binding.priceBreakName.setTextColor(this.defaultNameColors);
            TextView priceBreakName = this.binding.priceBreakName;
            String offeredPriceText = "";
            priceBreakName.setText(TextUtils.isEmpty(test.getItemName()) ? "" : test.getItemName());
            TextView priceBreak = this.binding.priceBreak;
            TestPriceInfo priceInfo = test.getPriceInfo();
            // formatRupeeOrEmpty receives null when priceInfo is missing. Its result is used only
            // when it is not empty, so a missing or unformattable final price leaves the price
            // blank.
            if (!TextUtils.isEmpty(AppExtensionsKt.formatRupeeOrEmpty(priceInfo != null ? priceInfo.getFinalPrice() : null))) {
                TestPriceInfo priceInfo2 = test.getPriceInfo();
                formatRupeeOrEmpty = AppExtensionsKt.formatRupeeOrEmpty(priceInfo2 != null ? priceInfo2.getFinalPrice() : null);
            } else {
                formatRupeeOrEmpty = "";
            }
            priceBreak.setText(formatRupeeOrEmpty);
            TextView priceBreakStrike = this.binding.priceBreakStrike;
            // The struck view shows the offered price.
            priceBreakStrike.setPaintFlags(priceBreakStrike.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            TextView strikeView = this.binding.priceBreakStrike;
            TestPriceInfo priceInfo3 = test.getPriceInfo();
            if (!TextUtils.isEmpty(AppExtensionsKt.formatRupeeOrEmpty(priceInfo3 != null ? priceInfo3.getOfferedPrice() : null))) {
                TestPriceInfo priceInfo4 = test.getPriceInfo();
                offeredPriceText = AppExtensionsKt.formatRupeeOrEmpty(priceInfo4 != null ? priceInfo4.getOfferedPrice() : null);
            }
            // A test with no price info or no offered price gets empty struck text.
            strikeView.setText(offeredPriceText);
            View view = this.binding.priceBreakStrike;
            TestPriceInfo priceInfo5 = test.getPriceInfo();
            int visibility;
            // The struck-through price is hidden only when both prices exist and are equal
            if (!TextUtils.isEmpty(AppExtensionsKt.formatRupeeOrEmpty(priceInfo5 != null ? priceInfo5.getFinalPrice() : null))) {
                TestPriceInfo priceInfo6 = test.getPriceInfo();
                if (!TextUtils.isEmpty(AppExtensionsKt.formatRupeeOrEmpty(priceInfo6 != null ? priceInfo6.getOfferedPrice() : null))) {
                    TestPriceInfo priceInfo7 = test.getPriceInfo();
                    // The raw prices are compared with Objects.equals only after both format to
                    // non-empty text. Example: final 500 and offered 500 hide the struck view;
                    // final 450 with offered 500 shows it; a missing offered price leaves it
                    // visible with empty text.
                    Number finalPrice = priceInfo7 != null ? priceInfo7.getFinalPrice() : null;
                    TestPriceInfo priceInfo8 = test.getPriceInfo();
                    if (Objects.equals(finalPrice, priceInfo8 != null ? priceInfo8.getOfferedPrice() : null)) {
                        visibility = View.GONE;
                    } else {
                        visibility = View.VISIBLE;
                    }
                } else {
                    visibility = View.VISIBLE;
                }
            } else {
                visibility = View.VISIBLE;
            }
            view.setVisibility(visibility);
        }

        public final void bindOtherBreakup(OtherPriceBreakup otherPriceBreakup) {
            // Title and price are set as given, without rupee formatting.
            this.binding.priceBreakName.setText(otherPriceBreakup.getTitle());
            this.binding.priceBreak.setText(otherPriceBreakup.getPrice());
            // The struck view is not used here; bindTest sets its visibility again if the holder
            // later shows a test.
            this.binding.priceBreakStrike.setVisibility(View.GONE);
            // Both texts are tinted together. The else branch restores the colors captured at
            // construction, so a reused holder does not keep the tint.
            if (otherPriceBreakup.isDifferentColor()) {
                LatoTextView priceBreak = this.binding.priceBreak;
                AppExtensionsKt.setTextColorRes(priceBreak, ColorResources.tealish);
                LatoTextView priceBreakName = this.binding.priceBreakName;
                AppExtensionsKt.setTextColorRes(priceBreakName, ColorResources.tealish);
            } else {
                this.binding.priceBreak.setTextColor(this.defaultPriceColors);
                this.binding.priceBreakName.setTextColor(this.defaultNameColors);
            }
        }
    }
}
