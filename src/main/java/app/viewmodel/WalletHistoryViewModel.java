/*
 * Shows wallet transaction history in a RecyclerView inside a collapsing layout. init stores the
 * context, binding and transaction list and builds the list immediately, so the list must be
 * non-null when init is called.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.TransactionHistoryAdapter;
import app.databinding3.CollapsingRecyclerBinding;
import app.resources2.BaseViewModel;

import com.obretia.netmeds.base.model.MstarWalletHistory;

import java.util.List;

public class WalletHistoryViewModel extends BaseViewModel {

    private CollapsingRecyclerBinding binding;
    private List<MstarWalletHistory> transactionResultList;

    /**
     * Used only to build the RecyclerView's layout manager.
     */
    @SuppressLint("StaticFieldLeak")
    private Context context;

    public WalletHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    private void setupRecyclerView() {
        // The adapter receives the list and its size as they stand at init.
        TransactionHistoryAdapter transactionHistoryAdapter = new TransactionHistoryAdapter(transactionResultList, transactionResultList.size());
        binding.itemList.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling disabled, the RecyclerView does not dispatch nested scroll events
        // to its parent.
        binding.itemList.setNestedScrollingEnabled(false);
        binding.itemList.setAdapter(transactionHistoryAdapter);
    }

    public void init(Context context, CollapsingRecyclerBinding binding, List<MstarWalletHistory> transactionResultList) {
        this.context = context;
        this.binding = binding;
        this.transactionResultList = transactionResultList;
        setupRecyclerView();
    }
}
