/*
 * Lists ConsultationQuestion options and keeps their checked flags in step with taps, acting as
 * the MultiChoiceListener that each row's view model calls back with its position. In time-slot
 * mode a tap selects exactly one option and reports it through onOptionSelected. Otherwise a tap
 * toggles that option and reports the whole list through onOptionsChanged. Each change rebinds
 * every row so the marks match the flags.
 */
package app.adapter;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearBaseBinding;
import app.consult.LayoutRes;
import app.consultation.ConsultationQuestion;
import app.listener.MessageAdapterListener;

import consultation.vm.MultiChoiceViewModel;

import java.util.List;

public class MultiChoiceAdapter extends RecyclerView.Adapter<MultiChoiceAdapter.MultiChoiceViewHolder> implements MultiChoiceViewModel.MultiChoiceListener {
    private final Context context;
    private final Application application;
    private final List<ConsultationQuestion> optionList;
    private final MessageAdapterListener messageAdapterListener;
    private final boolean fromTimeSlot;

    public MultiChoiceAdapter(Context context, Application application, List<ConsultationQuestion> optionList, MessageAdapterListener adapterListener, boolean isForTimeSlot) {
        this.context = context;
        this.application = application;
        this.optionList = optionList;
        this.messageAdapterListener = adapterListener;
        this.fromTimeSlot = isForTimeSlot;
        // The stable ids are the positions (see getItemId), so an item's id changes when items are
        // inserted or removed before it.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class MultiChoiceViewHolder extends RecyclerView.ViewHolder {
        private final LinearBaseBinding multiChoiceItemBinding;

        MultiChoiceViewHolder(LinearBaseBinding multiChoiceItemBinding) {
            super(multiChoiceItemBinding.getRoot());
            this.multiChoiceItemBinding = multiChoiceItemBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MultiChoiceViewHolder holder, int position) {
        ConsultationQuestion options = optionList.get(position);
        // A fresh view model is created on every bind and given this adapter as its listener, so
        // its callbacks land in onItemSelected and onOtherSelected.
        MultiChoiceViewModel multiChoiceViewModel = new MultiChoiceViewModel(application);
        multiChoiceViewModel.bind(context, options, holder.multiChoiceItemBinding, position, this, fromTimeSlot);
        holder.multiChoiceItemBinding.setViewModel(multiChoiceViewModel);
    }

    @NonNull
    @Override
    public MultiChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearBaseBinding multiChoiceItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), LayoutRes.multi_choice_item, parent, false);

        return new MultiChoiceViewHolder(multiChoiceItemBinding);
    }

    @Override
    public void onOtherSelected() {
        // Forwards the "other" choice to the message listener unchanged.
        messageAdapterListener.onOtherSelected();
    }

    @Override
    public void onItemSelected(int position) {
        // Single-select: every flag is cleared, then the tapped one is set. For example, tapping
        // position 2 while 0 is checked leaves only 2 checked.
        if (fromTimeSlot && optionList != null && optionList.size() > 0) {
            for (ConsultationQuestion option : optionList) {
                option.setChecked(false);
            }
            optionList.get(position).setChecked(true);
            // Rebinding all rows is needed because unchecking can touch any row, not just the
            // tapped one.
            notifyDataSetChanged();
            messageAdapterListener.onOptionSelected(optionList.get(position));
        } else {
            // Multi-select: only the tapped option flips. For example, checked becomes unchecked,
            // and the others keep their state.
            optionList.get(position).
                    setChecked(!optionList.get(position).isChecked());
            notifyDataSetChanged();
            // The whole list is reported, so the listener sees every option's current checked
            // state.
            messageAdapterListener.onOptionsChanged(optionList);
        }
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }
}
