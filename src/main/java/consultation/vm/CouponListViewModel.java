/*
 * Sets up a vertical coupon list in a RecyclerView and relays both coupon taps and "view all"
 * requests to the host's CouponListListener. The adapter calls back into this view model through
 * onCouponChanged, which passes the coupon on as onCouponClicked. bind stores the listener, so it
 * must run before onViewAllClick or any adapter callback.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CouponAdapter;

import app.binding2.ChatListBinding;

import app.consultation.ConsultationCoupon;

import app.resources2.CountdownViewModel;

import java.util.List;

public class CouponListViewModel extends CountdownViewModel implements CouponAdapter.CouponListener {
    private CouponAdapter couponListAdapter;
    private CouponListListener couponListItemListener;
    private final boolean isPrimeDoctor;
    private final Application application;

    public CouponListViewModel(Application application, boolean isPrimeDoctor) {
        super(application);
        this.isPrimeDoctor = isPrimeDoctor;
        this.application = application;
    }

    public void onViewAllClick() {
        couponListItemListener.onViewAll();
    }

    public void bind(Context context, List<ConsultationCoupon> consultationCoupons, String promoCode, ChatListBinding chatListBinding, CouponListListener couponListListener) {
        this.couponListItemListener = couponListListener;
        // Every bind creates a new layout manager and a new adapter, replacing whatever the
        // RecyclerView held before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        chatListBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The promo code, application and prime-doctor flag go to the adapter unchanged, and this
        // object is passed as the adapter's coupon listener.
        couponListAdapter = new CouponAdapter(context, consultationCoupons, promoCode, application, this, isPrimeDoctor);
        chatListBinding.recyclerView.setAdapter(couponListAdapter);

    }

    @Override
    public void onCouponChanged(ConsultationCoupon consultationCoupon) {
        couponListItemListener.onCouponClicked(consultationCoupon);
    }

    public interface CouponListListener {
        void onViewAll();

        void onCouponClicked(ConsultationCoupon consultationCoupon);
    }
}
