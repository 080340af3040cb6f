package com.dralanor.coffeeshop.picture;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.dralanor.coffeeshop.util.SerializableUri;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to deal with creating intents to capture a picture and/or pick one
 * from a gallery or another compatible app. The result of the intent created from
 * this helper will return an image URI which may or may not be in a standard format.
 * It is then recommended to pass this image URI to PictureHelper.getScaledImage()
 * in order to create a scaled bitmap.
 */
public class CameraHelper {

  @SuppressWarnings("unused")
  private static final String LOGTAG = CameraHelper.class.getSimpleName();

  /**
   * Creates a MediaPickerData containing an Intent (ACTION_IMAGE_CAPTURE) which starts the camera
   * app to take a picture.
   *
   * @param context used to retrieve camera and storage information, might be a {@link
   *     android.app.Service} or {@link android.app.Activity}
   * @return a MediaPickerData containing the intent that will start the camera app.
   * @throws MediaNotMountedException thrown when the storage is not mounted or writable.
   */
  public static MediaPickerData createMediaPickerDataForCamera(Context context) throws MediaNotMountedException {
    // Throws before building the intent, so callers never get a capture intent without a target
    // file.
    Uri imageUri = getOutputMediaFileOrThrow(context);
    Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // The camera app writes the full-size picture to this Uri; MediaPickerData keeps the same Uri
    // so it can be read back after the result returns.
    captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
    return new MediaPickerData(captureImageIntent, imageUri);
  }

  /**
   * Creates a MediaPickerData containing a chooser for an Intent (ACTION_GET_CONTENT) which opens up
   * a photo gallery or allows the user to pick from compatible apps. The chooser also lists intents
   * (ACTION_IMAGE_CAPTURE) which open up the available camera apps.
   *
   * @param context    used to retrieve camera and storage information, might be a {@link
   *     android.app.Service} or {@link android.app.Activity}
   * @param titleResId used as a title for the list of compatible apps
   * @return a MediaPickerData containing the intent that will start the photo gallery or a
   * compatible app and another intent to start the camera app.
   * @throws MediaNotMountedException thrown when the storage is not mounted or writable.
   */
  public static MediaPickerData createMediaPickerData(Context context, String titleResId)
      throws MediaNotMountedException {
    Uri imageUri = getOutputMediaFileOrThrow(context);
    List<Intent> cameraIntents = new ArrayList<Intent>();

    // Add the camera intents only if the output media file is valid
    if (imageUri != null) {
      Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

      // Create the camera intents to add to the chooser
      for (final ResolveInfo res : context.getPackageManager().queryIntentActivities(captureImageIntent, 0)) {
        final String packageName = res.activityInfo.packageName;
        // Each resolved camera activity gets its own copy of the intent, pinned to that activity,
        // so the chooser lists every camera app separately.
        final Intent intent = new Intent(captureImageIntent);
        intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
        intent.setPackage(packageName);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        cameraIntents.add(intent);
      }
    }

    Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT, null);

    pickIntent.setType("image/*");
    // Extra key read by some gallery apps; apps that ignore it still return their own format.
    pickIntent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.name());

    Intent chooserIntent = Intent.createChooser(pickIntent, titleResId);

    // Add the camera option to the chooser
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[] {}));

    return new MediaPickerData(chooserIntent, imageUri);
  }

  /**
   * Tells you if the passed Intent is considered a result of the camera or not.
   *
   * @param data Intent returned from a call to startActivityForResult.
   * @return true if the result comes from the camera.
   */
  public static boolean isCamera(Intent data) {
    // With no result data, or no data Uri, the result counts as coming from the camera, because
    // camera apps given EXTRA_OUTPUT often return nothing.
    boolean isCamera = true;
    if (data != null && data.getData() != null) {
      final String gallery = MediaStore.ACTION_IMAGE_CAPTURE;
      final String action = data.getAction();
      isCamera = gallery.equals(action);
    }

    // An "inline-data" action also counts as camera. This line reads data.getAction() even when
    // data is null.
    return isCamera || !"inline-data".equals(data.getAction()) ? isCamera : true;
  }

  /**
   * Process the result from a call to startActivityForResult, using the intent and media picker
   * data created from CameraHelper.
   *
   * @param data          the intent returned from a call to startActivityForResult.
   * @param mediaPickerData the media picker data created from CameraHelper.createMediaPickerData.
   * @return a Uri that can be passed to PictureHelper.getScaledImage() to get properly scaled
   * bitmaps.
   */
  public static Uri getImageUriFromData(Intent data, MediaPickerData mediaPickerData) {
    Uri imageUri;

    // For camera results the Uri saved in MediaPickerData is used, since the returned intent may
    // carry none.
    if (isCamera(data)) {
      imageUri = mediaPickerData.getImageUri();
    } else {
      imageUri = data.getData();
    }

    return imageUri;
  }

  /**
   * Returns a Uri to a file that does not exist yet; the camera app creates it.
   */
  private static Uri getOutputMediaFileOrThrow(Context context) throws MediaNotMountedException {
    File filesDir = PictureHelper.getOutputMediaFile(context);
    if (filesDir == null) {
      throw new MediaNotMountedException("filesDir is null");
    }
    return Uri.fromFile(filesDir);
  }

  /**
   * MediaPickerData holds an Intent and an image Uri. The Intent is meant to be used with
   * startActivityForResult() in order for the user to select a picture. Once the user has picked
   * a picture, it will return with a call to onActivityResult and it is recommended to use
   * CameraHelper.getImageUriFromData() which will tell you if the image Uri contained in this
   * class comes from a camera intent or not. The result is that the image Uri might be null or
   * a valid Uri.
   */
  public static class MediaPickerData implements Serializable {
    /**
     * Transient: the Intent is not kept across serialization, so getIntent() returns null after a
     * restore; only the image Uri survives.
     */
    private transient Intent intent;
    private SerializableUri imageUri;

    public MediaPickerData(Intent intent, Uri imageUri) {
      this.intent = intent;
      this.imageUri = new SerializableUri(imageUri);
    }

    public Intent getIntent() {
      return intent;
    }

    /**
     * Returns the image uri. This should be used as a fallback when the result coming from the
     * camera does not have a proper Uri or the camera app leaves it null.
     *
     * @return the image URI used by the camera app.
     */
    Uri getImageUri() {
      return imageUri.toUri();
    }
  }
}
