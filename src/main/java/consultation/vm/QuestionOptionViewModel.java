/*
 * Shows a question's heading and lays out its options in a vertical staggered grid whose column
 * count depends on the question's category, relaying option taps to an OptionListener. The adapter
 * reports selections through onOptionSelected, which replaces the stored question with the one the
 * adapter passes and forwards it along with the position.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.CovidOptionAdapter;

import app.binding2.QuestionHeaderBinding;

import app.consultation.Question;

import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

public class QuestionOptionViewModel extends CountdownViewModel implements CovidOptionAdapter.CovidOptionListener {
    private final int GRID_SIZE_ONE = 1;
    private final int GRID_SIZE_TWO = 2;
    private final int GRID_SIZE_THREE = 3;
    private final Application application;
    private Question question;
    private OptionListener optionViewModelListener;

    public QuestionOptionViewModel(Application application) {
        super(application);
        this.application = application;
    }

    private int getSpanCount() {
        // Category "sex" gives three columns and any other non-empty category gives one, while a
        // null or empty category gives two. The comparison is case-sensitive, so "Sex" gets one
        // column.
        if (question != null && !TextUtils.isEmpty(question.getCategory())) {
            if (question.getCategory().equals("sex"))
                return 3;
            else if (question.getCategory().equals("temp"))
                return 1;
            else if (question.getCategory().equals("symptom"))
                return 1;
            else return 1;
        } else {
            return GRID_SIZE_TWO;
        }
    }

    public void bind(Context context, QuestionHeaderBinding questionHeaderBinding, Question question, OptionListener optionViewModelListener) {
        this.question = question;
        this.optionViewModelListener = optionViewModelListener;

        // The span count is read from the stored question, so the assignment at the top of bind
        // has to come first.
        StaggeredGridLayoutManager staggeredGridLayoutManagerWrapper = new StaggeredGridLayoutManager(getSpanCount(), StaggeredGridLayoutManager.VERTICAL);
        questionHeaderBinding.recyclerView.setLayoutManager(staggeredGridLayoutManagerWrapper);
        // The adapter is told whether several options may be chosen, based on the question's own
        // multiple-choice flag.
        CovidOptionAdapter adapter = new CovidOptionAdapter(question, application, context, this, question.isMultipleChoiceAllowed());
        questionHeaderBinding.recyclerView.setAdapter(adapter);
        questionHeaderBinding.headerText.setText(CommonUtils.nullToEmpty(question.getQuestion()));
        CommonUtils.disableFling(questionHeaderBinding.recyclerView);

    }

    @Override
    public void onOptionSelected(Question question, int position) {
        // Keeps the question object the adapter reports, so the stored state reflects the latest
        // selection before the listener is called.
        this.question = question;
        optionViewModelListener.onOptionClicked(question, position);
    }

    public interface OptionListener {
        void onOptionClicked(Question question, int position);
    }
}
