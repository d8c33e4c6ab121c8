package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import com.obretia.netmeds.base.model.EHRUploadDocumentModel;
import com.obretia.netmeds.base.model.FNFTimeLineResponse;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.consultation.view.SymptomResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.analytics.NetmedsPreferences;
import app.analytics.PrescriptionHolder;
import app.res.StringIds;
import host.AppRunner;
import host.Host;

/**
 * The rules the health-record document jobs rest on, on the app's view models with their
 * screen played by the test (offline, so no request leaves).
 */
@RunWith(AppRunner.class)
public class EhrRecordsRulesTest {

  /** Each screen call by method name, with its text when it is given one. */
  private final List<String> calls = new ArrayList<>();
  /** The timelines the presenter hands to its screen. */
  private final List<List<FNFTimeLineResponse>> loaded = new ArrayList<>();
  /** What the health screen answers to isConnected. */
  private boolean connected;

  @SuppressWarnings("unchecked")
  private <T> T screen(Class<T> type) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      calls.add(method.getName() + (args != null && args.length == 1 && args[0] instanceof String ? ":" + args[0] : ""));
      if (method.getName().equals("onLoadSuccess")) loaded.add(new ArrayList<>((List<FNFTimeLineResponse>) args[0]));
      if (method.getName().equals("getContext")) return Host.app();
      if (method.getName().equals("getResources")) return Host.app().getResources();
      if (method.getName().equals("isConnected")) return connected;
      // The picked file passes the screen's own checks; the network is off.
      if (method.getName().startsWith("validate")) return true;
      return method.getReturnType() == boolean.class ? false : null;
    });
  }

  private static Uri image(String name) throws Exception {
    File file = new File(Host.app().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return Uri.fromFile(file);
  }

  /** One upload holds one kind: images join images, but not a PDF already held, whose error shows instead. */
  @Test
  public void anUploadHoldsImagesOrDocumentsNeverBoth() throws Exception {
    DocumentUploadViewModel upload = new DocumentUploadViewModel(Host.app());
    upload.setup(screen(DocumentUploadViewModel.UploadView.class), NetmedsPreferences.getInstance(Host.app()));
    PrescriptionHolder.getEhrPrescriptions().clear();
    // With nothing held, a picked PDF has no kind to join: its error shows.
    upload.onDocumentPicked(Uri.fromFile(new File(Host.app().getCacheDir(), "report.pdf")));
    assertTrue(PrescriptionHolder.getEhrPrescriptions().isEmpty());
    assertTrue(calls.toString(), calls.contains("showError:" + Host.app().getString(StringIds.text_jpg_upload_doc_error_message)));
    PrescriptionHolder.getEhrPrescriptions().add(new EHRUploadDocumentModel(null, "/sdcard/report.pdf"));
    upload.onImagePicked(image("scan.png"));
    assertEquals(1, PrescriptionHolder.getEhrPrescriptions().size());
    assertTrue(calls.toString(), calls.contains("showError:" + Host.app().getString(StringIds.text_pdf_upload_error_message)));

    PrescriptionHolder.getEhrPrescriptions().clear();
    MStarUploadPrescription first = new MStarUploadPrescription();
    first.setFile(new File(image("first.png").getPath()));
    PrescriptionHolder.getEhrPrescriptions().add(new EHRUploadDocumentModel(first, null));
    calls.clear();
    upload.onImagePicked(image("second.png"));
    assertEquals(2, PrescriptionHolder.getEhrPrescriptions().size());
    assertTrue(calls.toString(), calls.contains("onDocumentAdded"));
    PrescriptionHolder.getEhrPrescriptions().clear();
  }

  /** A timeline's first page starts the list; a later page's entries join their month, and a new month follows. */
  @Test
  public void laterTimelinePagesJoinTheirMonths() {
    FamilyHealthPresenter presenter = new FamilyHealthPresenter(Host.app());
    presenter.initialize(screen(FamilyHealthPresenter.HealthView.class), 1001, NetmedsPreferences.getInstance(Host.app()), null);
    presenter.resetPaging();
    presenter.handleResult(page("{\"month\":\"12\",\"year\":\"2026\",\"orderTimeLineResponses\":[{\"title\":\"Blood report\"}]}"), 99997);
    assertEquals(1, loaded.get(0).size());

    presenter.handleResult(page("{\"month\":\"12\",\"year\":\"2026\",\"orderTimeLineResponses\":[{\"title\":\"X-ray\"}]},"
        + "{\"month\":\"11\",\"year\":\"2026\",\"orderTimeLineResponses\":[{\"title\":\"Prescription\"}]}"), 99997);
    List<FNFTimeLineResponse> months = loaded.get(loaded.size() - 1);
    assertEquals(2, months.size());
    assertEquals("12", months.get(0).getMonth());
    assertEquals(2, months.get(0).getFnfTimeLineOrdersDetailsList().size());
    assertEquals("X-ray", months.get(0).getFnfTimeLineOrdersDetailsList().get(1).getTitle());
    assertEquals("Prescription", months.get(1).getFnfTimeLineOrdersDetailsList().get(0).getTitle());
  }

  /** Members without the page's own still leave its timeline to ask for, and no member to edit. */
  @Test
  public void aPageWhoseMemberIsNotListed() {
    connected = true;
    FamilyHealthPresenter presenter = new FamilyHealthPresenter(Host.app());
    presenter.initialize(screen(FamilyHealthPresenter.HealthView.class), 1001, NetmedsPreferences.getInstance(Host.app()), null);
    presenter.handleResult("{\"status\":\"Success\",\"result\":{\"fnfMemberDetails\":[{\"fnfMember\":{\"id\":1002}}],\"orderType\":[\"Document\"]}}", 99992);
    assertTrue(calls.toString(), calls.contains("showOrderTypes"));
    presenter.createOrderTypeListener(Arrays.asList("All", "Document")).onItemSelected(null, null, 0, 0);
    presenter.openMemberDetails();
    assertFalse(calls.toString(), calls.contains("showMemberDetails"));
  }

  /** A permission request cancelled before an answer delivers no results: that is no grant, so no download starts. */
  @Test
  public void aCancelledPermissionRequestIsNoGrant() {
    SymptomResultActivity screen = new SymptomResultActivity();
    assertFalse(screen.allPermissionsGranted(new int[0]));
    assertTrue(screen.allPermissionsGranted(new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
  }

  private static String page(String months) {
    return "{\"status\":\"Success\",\"result\":{\"timeLineOrders\":{\"orderTimeLineResponseDetailList\":[" + months
        + "],\"totalRecordCount\":7}}}";
  }
}
