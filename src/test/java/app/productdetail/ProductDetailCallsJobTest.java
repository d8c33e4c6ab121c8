package app.productdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;

import app.coupon.model.ProductReviewResponse;
import app.productdetail.coroutines.ProductDetailViewModel;
import host.AppRunner;
import host.Host;

/**
 * The product page's notify-me and rating calls, on ProductDetailViewModel as the app's Koin builds
 * it, reach the stand-in backend: a stock alert for an out-of-stock product is answered with the
 * product and the number, a second one for the same number is told it is already listed, and the
 * rating is the product's seed ratings averaged.
 */
@RunWith(AppRunner.class)
public class ProductDetailCallsJobTest {

  @Test
  public void notifyMeAndRatingReachTheBackend() throws Exception {
    Host.backend();
    ProductDetailViewModel viewModel = KoinJavaComponent.get(ProductDetailViewModel.class);

    viewModel.notifyMe("9876500001", "100202", null);
    String first = await(viewModel.getNotifyMeMessageLiveData(), null);
    assertEquals("We will notify 9876500001 when Cetirizine 10mg Tablet 10's is back in stock", first);
    viewModel.notifyMe("9876500001", "100202", null);
    assertEquals("9876500001 is already on the list for Cetirizine 10mg Tablet 10's",
        await(viewModel.getNotifyMeMessageLiveData(), first));

    viewModel.getProductReview("100101", null);
    ProductReviewResponse review = await(viewModel.getProductReviewLiveData(), null);
    assertEquals("4.2", review.getRatingAvg());
    assertEquals("4.2 out of 5 from 5 ratings", review.getRatingText());
  }

  /** Runs the main looper, with real time for the network, until data holds a new value. */
  private static <T> T await(LiveData<T> data, T before) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      T value = data.getValue();
      if (value != null && !value.equals(before)) return value;
      Thread.sleep(50);
    }
    throw new AssertionError("no answer from the backend");
  }
}
