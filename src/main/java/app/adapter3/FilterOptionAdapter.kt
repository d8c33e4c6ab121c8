/*
 * Shows a list of filter options as checkable rows and lets the user narrow them with a text
 * search. Each row displays the option's name, a positive count and its checked state. Tapping
 * either the name or the checkbox flips the option's checked flag, reports the option's value to
 * the listener and redraws the list. The filter returned by getFilter searches the full list by
 * name and swaps the result into the list the adapter displays.
 */
package app.adapter3

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.netmeds.model.MstarFilterOption
import java.util.ArrayList
import java.util.Locale
import app.res.LayoutRes
import app.databinding3.CheckableItemBinding

class FilterOptionAdapter(

    private var filterOptionsList: ArrayList<MstarFilterOption>,
    private var callback: FilterOptionListener,

    ) : RecyclerView.Adapter<FilterOptionAdapter.FilterOptionViewHolder>(), Filterable {

    /**
     * Keeps the full list passed to the constructor; every search runs over this list, while
     * filterOptionsList is only what is on screen and is replaced after each search.
     */
    private val mSortedFilterOption: ArrayList<MstarFilterOption>
    /**
     * Created by the first getFilter call and reused after that, so every search goes through one
     * filter instance.
     */
    private lateinit var mSearchFilter: OptionFilter

    init {
        this.mSortedFilterOption = filterOptionsList
    }

    /**
     * Both callbacks receive the option's value, or an empty string when the value is null.
     */
    interface FilterOptionListener {
        fun onOptionChecked(value: String)
        fun onOptionUnchecked(value: String)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): FilterOptionViewHolder {
        val filterOptionBinding: CheckableItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            LayoutRes.adapter_filter_option,
            viewGroup,
            false
        )
        return FilterOptionViewHolder(filterOptionBinding)
    }

    override fun onBindViewHolder(holder: FilterOptionViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return filterOptionsList.size
    }

    inner class FilterOptionViewHolder(private val filterOptionBinding: CheckableItemBinding) :
        RecyclerView.ViewHolder(filterOptionBinding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(position: Int) {
            // Reads from the currently displayed list, so after a search the position refers to
            // the filtered results, not to the full list.
            val mstarFilterOption = filterOptionsList[position]
            filterOptionBinding.hint.text = mstarFilterOption.name ?: ""
            // The label shows the count when it is positive and is cleared otherwise.
            if (mstarFilterOption.count > 0) {
                filterOptionBinding.label.text = "${mstarFilterOption.count}"
            } else {
                filterOptionBinding.label.text = ""
            }
            filterOptionBinding.checkBox.isChecked = mstarFilterOption.checked

            // This changes the option object itself, and the full and filtered lists hold the same
            // objects, so a checked state survives when the search text changes or is cleared.
            filterOptionBinding.hint.setOnClickListener { view: View? ->
                if (mstarFilterOption.checked) {
                    mstarFilterOption.checked = false
                    callback.onOptionUnchecked(mstarFilterOption.value ?: "")
                } else {
                    mstarFilterOption.checked = true
                    callback.onOptionChecked(mstarFilterOption.value ?: "")
                }
                // Rebinds every visible row so each checkbox shows the flag just changed.
                notifyDataSetChanged()
            }

            // The checkbox repeats the name's toggle logic, so both parts of a row act the same.
            filterOptionBinding.checkBox.setOnClickListener { view: View? ->
                if (mstarFilterOption.checked) {
                    mstarFilterOption.checked = false
                    callback.onOptionUnchecked(mstarFilterOption.value ?: "")
                } else {
                    mstarFilterOption.checked = true
                    callback.onOptionChecked(mstarFilterOption.value ?: "")
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getFilter(): Filter {
        if (!::mSearchFilter.isInitialized) {
            mSearchFilter = OptionFilter(this)
        }
        return mSearchFilter
    }

    private inner class OptionFilter(private val adapter: FilterOptionAdapter) : Filter() {
        /**
         * Matching is a case-insensitive substring test on the name: the search "CAL" becomes
         * "cal" and keeps "Calcium" but drops "Iron". Options with a null name never match, and an
         * empty search returns the full list.
         */
        protected override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            if (constraint.isEmpty()) {
                results.values = mSortedFilterOption
                results.count = mSortedFilterOption.size
            } else {
                val mFilteredList: ArrayList<MstarFilterOption> = ArrayList()
                val charText = constraint.toString().lowercase(Locale.getDefault())
                for (filterOption in mSortedFilterOption) {

                    if (filterOption.name?.lowercase(Locale.getDefault())?.contains(charText) == true) {
                        mFilteredList.add(filterOption)
                    }
                }

                results.values = mFilteredList
                results.count = mFilteredList.size
            }
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        protected override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Replacing the list changes what getItemCount and bind read, and the full refresh
            // redraws every row from it.
            adapter.filterOptionsList = results.values as ArrayList<MstarFilterOption>
            adapter.notifyDataSetChanged()
        }
    }
}
