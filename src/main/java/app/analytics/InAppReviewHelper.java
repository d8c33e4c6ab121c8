/*
 * Shows the Play in-app review dialog in two asynchronous steps. requestReviewFlow first obtains a
 * ReviewInfo, and only when that succeeds does launchReviewFlow show it over the given activity. A
 * null activity or a failed request does nothing, and the flow's result is ignored. The instance
 * is a lazily created shared object with no state of its own.
 */
package app.analytics;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class InAppReviewHelper {
    private static InAppReviewHelper inAppReviewHelper;

    public static InAppReviewHelper getInstance() {
        if (inAppReviewHelper == null) {
            inAppReviewHelper = new InAppReviewHelper();
        }
        return inAppReviewHelper;
    }

    public void requestReview(final Activity activity) {
        if (activity != null) {
            final ReviewManager reviewManager = ReviewManagerFactory.create(activity);
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            // The listener keeps a reference to the activity until the request completes, and it
            // runs later on the task's callback thread.
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(Task<ReviewInfo> task) {
                    if (task.isSuccessful()) {
                        ReviewInfo reviewInfo = task.getResult();
                        try {
                            Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                            flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(Task<Void> task) {
                                    // The InAppReview flow has finished. Regardless of whether the user has completed the feedback
                                    // flow, we cannot know if they have. Don't do anything here.
                                }
                            });
                            flow.addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    // The InAppReview flow has failed; Don't do anything here.
                                }
                            });
                        }catch (Exception e){
                            // Only exceptions thrown while starting the flow, such as one from
                            // launchReviewFlow, reach this catch; failures reported through the
                            // task go to the empty listener above.
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("InAppReviewHelper_initappreview",e.getMessage(),e);
                        }

                    }
                }
            });
        }
    }
}
