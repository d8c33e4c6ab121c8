/*
 * Renders a list of Question items as a questionnaire with five row kinds: header, option,
 * response, age input and typing indicator. getItemViewType maps each item's item type to a view
 * type, onCreateViewHolder inflates the matching binding into a holder, and onBindViewHolder fills
 * that holder from the item at the same position. Option rows get a QuestionOptionViewModel with
 * this adapter as its OptionListener, and onOptionClicked passes those clicks to the
 * CovidItemListener. The age row's done button reports to that same listener through
 * AgeClickListener.
 */
package app.adapter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AgeInputBindingBase;
import app.binding2.InflatorCovidResponseBinding;
import app.binding2.CardTitleBinding;
import app.binding2.QuestionHeaderBinding;
import app.binding2.ViewModelBaseBinding;
import app.consult.LayoutRes;
import app.consultation.Question;
import app.resources2.CommonUtils;
import consultation.vm.DialogViewModel;
import consultation.vm.QuestionOptionViewModel;

import java.util.List;
import java.util.Objects;

// View types: 6 typing, 11 header, 12 age input, 13 response, 14 option
public class CovidScannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QuestionOptionViewModel.OptionListener {

    /**
     * The same list is read by position in getItemViewType, onBindViewHolder and getItemCount, so
     * all three must see the same contents at the same time.
     */
    public List<Question> items;
    private final Context context;
    /**
     * Receives option clicks forwarded from onOptionClicked and the entered age from
     * AgeClickListener.
     */
    private final CovidItemListener covidScannerAdapterListener;
    /**
     * Passed to the QuestionOptionViewModel and DialogViewModel made for each bind.
     */
    private final Application application;

    public interface CovidItemListener {
        void onCovidItemClick(Question question, int position);
    }

    public CovidScannerAdapter(List<Question> items, Context applicationContext, CovidItemListener covidItemListener, Application application) {
        this.items = items;
        this.context = applicationContext;
        this.covidScannerAdapterListener = covidItemListener;
        this.application = application;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The case values match those returned by getItemViewType; any other view type, including
        // its -1, falls through to return null.
        switch (viewType) {
            case 11:
                final CardTitleBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_covid_header, parent, false);
                return new HeaderViewHolder(headerBinding);
            case 13:
                final InflatorCovidResponseBinding responseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_covid_response, parent, false);
                return new ResponseViewHolder(responseBinding);
            case 12:
                final AgeInputBindingBase ageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_covid_age, parent, false);
                return new AgeViewHolder(ageBinding);
            case 14:
                final QuestionHeaderBinding optionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_covid_option, parent, false);
                return new OptionViewHolder(optionBinding);
            case 6:
                final ViewModelBaseBinding typingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_typing_view, parent, false);
                return new TypingViewHolder(typingBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final Question item = items.get(position);
        // The view type is worked out again from the item instead of being read from the holder,
        // so the casts below rely on the list not changing between create and bind.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 11:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
                headerViewHolder.getBinding().titleText.setText(CommonUtils.nullToEmpty(item.getQuestion()));
                break;
            case 14:
                OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
                // A new view model is made on every bind and given this adapter as its listener
                // before it is set on the binding, so clicks from the row end up in
                // onOptionClicked.
                QuestionOptionViewModel viewModel = new QuestionOptionViewModel(application);
                viewModel.bind(context, optionViewHolder.getBinding(), item, this);
                optionViewHolder.getBinding().setItem(viewModel);
                break;
            case 13:
                ResponseViewHolder responseViewHolder = (ResponseViewHolder) viewHolder;
                responseViewHolder.getBinding().titleText.setText(CommonUtils.nullToEmpty(item.getAnswer()));
                // TextUtils.isEmpty treats null and "" alike, so both hide the card. Both branches
                // set visibility because a recycled holder may still show the previous row's
                // state.
                if (TextUtils.isEmpty(item.getAlternateAnswer())) {
                    responseViewHolder.getBinding().card.setVisibility(View.GONE);
                } else {
                    responseViewHolder.getBinding().valueText.setText(CommonUtils.nullToEmpty(item.getAlternateAnswer()));
                    responseViewHolder.getBinding().card.setVisibility(View.VISIBLE);
                }
                break;
            case 12:
                AgeViewHolder ageViewHolder = (AgeViewHolder) viewHolder;
                AgeInputBindingBase inputBinding = ageViewHolder.getBinding();
                // A new listener wrapping this row's binding is attached on each bind, replacing
                // any listener from an earlier bind.
                inputBinding.doneText.setOnClickListener(new AgeClickListener(inputBinding));
                break;
            case 6:
                TypingViewHolder typingViewHolder = (TypingViewHolder) viewHolder;
                // Every typing row gets its own new DialogViewModel.
                DialogViewModel dialogViewModel = new DialogViewModel(application);
                typingViewHolder.getBinding().setViewModel(dialogViewModel);
                break;
        }
    }


    @Override
    public void onOptionClicked(Question question, int position) {
        covidScannerAdapterListener.onCovidItemClick(question, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        var item = items.get(position);
        // Each of the five known item types maps to the same number: item type 13 gives view type
        // 13, while item type 7 gives -1.
        switch (item.getItemType()) {
            case 11:
                return 11;
            case 14:
                return 14;
            case 13:
                return 13;
            case 12:
                return 12;
            case 6:
                return 6;
        }
        return -1;
    }

    /**
     * Holds the header binding so onBindViewHolder can set its title text.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final CardTitleBinding inflatorCovidHeaderBinding;

        HeaderViewHolder(CardTitleBinding inflatorCovidHeaderBinding) {
            super(inflatorCovidHeaderBinding.getRoot());
            this.inflatorCovidHeaderBinding = inflatorCovidHeaderBinding;
        }

        public CardTitleBinding getBinding() {
            return inflatorCovidHeaderBinding;
        }
    }


    /**
     * Holds the option binding that receives a QuestionOptionViewModel.
     */
    private static class OptionViewHolder extends RecyclerView.ViewHolder {
        private final QuestionHeaderBinding inflatorCovidOptionBinding;

        OptionViewHolder(QuestionHeaderBinding inflatorCovidOptionBinding) {
            super(inflatorCovidOptionBinding.getRoot());
            this.inflatorCovidOptionBinding = inflatorCovidOptionBinding;
        }

        public QuestionHeaderBinding getBinding() {
            return inflatorCovidOptionBinding;
        }
    }

    /**
     * Holds the response binding with the answer text and the optional alternate-answer card.
     */
    private static class ResponseViewHolder extends RecyclerView.ViewHolder {
        private final InflatorCovidResponseBinding inflatorCovidResponseBinding;

        ResponseViewHolder(InflatorCovidResponseBinding inflatorCovidResponseBinding) {
            super(inflatorCovidResponseBinding.getRoot());
            this.inflatorCovidResponseBinding = inflatorCovidResponseBinding;
        }

        public InflatorCovidResponseBinding getBinding() {
            return inflatorCovidResponseBinding;
        }
    }

    /**
     * Holds the age binding whose done button gets an AgeClickListener.
     */
    private static class AgeViewHolder extends RecyclerView.ViewHolder {
        private final AgeInputBindingBase inflatorCovidAgeBinding;

        AgeViewHolder(AgeInputBindingBase inflatorCovidAgeBinding) {
            super(inflatorCovidAgeBinding.getRoot());
            this.inflatorCovidAgeBinding = inflatorCovidAgeBinding;
        }

        public AgeInputBindingBase getBinding() {
            return inflatorCovidAgeBinding;
        }
    }

    /**
     * Holds the typing binding that receives a DialogViewModel.
     */
    private static class TypingViewHolder extends RecyclerView.ViewHolder {
        private final ViewModelBaseBinding typingViewBinding;

        TypingViewHolder(ViewModelBaseBinding typingViewBinding) {
            super(typingViewBinding.getRoot());
            this.typingViewBinding = typingViewBinding;
        }

        public ViewModelBaseBinding getBinding() {
            return typingViewBinding;
        }
    }


    /**
     * Non-static so it can reach the adapter's getContext and getListener.
     */
    private class AgeClickListener implements View.OnClickListener {

        private final AgeInputBindingBase inflatorCovidAgeBinding;

        private AgeClickListener(AgeInputBindingBase inflatorCovidAgeBinding) {
            this.inflatorCovidAgeBinding = inflatorCovidAgeBinding;
        }

        @Override
        public void onClick(View v) {
            // An empty field makes titleText visible and returns without reporting anything to the
            // listener.
            if (TextUtils.isEmpty(inflatorCovidAgeBinding.ageInput.getText())) {
                inflatorCovidAgeBinding.titleText.setVisibility(View.VISIBLE);
                return;
            }
            inflatorCovidAgeBinding.titleText.setVisibility(View.GONE);
            // The keyboard is hidden before the result is reported, using the context the adapter
            // was built with.
            CommonUtils.hideKeyboard(getContext(), inflatorCovidAgeBinding.getRoot());
            // Reports a Question made from the typed text together with the fixed number 12, not
            // the row's adapter position; typing "34" reports a Question built from "34" and 12.
            getListener().onCovidItemClick(new Question(TextUtils.isEmpty(inflatorCovidAgeBinding.ageInput.getText()) ? "" : Objects.requireNonNull(inflatorCovidAgeBinding.ageInput.getText()).toString()), 12);
        }
    }

    /**
     * Used by AgeClickListener to reach the outer adapter's listener.
     */
    CovidItemListener getListener() {
        return covidScannerAdapterListener;
    }

    /**
     * Used by AgeClickListener to hide the keyboard.
     */
    Context getContext() {
        return context;
    }
}
