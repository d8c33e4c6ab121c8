/*
 * Lists net-banking payment groups, each with a title and its own nested list of banks, or a
 * single empty-state row when there are no groups. getItemCount and getItemViewType both read
 * netBankingList.getPaymentMethods() on every call. A null or empty list gives one row of type
 * VIEW_TYPE_EMPTY; otherwise there is one row per group, of the default type. onCreateViewHolder
 * picks the layout from that type. onBindViewHolder fills only group rows, building a fresh
 * BankSubListAdapter for each that shares this adapter's BankSelectionListener, so a bank tap in
 * any group reaches the same listener.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseBinding;
import app.binding.ListBindingBase;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import payment2.NetBankingMethodList;
import payment2.PaymentMethodGroup;
import payment2.NetBankingPaymentMethod;

import java.util.List;

import app.payment2.Layouts;

public final class NetBankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Differs from 0, the type RecyclerView.Adapter.getItemViewType returns by default and the
     * type group rows keep.
     */
    private static final int VIEW_TYPE_EMPTY = 10;
    private final Context context;
    private final NetBankingMethodList netBankingList;
    private final BankSubListAdapter.BankSelectionListener listener;

    public NetBankingAdapter(NetBankingMethodList netBankingList, Context context, BankSubListAdapter.BankSelectionListener listener) {
        this.netBankingList = netBankingList;
        this.context = context;
        this.listener = listener;
    }

    /**
     * A new LinearLayoutManager and sub-adapter are set on every bind, so a reused group row never
     * shows the previous group's banks.
     */
    private final void setupSubList(NetBankingViewHolder holder, List<NetBankingPaymentMethod> subList) {
        BankSubListAdapter subAdapter = new BankSubListAdapter(subList, this.listener);
        holder.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        holder.getBinding().recyclerView.setAdapter(subAdapter);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        List<NetBankingPaymentMethod> list;
        // The empty-state holder has nothing to bind and is skipped.
        if (viewHolder instanceof NetBankingViewHolder) {
            List<PaymentMethodGroup> paymentMethods = this.netBankingList.getPaymentMethods();
            // The position indexes the groups directly. A NetBankingViewHolder exists only when
            // the list is non-empty, because an empty or null list produces only the empty-view
            // row.
            PaymentMethodGroup mPaymentMethod = paymentMethods != null ? paymentMethods.get(position) : null;
            // For a null group, nothing on the row is set.
            if (mPaymentMethod != null) {
                String title = mPaymentMethod.getTitle();
                if (title == null) {
                    title = "";
                }
                // The title is set only when non-empty, so an empty or null title leaves the text
                // view as it already was.
                if (!TextUtils.isEmpty(title)) {
                    TextView textView = ((NetBankingViewHolder) viewHolder).getBinding().titleText;
                    String title2 = mPaymentMethod.getTitle();
                    if (title2 == null) {
                        title2 = "";
                    }
                    textView.setText(title2);
                }
                // Every non-null group reaches setupSubList, with its banks or with an empty list,
                // so the nested list is replaced on each bind.
                if (mPaymentMethod.getArray() != null) {
                    List array = mPaymentMethod.getArray();
                    // The group's banks are attached when it has at least one bank. A null or
                    // empty array gets an empty nested list instead.
                    if (!(array == null || array.isEmpty())) {
                        NetBankingViewHolder netBankingViewHolder = (NetBankingViewHolder) viewHolder;
                        List<NetBankingPaymentMethod> methods = mPaymentMethod.getArray();
                        if (methods == null) {
                            list = CollectionsKt.emptyList();
                        } else {
                            list = methods;
                        }
                        setupSubList(netBankingViewHolder, list);
                    } else {
                        setupSubList((NetBankingViewHolder) viewHolder, CollectionsKt.emptyList());
                    }
                } else {
                    setupSubList((NetBankingViewHolder) viewHolder, CollectionsKt.emptyList());
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder empty;
        if (viewType == VIEW_TYPE_EMPTY) {
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.adapter_netbanking_empty_view, parent, false);
            empty = new EmptyViewHolder((BaseBinding) inflate);
        } else {
            ViewDataBinding inflate2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.adapter_netbanking_layout, parent, false);
            empty = new NetBankingViewHolder((ListBindingBase) inflate2);
        }
        return empty;
    }

    @Override
    public int getItemCount() {
        List<PaymentMethodGroup> paymentMethods = this.netBankingList.getPaymentMethods();
        int i = 0;
        // For example, 4 groups give 4 rows, while a null list or 0 groups give the single row
        // that getItemViewType marks as empty.
        if ((paymentMethods != null ? paymentMethods.size() : 0) > 0) {
            List<PaymentMethodGroup> paymentMethods2 = this.netBankingList.getPaymentMethods();
            if (paymentMethods2 != null) {
                i = paymentMethods2.size();
            }
        } else {
            // one row for the empty view
            i = 1;
        }
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        List<PaymentMethodGroup> paymentMethods = this.netBankingList.getPaymentMethods();
        int i = 0;
        if (paymentMethods != null) {
            i = paymentMethods.size();
        }
        // The check uses the size of the whole list, not the position, so when any group exists
        // every row is a group row.
        return i == 0 ? VIEW_TYPE_EMPTY : super.getItemViewType(position);
    }

    public final class NetBankingViewHolder extends RecyclerView.ViewHolder {
        private final ListBindingBase mBinding;

        public NetBankingViewHolder(ListBindingBase mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public final ListBindingBase getBinding() {
            return this.mBinding;
        }
    }

    /**
     * Holds only the inflated empty-state view; onBindViewHolder binds nothing to it.
     */
    private final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(BaseBinding mBinding) {
            super(mBinding.getRoot());
        }
    }

    /**
     * Has no members besides its constructors. The public constructor ignores its marker argument
     * and calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
