/*
 * Shows subscription onboarding banner pages in a RecyclerView: each row takes a title, header,
 * description and image from one SubscriptionBannersList entry and gets a close icon. The host
 * supplies the list and an OnBoardingListener at construction. The adapter never changes the list,
 * and a close tap on any row goes to that one listener.
 */
package app.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.CommonUtils;
import app.subscription.repository.Id;
import app.subscription.repository.Layout;
import app.subscription.repository.SubscriptionAttr;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.SubscriptionBannersList;

import java.util.List;

import kotlin.math.MathKt;

public final class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingAdapter.OnBoardingViewHolder> {

    /**
     * Looks up the five row views once per created holder so binding does not search the view tree
     * again; the casts expect the inflated layout to have these ids with these view types.
     */
    public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {
        private final ImageView close;
        private final TextView description;
        private final TextView title;
        private final ImageView imageView;
        private final LatoTextView header;

        public OnBoardingViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(Id.close_icon);
            this.close = (ImageView) findViewById;
            View findViewById2 = view.findViewById(Id.description);
            this.description = (TextView) findViewById2;
            View findViewById3 = view.findViewById(Id.title);
            this.title = (TextView) findViewById3;
            View findViewById4 = view.findViewById(Id.image);
            this.imageView = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(Id.subscription_header);
            this.header = (LatoTextView) findViewById5;
        }

        public final ImageView getClose() {
            return this.close;
        }

        public final TextView getDescription() {
            return this.description;
        }

        public final LatoTextView getHeader() {
            return this.header;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final TextView getTitle() {
            return this.title;
        }
    }

    /**
     * Implemented by the host to dismiss the onboarding when a row's close icon is tapped.
     */
    public interface OnBoardingListener {
        void onCloseRequested();
    }


    private final Context context;
    private final List<SubscriptionBannersList> onBoarding;
    private final OnBoardingListener onBoardingAdapterListener;

    public OnBoardingAdapter(Context context, List<? extends SubscriptionBannersList> onBoarding, OnBoardingListener onBoardingAdapterListener) {
        this.context = context;
        this.onBoarding = (List<SubscriptionBannersList>) onBoarding;
        this.onBoardingAdapterListener = onBoardingAdapterListener;
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so the constructor must be given a non-null list.
        return onBoarding.size();
    }

    /**
     * Close taps reach the single listener through this helper; the tapped view and the row
     * position are not used.
     */
    private static void onCloseClick(OnBoardingAdapter adapter, View v) {
        adapter.onBoardingAdapterListener.onCloseRequested();
    }

    @Override
    public OnBoardingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(Layout.adapter_onboard_item_subscription, parent, false);
        return new OnBoardingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(OnBoardingViewHolder holder, int position) {
        SubscriptionBannersList boarding = onBoarding.get(position);
        // The slide-in animation is loaded and started on every bind, so a recycled row animates
        // again each time it is shown.
        Animation animation = AnimationUtils.loadAnimation(context, SubscriptionAttr.subscription_right_side);
        holder.itemView.startAnimation(animation);
        holder.getTitle().setText(boarding.getTitle());
        holder.getHeader().setText(boarding.getHeader());
        holder.getDescription().setText(boarding.getDescription());
        holder.getTitle().setTypeface(CommonUtils.loadTypeface(context, "font/Lato-Bold.ttf"));
        // Density turns the fixed 330 by 290 dp image size into pixels, rounded to the nearest
        // whole pixel: density 2.0 gives an override of 660 by 580, density 1.5 gives 495 by 435.
        float scale = context.getResources().getDisplayMetrics().density;
        Glide.with(context).load(boarding.getImage())
                .apply(new RequestOptions().override(MathKt.roundToInt(scale * 330), MathKt.roundToInt(scale * 290)))
                .into(holder.getImageView());
        // A new listener is set on each bind, replacing the one left from the row's previous
        // position.
        holder.getClose().setOnClickListener(v -> onCloseClick(this, v));
    }
}
