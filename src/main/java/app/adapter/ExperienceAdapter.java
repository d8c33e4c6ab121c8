/*
 * Shows a list of Experience entries, one row each, built from the row_experience layout through a
 * CommentBindingBase binding. onCreateViewHolder inflates the row and wraps it in an
 * ExperienceViewHolder. onBindViewHolder then fills in the description and a "From … - To …" year
 * range, hides the comment container, and shows the divider on every row except the last.
 * updateExperiences swaps in a new list and redraws every row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CommentBindingBase;
import app.consult.LayoutRes;
import app.resources2.CommonUtils;

import com.obretia.netmeds.base.model.Experience;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list by reference. Changes made to it elsewhere only reach the screen
     * after a notify call such as the one in updateExperiences.
     */
    private ArrayList<Experience> experienceList;

    public ExperienceAdapter(ArrayList<Experience> experienceList) {
        this.experienceList = experienceList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        CommentBindingBase rowExperienceBinding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), LayoutRes.row_experience, group, false);
        return new ExperienceViewHolder(rowExperienceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Experience experience = experienceList.get(position);
        ExperienceViewHolder holder = (ExperienceViewHolder) viewHolder;
        holder.getBinding().ltvCommentText.setText(CommonUtils.nullToEmpty(experience.getDescription()));
        // The label is built as "From", a space, the from-year, " - To ", and the to-year. For
        // example, years 2015 and 2020 give "From 2015 - To 2020".
        holder.getBinding().ltvCommentAuthor.setText("From" + " " + CommonUtils.nullToEmpty(experience.getFromYear()) + " - " + "To" + " " + CommonUtils.nullToEmpty(experience.getToYear()));
        // Set on every bind, so a recycled row always has the container hidden for this list.
        holder.getBinding().llCommentContainer.setVisibility(View.GONE);
        // With 3 items, only position 2 hides its divider. The else branch is needed because a
        // recycled holder that was last may be reused for a middle position.
        if (position == getItemCount() - 1) {
            holder.getBinding().viewCommentDivider.setVisibility(View.GONE);
        } else {
            holder.getBinding().viewCommentDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The whole list is replaced with no item-level diff, so every visible row is rebound. The
     * lint warning about that is suppressed on purpose.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateExperiences(@NotNull ArrayList<Experience> experienceList) {
        Intrinsics.checkNotNullParameter(experienceList, "experienceList");
        this.experienceList = experienceList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return experienceList.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views directly.
     */
    public static final class ExperienceViewHolder extends RecyclerView.ViewHolder {
        private final CommentBindingBase rowExperienceBinding;

        public ExperienceViewHolder(CommentBindingBase rowExperienceBinding) {
            super(rowExperienceBinding.getRoot());
            Intrinsics.checkNotNullParameter(rowExperienceBinding, "rowExperienceBinding");
            this.rowExperienceBinding = rowExperienceBinding;
        }

        public final CommentBindingBase getBinding() {
            return rowExperienceBinding;
        }
    }
}
