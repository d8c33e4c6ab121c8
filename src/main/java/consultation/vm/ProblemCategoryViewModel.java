/*
 * Binds one problem-category row: a checked category shows the done icon and a bold title font, an
 * unchecked one a transparent image and the regular font. bind stores the category and the click
 * listener that onItemClick and getCategoryName read, so it must run first. Both branches set the
 * icon and the font, so a reused row never keeps the previous item's checked look.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.binding2.CategoryItemBinding;

import app.consultation.ConsultationQuestion;

import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.DrawableResources;

public class ProblemCategoryViewModel extends CountdownViewModel {

    private ConsultationQuestion problemCategory;
    private ProblemCategoryClickListener problemCategoryListItemListener;

    public ProblemCategoryViewModel(Application application) {
        super(application);
    }

    public void bind(Context context, ConsultationQuestion problemCategory, CategoryItemBinding categoryItemBinding
            , ProblemCategoryClickListener problemCategoryListItemListener) {
        this.problemCategory = problemCategory;
        this.problemCategoryListItemListener = problemCategoryListItemListener;
        if (problemCategory.isChecked()) {
            categoryItemBinding.checkImage.setImageResource(DrawableResources.ic_done_active);
            categoryItemBinding.titleText.setTypeface(CommonUtils.loadTypeface(context, "font/Lato-Bold.ttf"));
        } else {
            // The transparent color resource clears the icon while the view keeps its place in the
            // row.
            categoryItemBinding.checkImage.setImageResource(android.R.color.transparent);
            categoryItemBinding.titleText.setTypeface(CommonUtils.loadTypeface(context, "font/Lato-Regular.ttf"));
        }
    }

    public interface ProblemCategoryClickListener {

        void onCategorySelected(ConsultationQuestion category);
    }

    public void onItemClick() {
        problemCategoryListItemListener.onCategorySelected(problemCategory);
    }

    /**
     * The shown name is the category's option text, or an empty string when it is null or empty.
     */
    public String getCategoryName() {
        return problemCategory != null &&
                !TextUtils.isEmpty(problemCategory.getOption()) ?
                problemCategory.getOption() : "";
    }
}
