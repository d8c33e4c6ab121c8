/*
 * Shows a list of ConsultationQuestion entries as problem-category rows. Each bind creates a
 * ProblemCategoryViewModel, binds it to the row and sets it on the layout, passing this adapter as
 * the view model's click callback. onCategorySelected then forwards the chosen question to the
 * ProblemCategoryListener given at construction. The list is used as passed, so the row count and
 * the divider rule follow its current size.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CategoryItemBinding;
import app.consult.LayoutRes;
import app.consultation.ConsultationQuestion;
import consultation.vm.ProblemCategoryViewModel;

import java.util.List;

public class ProblemCategoryAdapter extends RecyclerView.Adapter<ProblemCategoryAdapter.ProblemCategoryViewHolder> implements ProblemCategoryViewModel.ProblemCategoryClickListener {
    private final Context context;
    private final List<ConsultationQuestion> problemCategoryList;
    private final Application application;
    private final ProblemCategoryListener problemCategoryAdapterListener;

    public ProblemCategoryAdapter(Context context, List<ConsultationQuestion> problemCategoryList, Application application, ProblemCategoryListener problemCategoryAdapterListener) {
        this.context = context;
        this.problemCategoryList = problemCategoryList;
        this.application = application;
        this.problemCategoryAdapterListener = problemCategoryAdapterListener;
    }

    @Override
    public void onBindViewHolder(ProblemCategoryAdapter.ProblemCategoryViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ConsultationQuestion problemCategory = problemCategoryList.get(position);
        // A new view model is made on every bind, including rebinds of recycled holders, so each
        // row gets a fresh one instead of reusing the previous row's.
        ProblemCategoryViewModel problemCategoryViewModel = new ProblemCategoryViewModel(application);
        problemCategoryViewModel.bind(context, problemCategory, holder.problemCategoryListItemBinding, this);
        holder.problemCategoryListItemBinding.setViewModel(problemCategoryViewModel);
        // Only the last entry hides its divider. With 4 entries, positions 0 to 2 show it and
        // position 3 hides it.
        holder.problemCategoryListItemBinding.divider.setVisibility(position == problemCategoryList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public ProblemCategoryAdapter.ProblemCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryItemBinding problemCategoryListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.problem_category_list_item, parent, false);
        return new ProblemCategoryViewHolder(problemCategoryListItemBinding);
    }


    @Override
    public void onCategorySelected(ConsultationQuestion problemCategory) {
        problemCategoryAdapterListener.onCategoryClicked(problemCategory);
    }

    @Override
    public int getItemCount() {
        return problemCategoryList.size();
    }

    public interface ProblemCategoryListener {
        void onCategoryClicked(ConsultationQuestion problemCategory);
    }

    /**
     * Being an inner class, each holder keeps a reference to its adapter. It stores the generated
     * binding, which onBindViewHolder reads directly.
     */
    class ProblemCategoryViewHolder extends RecyclerView.ViewHolder {
        private final CategoryItemBinding problemCategoryListItemBinding;

        ProblemCategoryViewHolder(CategoryItemBinding problemCategoryListItemBinding) {
            super(problemCategoryListItemBinding.getRoot());
            this.problemCategoryListItemBinding = problemCategoryListItemBinding;
        }
    }
}
