/*
 * One adapter class serves two lists, and isHeaderOrOption picks which one at construction. When
 * the flag is true it shows headerList as plain labels; when false it shows optionsList as
 * checkbox rows. The same flag drives onCreateViewHolder, onBindViewHolder and getItemCount, so
 * the holder type always matches the list being shown. Header taps go to the listener unchanged.
 * Option taps change the checked flags of the optionsList items in place, keep the "all doctors"
 * option exclusive of the rest, report the changed items to the listener, and redraw the whole
 * list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.IconTextBaseBinding;
import app.binding2.SimpleTextBinding;
import app.consult.ColorRes;
import app.consult.LayoutRes;
import app.consult.StringIds;
import app.consultation.ConsultationQuestion;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ConsultationQuestion> headerList;
    /**
     * These ConsultationQuestion objects are shared with the caller. Checked flags changed by
     * OptionClickListener are therefore visible to the caller without any copy.
     */
    private final List<ConsultationQuestion> optionsList;
    private final FilterAdapterListener consultFilterAdapterListener;
    /**
     * True means header mode (headerList with SimpleTextBinding rows). False means option mode
     * (optionsList with IconTextBaseBinding rows).
     */
    private final boolean isHeaderOrOption;

    private final Context context;

    public FilterAdapter(List<ConsultationQuestion> headerList, List<ConsultationQuestion> optionsList,
                         Context context, boolean isHeaderOrOption, FilterAdapterListener consultFilterAdapterListener) {
        this.headerList = headerList;
        this.optionsList = optionsList;
        this.context = context;
        this.isHeaderOrOption = isHeaderOrOption;
        this.consultFilterAdapterListener = consultFilterAdapterListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (isHeaderOrOption) {

            ConsultationQuestion consultationQuestion = headerList.get(position);

            FilterHeaderViewHolder viewHolder = (FilterHeaderViewHolder) holder;
            viewHolder.getBinding().label.setText(CommonUtils.nullToEmpty(consultationQuestion.getQuestion()
            ));
            // A fresh listener is made on each bind, so a recycled label reports the question now
            // bound to it, not the previous one.
            viewHolder.getBinding().label.setOnClickListener(new HeaderClickListener(consultationQuestion));

            // A lone header always gets the grey background, whatever its checked flag. With two
            // or more headers, a checked one gets colorPrimary and the rest stay grey.
            if (headerList.size() == 1) {
                viewHolder.getBinding().container.setBackgroundColor(ContextCompat.getColor(context, ColorRes.colorOpacityBlueGrey));
            } else if (consultationQuestion.isChecked()) {
                viewHolder.getBinding().container.setBackgroundColor(ContextCompat.getColor(context, ColorRes.colorPrimary));
            } else {
                viewHolder.getBinding().container.setBackgroundColor(ContextCompat.getColor(context, ColorRes.colorOpacityBlueGrey));

            }

        } else {
            ConsultationQuestion consultationQuestion = optionsList.get(position);

            FilterOptionViewHolder viewHolder = (FilterOptionViewHolder) holder;
            viewHolder.getBinding().textView.setText(CommonUtils.nullToEmpty(consultationQuestion.getQuestion()
            ));
            // Both branches set a drawable so a recycled row never keeps the previous item's
            // checkbox state.
            if (consultationQuestion.isChecked()) {
                viewHolder.getBinding().iconView.setBackground(ContextCompat.getDrawable(context, DrawableResources.ic_checkbox_checked));
            } else {
                viewHolder.getBinding().iconView.setBackground(ContextCompat.getDrawable(context, DrawableResources.ic_checkbox_unchecked));

            }
            // The text and the icon each get their own listener, but both wrap the same question,
            // so tapping either one has the same effect.
            viewHolder.getBinding().textView.setOnClickListener(new OptionClickListener(consultationQuestion));
            viewHolder.getBinding().iconView.setOnClickListener(new OptionClickListener(consultationQuestion));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; the constructor flag alone decides which binding to inflate.
        if (isHeaderOrOption) {
            SimpleTextBinding inflateFilterHeaderBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflate_filter_header, parent, false);
            return new FilterHeaderViewHolder(inflateFilterHeaderBinding);
        } else {
            IconTextBaseBinding inflateFilterOptionsBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflate_filter_options, parent, false);
            return new FilterOptionViewHolder(inflateFilterOptionsBinding);
        }
    }

    @Override
    public int getItemCount() {
        if (isHeaderOrOption) {
            // A null or empty list in the current mode gives zero rows instead of failing.
            if (headerList != null && headerList.size() > 0) {
                return headerList.size();
            }
            return 0;
        }
        if (optionsList != null && optionsList.size() > 0) {
            return optionsList.size();
        }

        return 0;
    }

    static class FilterHeaderViewHolder extends RecyclerView.ViewHolder {
        private final SimpleTextBinding inflateFilterHeaderBinding;

        FilterHeaderViewHolder(SimpleTextBinding inflateFilterHeaderBinding) {
            super(inflateFilterHeaderBinding.getRoot());
            this.inflateFilterHeaderBinding = inflateFilterHeaderBinding;
        }

        SimpleTextBinding getBinding() {
            return inflateFilterHeaderBinding;
        }
    }

    static class FilterOptionViewHolder extends RecyclerView.ViewHolder {
        private final IconTextBaseBinding inflateFilterOptionsBinding;

        FilterOptionViewHolder(IconTextBaseBinding inflateFilterOptionsBinding) {
            super(inflateFilterOptionsBinding.getRoot());
            this.inflateFilterOptionsBinding = inflateFilterOptionsBinding;
        }

        IconTextBaseBinding getBinding() {
            return inflateFilterOptionsBinding;
        }
    }

    /**
     * Only forwards the tapped header question. It changes no state and does not redraw, leaving
     * both to the listener.
     */
    private class HeaderClickListener implements View.OnClickListener {

        private final ConsultationQuestion options;

        private HeaderClickListener(ConsultationQuestion options) {
            this.options = options;
        }

        @Override
        public void onClick(View v) {
            consultFilterAdapterListener.onHeaderClick(this.options);
        }
    }

    private class OptionClickListener implements View.OnClickListener {

        private final ConsultationQuestion options;

        private OptionClickListener(ConsultationQuestion options) {
            this.options = options;
        }

        @Override
        public void onClick(View view) {
            // A null question or an empty options list does nothing: no flag change, no callback
            // and no redraw.
            if (options == null || optionsList.size() == 0) return;
            // The "all doctors" option excludes every other option
            if (options.getQuestion().equalsIgnoreCase(context.getResources().getString(StringIds.txt_filter_all_doctors))) {
                // Tapping a checked "all doctors" option just unchecks it. Tapping it while
                // unchecked clears every option first, so it ends as the only checked one. Either
                // way the listener gets one call with it.
                if (options.isChecked()) {
                    options.setChecked(false);
                } else {
                    for (ConsultationQuestion optionLoad : optionsList) {
                        optionLoad.setChecked(false);
                    }
                    options.setChecked(true);
                }
                consultFilterAdapterListener.onOptionChanged(this.options);
            } else {
                // Any other option first unchecks every "all doctors" entry, matched by
                // case-insensitive comparison with the localized string.
                for (ConsultationQuestion item : optionsList) {
                    if (item.getQuestion().equalsIgnoreCase(context.getResources().getString(StringIds.txt_filter_all_doctors))) {
                        item.setChecked(false);
                    }
                }

                // Then it toggles each item that has the tapped option's id and question text
                // (ignoring case), skipping "all doctors". Each match is reported to the listener
                // separately. For example, tapping an unchecked "Cardiology" with id 7 sets the
                // matching entry to checked and fires one onOptionChanged for it.
                for (ConsultationQuestion item : optionsList) {
                    if (options.getId() == item.getId()
                            && !item.getQuestion().equalsIgnoreCase(context.getResources()
                            .getString(StringIds.txt_filter_all_doctors))
                            && options.getQuestion().equalsIgnoreCase(item.getQuestion())) {
                        item.setChecked(!this.options.isChecked());
                        consultFilterAdapterListener.onOptionChanged(item);
                    }
                }
            }
            // Redraws every row because taps can change checkboxes on rows other than the tapped
            // one.
            notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the screen that hosts the filter; it receives header taps and changed
     * options.
     */
    public interface FilterAdapterListener {
        void onHeaderClick(ConsultationQuestion option);

        void onOptionChanged(ConsultationQuestion option);
    }
}
