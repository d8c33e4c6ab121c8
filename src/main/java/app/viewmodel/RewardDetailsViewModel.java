/*
 * Presents one reward card, held in scratchCard, to a view. Each text getter returns the card's
 * field, or an empty string when the card or the field is missing, and the is*Empty and
 * hasCallToAction checks are built on those getters. The listener supplies the Context for
 * resources and the clipboard, and receives the banner built by openCallToAction. collapseView and
 * expandView animate a view's height frame by frame. setRewardDetailsListener must run before
 * copyCouponCode, and before getExpiryText, getOfferDetailsList or openCallToAction reach their
 * listener calls.
 */
package app.viewmodel;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.obretia.netmeds.base.model.MstarBanner;
import com.obretia.netmeds.base.model.ScratchCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.analytics.DateTimeUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

public class RewardDetailsViewModel extends CountdownViewModel {
    private RewardDetailsListener mRewardDetailsViewModelListener;
    /**
     * Also reachable through getScratchCard and setScratchCard; while it is null, every text
     * getter returns an empty string and getOfferDetailsList returns an empty list.
     */
    public ScratchCard scratchCard;

    public RewardDetailsViewModel(Application application) {
        super(application);
    }

    public void setRewardDetailsListener(RewardDetailsListener rewardDetailsViewModelListener) {
        this.mRewardDetailsViewModelListener = rewardDetailsViewModelListener;
    }

    /**
     * Returns an empty string rather than null, so callers always get a non-null String.
     */
    public String getCallToActionLink2() {
        if (getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getCallToActionLink()))
            return getScratchCard().getCallToActionLink();
        else
            return "";
    }

    public String getCallToActionText2() {
        if (getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getCallToActionText()))
            return getScratchCard().getCallToActionText();
        else
            return "";
    }

    public String getRewardTitle2() {
        if (getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getRewardTitle()))
            return getScratchCard().getRewardTitle();
        else
            return "";
    }

    public String getDescription3() {
        if (getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getDescription()))
            return getScratchCard().getDescription();
        else
            return "";
    }

    /**
     * Shrinks the view from its current measured height toward zero by rewriting its layout height
     * each frame; for example, 300 px at interpolatedTime 0.25 becomes 300 - 75 = 225 px.
     */
    public void collapseView(final View view) {
        final int height = view.getMeasuredHeight();
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame switches the view to GONE instead of writing a height.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = height - (int) (height * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Duration scales with the height in dp
        anim.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(anim);
    }

    /**
     * Does nothing without a Context; otherwise it puts getCode2's value, which may be empty, on
     * the clipboard with the label CouponCode.
     */
    public void copyCouponCode() {
        if (mRewardDetailsViewModelListener.getContext() != null) {
            ClipboardManager clipboard = (ClipboardManager) mRewardDetailsViewModelListener.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("CouponCode", getCode2());
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Measures the view at its parent's exact width with unbounded height to learn its full
     * height, then starts it at 1 px and VISIBLE so it grows from almost nothing. The parent's
     * width is read directly, so before the parent is laid out the view is measured at width 0.
     */
    public void expandView(final View view) {
        view.measure(
                View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(),
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int height = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame sets height times interpolatedTime, e.g. 200 px at 0.5 gives 100; the
                // final frame switches to WRAP_CONTENT so the view can still resize with its
                // content afterwards.
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (height * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Allows one millisecond per dp of height, as in collapseView: 300 px at density 2.0 gives
        // 150 ms.
        anim.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(anim);
    }

    /**
     * Produces the text_expires_on string, a colon, a space and activeTo converted from yyyy-MM-dd
     * HH:mm:ss to dd MMM yyyy; returns an empty string when the card or activeTo is missing.
     */
    public String getExpiryText() {
        if (getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getActiveTo())) {
            return String.format(Locale.getDefault(), "%s%s %s",
                    mRewardDetailsViewModelListener.getContext().getResources().getString(ResourceIds.text_expires_on), ":",
                    DateTimeUtils.getInstance().reformatDate(getScratchCard().getActiveTo(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        } else {
            return "";
        }
    }

    public ScratchCard getScratchCard() {
        return scratchCard;
    }

    /**
     * True only when both the text and the link are present, while openCallToAction itself checks
     * only the link.
     */
    public boolean hasCallToAction() {
        return (!TextUtils.isEmpty(getCallToActionText2())) && (!TextUtils.isEmpty(getCallToActionLink2()));
    }

    public boolean isRewardTitleEmpty() {
        return TextUtils.isEmpty(getRewardTitle2());
    }


    public boolean isDescriptionEmpty() {
        return TextUtils.isEmpty(getDescription3());
    }

    public boolean isExpiryEmpty() {
        return TextUtils.isEmpty(getExpiryText());
    }

    public boolean isCodeEmpty() {
        return TextUtils.isEmpty(getCode2());
    }

    public String getLinkType2() {
        if (getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getLinkType()))
            return getScratchCard().getLinkType();
        else
            return "";
    }

    public String getCode2() {
        if (getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getCode()))
            return getScratchCard().getCode();
        else
            return "";
    }

    /**
     * Wraps the link and its link type in a new banner for the listener to open; without a link,
     * nothing happens.
     */
    public void openCallToAction() {
        if (!TextUtils.isEmpty(getCallToActionLink2())) {
            MstarBanner banner = new MstarBanner();
            banner.setLinktype(getLinkType2());
            banner.setUrl(getCallToActionLink2());
            mRewardDetailsViewModelListener.openBanner(banner);
        }
    }

    /**
     * Collects up to three single-entry maps, each keyed by a localized heading and holding the
     * card's text, in the fixed order offer details, how to avail, about. Empty fields are
     * skipped, so a card with only about text yields a list of one map.
     */
    public List<Map<String, String>> getOfferDetailsList() {
        List<Map<String, String>> ofrList = new ArrayList<>();
        if (getScratchCard() != null) {
            if (!TextUtils.isEmpty(getScratchCard().getOfferDetails())) {
                Map<String, String> offerMap = new HashMap<>();
                offerMap.put(mRewardDetailsViewModelListener.getContext().getResources().getString(ResourceIds.text_offer_details), getScratchCard().getOfferDetails());
                ofrList.add(offerMap);
            }
            if (!TextUtils.isEmpty(getScratchCard().getHowToAvail())) {
                Map<String, String> offerMap = new HashMap<>();
                offerMap.put(mRewardDetailsViewModelListener.getContext().getResources().getString(ResourceIds.text_how_to_avail), getScratchCard().getHowToAvail());
                ofrList.add(offerMap);
            }
            if (!TextUtils.isEmpty(getScratchCard().getAbout())) {
                Map<String, String> offerMap = new HashMap<>();
                offerMap.put(mRewardDetailsViewModelListener.getContext().getResources().getString(ResourceIds.text_about_netmeds), getScratchCard().getAbout());
                ofrList.add(offerMap);
            }
        }
        return ofrList;
    }

    public void setScratchCard(ScratchCard scratchCard) {
        this.scratchCard = scratchCard;
    }

    public interface RewardDetailsListener {
        void openBanner(MstarBanner mstarBanner);

        Context getContext();
    }
}
