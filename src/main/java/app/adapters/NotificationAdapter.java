/*
 * Binds push notifications into rows of a RecyclerView, showing a relative date header, a title
 * and a message, and passes a tapped row's decoded action link and consultation data to a
 * caller-supplied itemClick callback. The holder is an inner class, so bind and the click handler
 * read the adapter's preference store and callback directly. A tap first stores the notification's
 * date in the preference store, and bind later reads it back to choose the row background. Rows
 * without a title or message are collapsed to zero size instead of being removed from the list.
 */
package app.adapters;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetmedsPreferences;
import app.analytics.DateTimeUtils;
import app.databinding3.AdapterNotificationListBinding;
import app.res.LayoutRes;
import app.resources2.DrawableResources;

import kotlin.text.StringsKt;

import com.obretia.netmeds.base.model.CustomPushNotificationResponse;

import kotlin.Unit;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists push notifications. A row's background depends on a NetmedsPreferences value looked up by the
 * notification's date, and a click stores that date.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * Read only by position; the wildcard list from the constructor is cast so items can be read
     * as CustomPushNotificationResponse.
     */
    private final List<CustomPushNotificationResponse> data;
    private final NetmedsPreferences basePreference;

    /**
     * Must be assigned through setItemClick before any row is tapped, since the click handler
     * reads it through getItemClick.
     */
    public Function2<? super String, ? super String, Unit> itemClick;

    public NotificationAdapter(List<? extends CustomPushNotificationResponse> data, NetmedsPreferences preference) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(preference, "basePreference");
        this.data = (List<CustomPushNotificationResponse>) data;
        this.basePreference = preference;
    }

    /**
     * Throws UninitializedPropertyAccessException when no callback has been set; the null return
     * after it is never reached.
     */
    public final Function2<String, String, Unit> getItemClick() {
        Function2<? super String, ? super String, Unit> function2 = this.itemClick;
        if (function2 != null) return (Function2<String, String, Unit>) function2;
        Intrinsics.throwUninitializedPropertyAccessException("itemClick");
        return null;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CustomPushNotificationResponse item = data.get(i);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        holder.bind(item, itemView);
        // A new listener bound to the same item is attached on each bind, replacing the one from
        // the holder's previous item.
        holder.getBinding().contentLayout.setOnClickListener(holder.createClickListener(this.data.get(i)));
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_notification_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        AdapterNotificationListBinding binding = (AdapterNotificationListBinding) inflated;
        return new NotificationViewHolder(binding);
    }

    public final void setItemClick(Function2<? super String, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.itemClick = function2;
    }

    // Shows at most 20 notifications.
    @Override
    public int getItemCount() {
        return data.size() <= 20 ? data.size() : 20;
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        private final AdapterNotificationListBinding binding;

        public NotificationViewHolder(AdapterNotificationListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Maps the day count text to a label: "0" gives "Today", "1" gives "1 day ago", and "5"
         * gives "5 days ago".
         */
        private final String formatDateLabel(String date) {
            String daysAgo = DateTimeUtils.getInstance().daysSince(date);
            return Intrinsics.areEqual(daysAgo, "0") ? "Today" :
                    Intrinsics.areEqual(daysAgo, "1") ? "1 day ago" : daysAgo + " days ago";
        }

        /**
         * Every occurrence of the browser prefix is removed, then the rest is URL-decoded as
         * UTF-8, so "a%2Fb" becomes "a/b"; if decoding fails, the stripped but undecoded link is
         * returned.
         */
        private final String decodeActionLink(String link) {
            if (StringsKt.contains(link, "w://p/open_url_in_browser/", false)) {
                link = StringsKt.replace(link, "w://p/open_url_in_browser/", "", false);
            }
            try {
                String decoded = URLDecoder.decode(link, StandardCharsets.UTF_8.toString());
                Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                return decoded;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return link;
        }

        private static final void handleActionClick(NotificationAdapter adapter, CustomPushNotificationResponse item, NotificationViewHolder holder, View v) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");

            // The date is stored before the callback runs, so the next bind of this row can pick
            // the primary background.
            adapter.basePreference.setRawPreference(item != null ? item.getDate() : null);
            String consultationData = "";
            String actionLink = null;

            // Consultation data stays an empty string when it is absent or empty.
            if (item != null && item.getConsultationData() != null && item.getConsultationData().length() != 0) {
                consultationData = String.valueOf(item.getConsultationData());
            }
            // The action link is decoded only when present and non-empty; otherwise it stays null.
            if (item != null && item.getActionLink() != null && !TextUtils.isEmpty(item.getActionLink())) {
                actionLink = holder.decodeActionLink(item.getActionLink());
            }
            Function2<String, String, Unit> itemClick = adapter.getItemClick();
            // A missing or empty link becomes "", so the callback always receives two non-null
            // strings.
            String parsedUri = (actionLink != null && actionLink.length() != 0) ? Uri.parse(actionLink).toString() : "";
            Intrinsics.checkNotNull(parsedUri);
            itemClick.invoke(parsedUri, consultationData);
        }

        public final void bind(CustomPushNotificationResponse data, View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // A row is shown only when the item is non-null and has both a title and a message.
            if (data != null && !TextUtils.isEmpty(data.getNotificationTitle()) && !TextUtils.isEmpty(data.getNotificationMessage())) {

                // The primary background is used only when the stored value for this date is
                // non-empty and equals the date itself; otherwise the green background is used.
                if (!TextUtils.isEmpty(basePreference.getRawPreference(data.getDate())) &&
                        basePreference.getRawPreference(data.getDate()).equals(data.getDate())) {

                    binding.contentLayout.setBackgroundResource(
                            DrawableResources.primary_curved_rectangle
                    );
                } else {
                    binding.contentLayout.setBackgroundResource(
                            com.caldebex.netmeds.R.drawable.green_background_curve
                    );
                }

                // "TBA" stands in when the notification has no date.
                String headerText = TextUtils.isEmpty(data.getDate()) ? "TBA" : formatDateLabel(data.getDate());
                binding.titleText.setText(headerText);

                binding.captionText.setText(TextUtils.isEmpty(data.getNotificationTitle()) ? "" : data.getNotificationTitle());
                binding.subtitleText.setText(TextUtils.isEmpty(data.getNotificationMessage()) ? "" : data.getNotificationMessage());

                itemView.setVisibility(View.VISIBLE);
                // Full-width, wrap-content params are set again because a recycled holder may have
                // been collapsed to zero size by the else branch.
                itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                itemView.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(params, "getLayoutParams(...)");
                // Zero width and height together with GONE make the hidden row take no space in
                // the list.
                params.height = 0;
                params.width = 0;
                itemView.setLayoutParams(params);
            }
        }

        public final AdapterNotificationListBinding getBinding() {
            return binding;
        }

        /**
         * The returned listener captures the adapter, this holder and the item, so the tap handles
         * the item passed here.
         */
        public final View.OnClickListener createClickListener(CustomPushNotificationResponse item) {
            NotificationAdapter adapter = NotificationAdapter.this;
            NotificationViewHolder holder = this;
            return view -> handleActionClick(adapter, item, holder, view);
        }
    }
}
