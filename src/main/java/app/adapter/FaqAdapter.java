/*
 * Shows FAQ questions as rows that expand and collapse. Whether a row is open is stored as the
 * checked flag on each ConsultationQuestion, not in the views. Clicking the title or the arrow
 * flips that flag and rebinds the whole list, and onBindViewHolder then rebuilds the answer
 * visibility, the arrow icon and the last-row divider from the data. The answer's message array is
 * joined into one newline-separated text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BaseFaqItemBinding;
import app.consult.LayoutRes;
import app.consultation.ConsultationQuestion;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

  private final List<ConsultationQuestion> faqList;
  private final Context context;

  public FaqAdapter(List<ConsultationQuestion> faqList, Context context) {
    this.faqList = faqList;
    this.context = context;
  }

  @Override
  public void onBindViewHolder(FaqViewHolder holder, int position) {
    ConsultationQuestion consultationQuestion = faqList.get(position);
    holder.getBinding().textFaqTitle.setText(CommonUtils.nullToEmpty(consultationQuestion.getQuestion()));
    // The answer text is rebuilt on every bind from the question's message array.
    holder.getBinding().textFaqDesc.setText(getAnswerText(consultationQuestion));
    // Two listener objects for the same question, so tapping either the title or the arrow toggles
    // the row.
    holder.getBinding().textFaqTitle.setOnClickListener(new FaqToggleClickListener(consultationQuestion));
    holder.getBinding().imageArrow.setOnClickListener(new FaqToggleClickListener(consultationQuestion));
    // Checked means expanded: the answer is shown with ic_arrow_down; otherwise the answer is
    // hidden and ic_arrow_up_diagnostic is shown.
    if(consultationQuestion.isChecked()) {
      holder.getBinding().textFaqDesc.setVisibility(View.VISIBLE);
      holder.getBinding().imageArrow.setImageResource(DrawableResources.ic_arrow_down);
    } else {
      holder.getBinding().textFaqDesc.setVisibility(View.GONE);
      holder.getBinding().imageArrow.setImageResource(DrawableResources.ic_arrow_up_diagnostic);
    }
    // Only the final row drops its divider; with 3 questions, position 2 hides it and positions 0
    // and 1 show it.
    if(position == faqList.size() - 1) {
      holder.getBinding().viewBottomDivider.setVisibility(View.GONE);
    } else {
      holder.getBinding().viewBottomDivider.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public FaqViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    BaseFaqItemBinding adapterCmpAnsectorItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    LayoutRes.adapter_covid_faq_item, viewGroup, false);
    return new FaqViewHolder(adapterCmpAnsectorItemBinding);
  }

  @Override
  public int getItemCount() {
    return faqList.size();
  }

  static class FaqViewHolder extends RecyclerView.ViewHolder {
    private final BaseFaqItemBinding adapterCovidFaqItemBinding;

    FaqViewHolder(BaseFaqItemBinding adapterCovidFaqItemBinding) {
      super(adapterCovidFaqItemBinding.getRoot());

      this.adapterCovidFaqItemBinding = adapterCovidFaqItemBinding;
    }

    BaseFaqItemBinding getBinding() {
      return adapterCovidFaqItemBinding;
    }
  }

  private class FaqToggleClickListener implements View.OnClickListener {

    private final ConsultationQuestion question;

    private FaqToggleClickListener(ConsultationQuestion question) {
      this.question = question;
    }

    @Override
    public void onClick(View v) {
      question.setChecked(!question.isChecked());
      // Every row is rebound, so open state and dividers are recomputed from the flags; only the
      // clicked question's flag has changed.
      notifyDataSetChanged();
    }
  }

  /**
   * A null question, a null array or an empty array gives "". Otherwise each entry, with null read
   * as empty, is followed by a newline, so ["A","B"] builds "A\nB\n".
   */
  private String getAnswerText(ConsultationQuestion question) {
    if (question == null || question.getMsg() == null || question.getMsg().length == 0) {
      return "";
    }
    StringBuilder result = new StringBuilder();
    for (String answer : question.getMsg()) {
      result.append(CommonUtils.nullToEmpty(answer)).append("\n");
    }
    // The loop ran at least once, so there is always exactly one trailing newline to cut: "A\nB\n"
    // becomes "A\nB".
    return result.substring(0, result.toString().length() - 1);
  }
}
