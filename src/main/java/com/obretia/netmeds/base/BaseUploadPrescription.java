/*
 * Base activity for taking a prescription file from the camera, the gallery or a document picker,
 * and for checking the chosen file. Each picker's result goes to a static callback, which posts an
 * ActivityResultLauncherEvent on the default EventBus with a fixed request code: 202 for camera,
 * 203 for gallery and 205 for documents. An event is posted only when something was actually
 * captured or picked. Permission helpers request and test camera and storage access, and the
 * validate methods check a local path's type and size, showing a snackbar on rejection.
 */
package com.obretia.netmeds.base;

import android.Manifest;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obretia.netmeds.base.model.ActivityResultLauncherEvent;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.resources2.BaseViewModel;
import app.resources2.GetContentContract;
import app.resources2.OpenDocumentContract;
import app.resources2.ResourceIds;

import androidx.activity.result.contract.ActivityResultContracts.TakePicture;

import org.greenrobot.eventbus.EventBus;

import app.analytics.FileUtils;
import app.analytics.FirebaseCrashlyticsHelper;

public abstract class BaseUploadPrescription<VM extends BaseViewModel> extends BaseViewModelActivity<VM> {

	/**
	 * Registered during field initialization, which meets the rule that launchers be registered
	 * before the activity is started.
	 */
	protected ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(
			new TakePicture(), BaseUploadPrescription::onCameraResult
	);

	protected ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
			new GetContentContract(), BaseUploadPrescription::onGalleryResult
	);
	protected ActivityResultLauncher<String[]> documentLauncher = registerForActivityResult(
			new OpenDocumentContract(), BaseUploadPrescription::onDocumentResult
	);

	/**
	 * TakePicture reports whether an image was saved to the Uri given to launchCameraIntent;
	 * nothing is posted when it was not.
	 */
	private static void onCameraResult(Boolean hasImage) {
		if (hasImage) {
			ActivityResultLauncherEvent resultLauncherEvent = new ActivityResultLauncherEvent();
			resultLauncherEvent.setResult(true);
			resultLauncherEvent.setRequestCode(202);
			EventBus.getDefault().post(resultLauncherEvent);
		}
	}

	/**
	 * A null Uri means the picker was closed without a choice, and no event is posted.
	 */
	private static void onGalleryResult(Uri uri) {
		if (uri != null) {
			ActivityResultLauncherEvent resultLauncherEvent = new ActivityResultLauncherEvent();
			resultLauncherEvent.setUri(uri);
			resultLauncherEvent.setRequestCode(203);
			EventBus.getDefault().post(resultLauncherEvent);
		}
	}

	private static void onDocumentResult(Uri uri) {
		if (uri != null) {
			ActivityResultLauncherEvent resultLauncherEvent = new ActivityResultLauncherEvent();
			resultLauncherEvent.setUri(uri);
			resultLauncherEvent.setRequestCode(205);
			EventBus.getDefault().post(resultLauncherEvent);
		}
	}

	public boolean validatePickedFile(String localFilePath, Application application, ViewGroup rootView, Long maxAllowedFileSize, String errorMessage) {
		// An empty path or a null application or root view returns false without showing any
		// message.
		if (!TextUtils.isEmpty(localFilePath) && application != null && rootView != null) {
			// Type is checked before size, so a wrong file type always shows the invalid-image
			// text even if the file is also too large.
			if (!FileUtils.isImageFileExtension(localFilePath)) {
				SnackbarHelper.show(rootView, application, application.getResources().getString(ResourceIds.text_invalid_image));
				return false;
			}
			if (!FileUtils.isFileSizeWithinLimit(localFilePath, maxAllowedFileSize)) {
				SnackbarHelper.show(rootView, application, errorMessage);
				return false;
			}
			return true;
		} else {
			return false;
		}
	}

	public boolean hasCameraPermission() {
		return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
	}

	public void openGalleryPicker() {
		if (galleryLauncher != null) {
			try {
				galleryLauncher.launch("image/*");
			} catch (Exception ex) {
				ex.printStackTrace();
				FirebaseCrashlyticsHelper.getInstance().logErrorWithException("BaseUploadPrescription_launchGalleryIntent", ex.getMessage(), ex);
			}
		}
	}

	public void openCameraForResult(int requestCode) {
		// These request codes need storage access; all others need the camera
		if (requestCode == 201 //
				|| requestCode == 204//
				|| requestCode == 206 //
				|| requestCode == 208 //
				|| requestCode == 210) {
			// The result comes back through onRequestPermissionsResult with this same request
			// code, which lets the caller tell storage requests from camera ones.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
		} else {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, requestCode);
		}
	}

	public boolean hasStoragePermissions() {
		// From API 29 the write permission is counted as held, so only read access decides there;
		// on earlier versions both must be granted.
		boolean hasWriteStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
		if (!hasWriteStorage) {
			hasWriteStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
		}
		return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED //
				&& hasWriteStorage;
	}

	/**
	 * Like anyPermissionGranted, an empty array returns false. A single denial gives false.
	 */
	public boolean allPermissionsGranted(int[] grantResults) {
		// Example: {GRANTED, DENIED} starts true, and the denied entry sets it false, which no
		// later entry can undo.
		boolean granted = grantResults.length > 0;
		if (grantResults.length > 0) {
			for (int grantResult : grantResults) {
				if (grantResult != PackageManager.PERMISSION_GRANTED) {
					granted = false;
				}
			}
		}
		return granted;
	}

	public void launchCameraIntent(Uri fileUri) {
		if (cameraLauncher != null) {
			try {
				// The camera app writes the photo to fileUri, so it must be writable; only a
				// missing camera activity is caught.
				cameraLauncher.launch(fileUri);
			} catch (ActivityNotFoundException ex) {
				ex.printStackTrace();
				FirebaseCrashlyticsHelper.getInstance().logErrorWithException("BaseUploadPrescription_launchCameraIntent", ex.getMessage(), ex);
			}
		}
	}

	public void launchDocumentIntent(String[] mimeTypes) {
		// The chosen document arrives as event code 205 through onDocumentResult.
		documentLauncher.launch(mimeTypes);
	}

	public void openAppSettings() {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// Opens the system details page for this app, where its permissions can be changed.
		Uri uri = Uri.fromParts("package", getPackageName(), null);
		intent.setData(uri);
		startActivity(intent);
	}

	public boolean validateAlternateImage(String localFilePath, Application application, ViewGroup rootView, Long maxAllowedFileSize, String errorMessage) {
		if (!TextUtils.isEmpty(localFilePath) && application != null && rootView != null) {
			// Unlike validatePickedFile, this checks with isImageFile and shows a different
			// invalid-image text.
			if (!FileUtils.isImageFile(localFilePath)) {
				SnackbarHelper.show(rootView, application, application.getResources().getString(ResourceIds.text_invalid_image2));
				return false;
			}
			if (!FileUtils.isFileSizeWithinLimit(localFilePath, maxAllowedFileSize)) {
				SnackbarHelper.show(rootView, application, errorMessage);
				return false;
			}
			return true;
		} else {
			return false;
		}
	}

	public boolean validateDocument(String localFilePath, Application application, ViewGroup rootView, Long maxAllowedFileSize) {
		if (!TextUtils.isEmpty(localFilePath) && application != null && rootView != null) {
			if (!FileUtils.isDocumentFile(localFilePath)) {
				SnackbarHelper.show(rootView, application, application.getResources().getString(ResourceIds.text_invalid_document));
				return false;
			}
			if (!FileUtils.isFileSizeWithinLimit(localFilePath, maxAllowedFileSize)) {
				// The size error always uses the consultation limit text, because this method
				// takes no custom message.
				SnackbarHelper.show(rootView, application, application.getResources().getString(ResourceIds.consultation_max_file_size));
				return false;
			}
			return true;
		} else {
			return false;
		}
	}
}
