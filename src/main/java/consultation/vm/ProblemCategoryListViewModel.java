/*
 * Sets up a vertical list of problem categories and passes the adapter's item clicks, and the
 * add-category action, on to a screen-level listener. bind must run before onAddCategoryClick or
 * onCategoryClicked, because both call the listener that bind stores. The Application kept from
 * the constructor is passed into ProblemCategoryAdapter.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ProblemCategoryAdapter;

import app.binding2.SymptomsBaseBinding;

import app.consultation.ConsultationQuestion;

import app.resources2.CountdownViewModel;

import java.util.List;

public class ProblemCategoryListViewModel extends CountdownViewModel implements ProblemCategoryAdapter.ProblemCategoryListener {
    private final Application application;
    private ProblemCategoryListListener problemCategoryViewModelListener;

    public ProblemCategoryListViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void bind(Context context, List<ConsultationQuestion> problemCategories, SymptomsBaseBinding symptomsBaseBinding, ProblemCategoryListListener problemCategoryViewModelListener) {
        this.problemCategoryViewModelListener = problemCategoryViewModelListener;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        symptomsBaseBinding.symptomsList.setLayoutManager(layoutManager);
        ProblemCategoryAdapter mAdapter = new ProblemCategoryAdapter(context, problemCategories, application, this);
        symptomsBaseBinding.symptomsList.setAdapter(mAdapter);

    }

    /**
     * The hosting screen implements this: one callback for a chosen existing category, one for a
     * request to add a new one.
     */
    public interface ProblemCategoryListListener {
        void onCategorySelected(ConsultationQuestion category);

        void onNewCategoryRequested();
    }

    public void onAddCategoryClick() {
        this.problemCategoryViewModelListener.onNewCategoryRequested();
    }

    /**
     * ProblemCategoryAdapter calls this because bind gives it this view model as its
     * ProblemCategoryListener.
     */
    @Override
    public void onCategoryClicked(ConsultationQuestion problemCategory) {
        this.problemCategoryViewModelListener.onCategorySelected(problemCategory);

    }
}
