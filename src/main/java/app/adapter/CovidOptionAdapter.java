/*
 * Shows a question's options as rows in a RecyclerView and changes the shared Question objects in
 * place when rows are clicked. In single-choice mode a click marks the tapped option checked and
 * reports it to the listener. In multiple-choice mode, a click on the row labelled with the
 * confirm or none text is reported to the listener. A click on any other row flips that option's
 * checked flag and rewrites the last option: it becomes checked with the confirm text while any
 * other option is checked, and unchecked with the none text otherwise. The whole list is then
 * redrawn.
 */
package app.adapter;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.consult.ColorRes;
import app.consult.LayoutRes;
import app.consult.StringIds;

import app.binding2.CovidOptionAdapterItemBinding;

import app.consultation.ConsultationQuestion;
import app.consultation.Question;

public class CovidOptionAdapter extends RecyclerView.Adapter<CovidOptionAdapter.CovidOptionViewHolder> {
    private final Application application;
    private final CovidOptionListener covidOptionListener;
    /**
     * Used to look up the confirm and none strings and the two row colours.
     */
    private final Context context;
    private final boolean isMultipleChoiceAllowed;
    /**
     * Its option list is read and mutated in place. Callers holding the same Question see every
     * change.
     */
    private final Question question;

    /**
     * Called with the whole question and the tapped index. In single-choice mode this happens for
     * every row; in multiple-choice mode it happens only for the confirm or none row.
     */
    public interface CovidOptionListener {
        void onOptionSelected(Question question, int position);
    }

    /**
     * Looks for a checked option whose text is not the confirm string, so the last row cannot
     * count itself. For example, A checked, B unchecked and a checked "confirm" row gives true;
     * only the checked confirm row gives false.
     */
    private boolean hasSelectedOption() {
        if (isQuestionEmpty()) {
            return false;
        }
        boolean hasSelectedOption = false;
        for (ConsultationQuestion option : this.question.getOptions()) {
            if (option.isChecked() && !option.getOption().equals(this.context.getResources().getString(StringIds.corona_text_confirm))) {
                hasSelectedOption = true;
                break;
            }
        }
        return hasSelectedOption;
    }

    private boolean isQuestionEmpty() {
        return this.question == null || this.question.getOptions() == null || this.question.getOptions().size() == 0;
    }

    @Override
    public CovidOptionViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The int argument carries RecyclerView's view type and is ignored, because every row uses
        // this one layout.
        return new CovidOptionViewHolder((CovidOptionAdapterItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.covid_option_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CovidOptionViewHolder holder, int position) {
        ConsultationQuestion option = (ConsultationQuestion) this.question.getOptions().get(position);
        holder.getBinding().labelText.setText(option.getOption());
        // Each bind installs a new listener that captures this row's index.
        holder.getBinding().labelContainer.setOnClickListener(new OptionClickListener(position));
        // A row is dimmed (primary background, accent text) unless its text is the confirm string
        // or it is checked in multiple-choice mode. In single-choice mode a checked option stays
        // dimmed.
        if ((!option.isChecked() || !this.isMultipleChoiceAllowed) && !option.getOption().equals(this.context.getResources().getString(StringIds.corona_text_confirm))) {
            holder.getBinding().labelContainer.setBackgroundColor(ContextCompat.getColor(this.context, ColorRes.colorPrimary));
            holder.getBinding().labelText.setTextColor(ContextCompat.getColor(this.context, ColorRes.colorAccent));
            return;
        }
        holder.getBinding().labelContainer.setBackgroundColor(ContextCompat.getColor(this.context, ColorRes.colorAccent));
        holder.getBinding().labelText.setTextColor(ContextCompat.getColor(this.context, ColorRes.colorPrimary));
    }

    @Override
    public int getItemCount() {
        // Unlike the other methods this skips isQuestionEmpty, so question and its options must be
        // non-null before the list is laid out.
        return this.question.getOptions().size();
    }

    /**
     * For example, with options [A, B, none], tapping A checks A, so the last row becomes checked
     * "confirm". Tapping A again unchecks it, so the last row reverts to unchecked "none".
     */
    private void toggleOption(int position) {
        if (!isQuestionEmpty()) {
            ((ConsultationQuestion) this.question.getOptions().get(position)).setChecked(!((ConsultationQuestion) this.question.getOptions().get(position)).isChecked());
            if (hasSelectedOption()) {
                ((ConsultationQuestion) this.question.getOptions().get(this.question.getOptions().size() - 1)).setChecked(true);
                ((ConsultationQuestion) this.question.getOptions().get(this.question.getOptions().size() - 1)).setOption(this.context.getResources().getString(StringIds.corona_text_confirm));
            } else {
                ((ConsultationQuestion) this.question.getOptions().get(this.question.getOptions().size() - 1)).setChecked(false);
                ((ConsultationQuestion) this.question.getOptions().get(this.question.getOptions().size() - 1)).setOption(this.context.getResources().getString(StringIds.corona_text_none));
            }
            // Rebinds every row, because the last row's text and colour change along with the
            // tapped row.
            notifyDataSetChanged();
        }
    }

    public CovidOptionAdapter(Question question, Application application, Context context, CovidOptionListener covidOptionListener, boolean isMultipleChoiceAllowed) {
        this.question = question;
        this.application = application;
        this.context = context;
        this.covidOptionListener = covidOptionListener;
        this.isMultipleChoiceAllowed = isMultipleChoiceAllowed;
    }

    static class CovidOptionViewHolder extends RecyclerView.ViewHolder {
        private final CovidOptionAdapterItemBinding covidOptionAdapterItemBinding;

        CovidOptionViewHolder(CovidOptionAdapterItemBinding covidOptionAdapterItemBinding) {
            super(covidOptionAdapterItemBinding.getRoot());
            this.covidOptionAdapterItemBinding = covidOptionAdapterItemBinding;
        }

        CovidOptionAdapterItemBinding getBinding() {
            return this.covidOptionAdapterItemBinding;
        }
    }

    private class OptionClickListener implements View.OnClickListener {
        private final int position;

        private OptionClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (!CovidOptionAdapter.this.isQuestionEmpty()) {
                // Only the tapped option is set checked. Earlier selections are not cleared here.
                if (!CovidOptionAdapter.this.isMultipleChoiceAllowed) {
                    ((ConsultationQuestion) CovidOptionAdapter.this.question.getOptions().get(this.position)).setChecked(true);
                    CovidOptionAdapter.this.covidOptionListener.onOptionSelected(CovidOptionAdapter.this.question, this.position);
                } else if (((ConsultationQuestion) CovidOptionAdapter.this.question.getOptions().get(this.position)).getOption().equals(CovidOptionAdapter.this.context.getResources().getString(StringIds.corona_text_confirm)) || ((ConsultationQuestion) CovidOptionAdapter.this.question.getOptions().get(this.position)).getOption().equals(CovidOptionAdapter.this.context.getResources().getString(StringIds.corona_text_none))) {
                    CovidOptionAdapter.this.covidOptionListener.onOptionSelected(CovidOptionAdapter.this.question, this.position);
                } else {
                    CovidOptionAdapter.this.toggleOption(this.position);
                }
            }
        }
    }
}
