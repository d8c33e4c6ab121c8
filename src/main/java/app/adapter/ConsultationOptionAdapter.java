/*
 * Shows a list of option strings as one text row each and reports the tapped row's string to the
 * OptionCallback given at construction. onCreateViewHolder inflates the row binding.
 * onBindViewHolder hands off to the holder's bind, which reads the string from the outer adapter's
 * list and wires the click.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BaseTextBinding;
import app.consult.LayoutRes;

import java.util.List;

public final class ConsultationOptionAdapter extends RecyclerView.Adapter<ConsultationOptionAdapter.OptionViewHolder> {
    private final List<String> optionList;
    private final OptionCallback callback;

    public ConsultationOptionAdapter(List<String> optionList, OptionCallback callback) {
        super();
        this.optionList = optionList;
        this.callback = callback;
        // With stable ids on, getItemId below returns the position itself, so an id names a slot
        // rather than a string: the row at position 3 always has id 3.
        this.setHasStableIds(true);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public void onBindViewHolder(ConsultationOptionAdapter.OptionViewHolder holder, int position) {
        // The position argument is not passed on; bind works out its own position from the holder.
        holder.bind();
    }

    public ConsultationOptionAdapter.OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.consultation_select_view, parent, false);
        BaseTextBinding consultationSelectViewBinding = (BaseTextBinding) inflatedBinding;
        return new ConsultationOptionAdapter.OptionViewHolder(consultationSelectViewBinding);
    }

    public int getItemCount() {
        return this.optionList.size();
    }

    public interface OptionCallback {
        void onOptionSelected(String optionName);
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {

        public OptionViewHolder(BaseTextBinding consultationSelectViewBinding) {
            super(consultationSelectViewBinding.getRoot());
            this.consultationSelectViewBinding = consultationSelectViewBinding;
        }

        /**
         * Static bridge used by the click lambda in bind; the clicked View is accepted but not
         * used.
         */
        private static final void dispatchOptionClick(ConsultationOptionAdapter adapter, String optionName, View it) {
            adapter.callback.onOptionSelected(optionName);
        }

        public final void bind() {
            // The index comes from getAbsoluteAdapterPosition, so the string is looked up by where
            // this holder currently sits in the adapter.
            String optionName = ConsultationOptionAdapter.this.optionList.get(this.getAbsoluteAdapterPosition());
            BaseTextBinding binding = this.consultationSelectViewBinding;
            CharSequence displayText;
            if (optionName.length() == 0) {
                displayText = "";
            } else {
                displayText = optionName;
            }

            binding.textValue.setText(displayText);
            // The lambda captures the string read during this bind, so a tap reports that text
            // until the row is bound again.
            this.consultationSelectViewBinding.textValue.setOnClickListener(view -> dispatchOptionClick(ConsultationOptionAdapter.this, optionName, view));
        }

        private final BaseTextBinding consultationSelectViewBinding;
    }
}
