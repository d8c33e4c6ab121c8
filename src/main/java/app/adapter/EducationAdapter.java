/*
 * Shows one row per Education entry with a year range, degree and institute name, and a divider
 * under every row except the last. Rows come from onCreateViewHolder as PriceLabelsBaseBinding in
 * EducationViewHolder and are filled by position in onBindViewHolder. updateEducationList swaps
 * the whole list and redraws every row, which also moves the divider rule to the new last row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.PriceLabelsBaseBinding;
import app.consult.LayoutRes;
import app.resources2.CommonUtils;

import com.obretia.netmeds.base.model.Education;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EducationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced as a whole by updateEducationList; getItemCount and onBindViewHolder always read
     * the current reference.
     */
    private ArrayList<Education> educationList;

    public EducationAdapter(ArrayList<Education> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "educationList");
        this.educationList = arrayList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Education currentItem = this.educationList.get(position);
        Intrinsics.checkNotNullExpressionValue(currentItem, "get(...)");
        Education education = currentItem;
        EducationViewHolder customViewHolder = (EducationViewHolder) holder;
        // Joins the two years with " - ", so from 2010 to 2014 shows as "2010 - 2014".
        String year = education.getFromYear() + " - " + education.getToYear();
        customViewHolder.getBinding().priceText.setText(year);
        // Degree and institute name go through nullToEmpty so a missing value is passed on as an
        // empty string.
        customViewHolder.getBinding().unitText.setText(CommonUtils.nullToEmpty(education.getDegree()));
        customViewHolder.getBinding().nameText.setText(CommonUtils.nullToEmpty(education.getInstituteName()));

        // The last row has no divider: with three entries, position 2 hides it and positions 0 and
        // 1 show it; VISIBLE is set explicitly because a recycled holder may have been the last
        // row before.
        if (position == getItemCount() - 1) {
            customViewHolder.getBinding().divider.setVisibility(View.GONE);
        } else {
            customViewHolder.getBinding().divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.row_education, parent, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding,"inflate(...)");
        return new EducationViewHolder((PriceLabelsBaseBinding) dataBinding);
    }


    @SuppressLint({"NotifyDataSetChanged"})
    public final void updateEducationList(ArrayList<Education> educationList) {
        Intrinsics.checkNotNullParameter(educationList, "educationList");
        // notifyDataSetChanged rebinds every row, which is needed because the item that was last
        // may no longer be last and must get its divider back.
        this.educationList = educationList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.educationList.size();
    }

    public static final class EducationViewHolder extends RecyclerView.ViewHolder {

        private final PriceLabelsBaseBinding rowEducationBinding;

        public EducationViewHolder(PriceLabelsBaseBinding rowEducationBinding) {
            super(rowEducationBinding.getRoot());
            Intrinsics.checkNotNullParameter(rowEducationBinding, "rowEducationBinding");
            this.rowEducationBinding = rowEducationBinding;
        }

        public final PriceLabelsBaseBinding getBinding() {
            return this.rowEducationBinding;
        }
    }
}
