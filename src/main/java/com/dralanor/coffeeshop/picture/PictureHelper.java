package com.dralanor.coffeeshop.picture;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper class to do various operations on images such as rotating, scaling and cropping. It is
 * NOT recommended to use this class for all bitmaps as the methods defined in this class generally
 * involve a Uri and not a Bitmap. If you have a Uri returned from the camera or from a gallery's
 * sub intent, those methods will take care of retrieving properly rotated and properly scaled
 * bitmaps which have a good resolution.
 */
public class PictureHelper {

  @SuppressWarnings("unused")
  private static final String LOGTAG = PictureHelper.class.getSimpleName();

  public static final int THUMBNAIL_SIZE = 100;
  public static final int LARGE_THUMBNAIL_SIZE = 210;
  private static final int MEDIUM_SIZE = 600;

  /**
   * Builds Pictures/<package name>/IMG_<timestamp>.jpg on shared storage. The file itself is not
   * created here.
   */
  public static File getOutputMediaFile(Context context) throws MediaNotMountedException {
    File outputDir = new File(
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES),
        context.getPackageName());

    String state = Environment.getExternalStorageState();
    if (!outputDir.exists()) {
      if (!outputDir.mkdirs()) {

        // Throws only when the directory cannot be made and storage is not mounted; with storage
        // mounted, a failed mkdirs is just logged and the path is still returned.
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
          throw new MediaNotMountedException(state);
        }

        Log.d("PictureHelper", "Unable to create picture directory");
      }
    }

    // One-second resolution, so two calls within the same second return the same path.
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

    return new File(outputDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
  }

  public static Bitmap getThumbnail(Context context, Uri imageUrl) throws IOException {
    return getScaledImage(context, imageUrl, THUMBNAIL_SIZE);
  }

  /**
   * The thumbnailWidth argument is ignored; the standard thumbnail size is used.
   */
  public static Bitmap getThumbnail(Context context, Uri imageUrl, int thumbnailWidth) throws IOException {
    return getScaledImage(context, imageUrl, THUMBNAIL_SIZE);
  }


  public static Bitmap getLargeThumbnail(Context context, Uri imageUrl) throws IOException {
    return getScaledImage(context, imageUrl, LARGE_THUMBNAIL_SIZE);
  }

  public static Bitmap getMedium(Context context, Uri imageUrl) throws IOException {
    return getScaledImage(context, imageUrl, MEDIUM_SIZE);
  }

  /**
   * Retrieves the file name of a Uri. File Uris give their last path segment; content Uris are
   * looked up through the ContentResolver.
   *
   * @param context used to query the ContentResolver
   * @param uri     the file uri
   * @return the file name, or null if it cannot be found
   */
  public static String extractFileName(Context context, Uri uri) {
    String scheme = uri.getScheme();
    String result = null;

    // A Uri with no scheme is treated as a plain file path.
    if (scheme == null || scheme.equals(ContentResolver.SCHEME_FILE)) {
      result = uri.getLastPathSegment();
    } else if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
      String[] proj = {MediaStore.Images.Media.DATA};
      Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
      if (cursor != null && cursor.getCount() != 0) {
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String filePath = cursor.getString(columnIndex);
        // Returns null when the cursor is empty. The cursor opened here is not closed.
        result = Uri.parse(filePath).getLastPathSegment();
      }
    }

    return result;
  }

  /**
   * Rotates and scales a bitmap that is returned after a gallery activity or camera activity has finished
   * taking a picture. The bitmap is rotated according to the picture's orientation and scaled down so
   * its largest side does not exceed maxSize.
   *
   * @param context used to get the picture's orientation
   * @param uri the URI used to load the bitmap to determine its orientation from Android's EXIF
   * @param bitmap the bitmap that should be scaled/rotated
   * @param maxSize the maximum size (in px) that the bitmap should be. If the bitmap is smaller than
   *                this, it won't be resized.
   * @return a properly rotated bitmap.
   * @throws IOException when file is invalid to get the orientation from
   */
  public static Bitmap rotateAndScaleBitmap(Context context, Uri uri, Bitmap bitmap, int maxSize)
      throws IOException {
    int angle = getPictureOrientation(context, uri);

    Matrix matrix = new Matrix();
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();

    // The rotation is set first, so the scale below applies to the rotated image; a uniform scale
    // gives the same size either way.
    matrix.postRotate(angle);

    float scaleRatio = 1f;
    int initialSize = width;

    // Make sure we don't scale up the image beyond maxSize
    if (height > width) {
      initialSize = height;
    }

    // Scales by the longer side. Example: 4000x3000 with maxSize 600 gives a ratio of 0.15, so the
    // result is 600x450.
    if (initialSize > maxSize) {
      scaleRatio = maxSize / (float) initialSize;
    }

    if (scaleRatio < 1f) {
      matrix.postScale(scaleRatio, scaleRatio);
    }

    // filter=true smooths the image when it is scaled down.
    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
  }

  /**
   * Rotates a bitmap that is returned after a gallery activity or camera activity has finished
   * taking a picture using the picture's current orientation which is fetched from the URI
   * using Android's EXIF data.
   *
   * @param context used to get the picture's orientation
   * @param uri the URI used to load the bitmap to determine its orientation from Android's EXIF
   * @param bitmap the bitmap that should be rotated using the original file's position
   * @return a properly rotated bitmap if it wasn't already rotated properly.
   * @throws IOException when file is invalid to get the orientation from
   */
  public static Bitmap rotateBitmap(Context context, Uri uri, Bitmap bitmap)
      throws IOException {
    int angle = getPictureOrientation(context, uri);
    // Skips the copy when no rotation is needed and returns the same bitmap instance.
    if (!(angle == 0)) {
      Matrix matrix = new Matrix();
      matrix.postRotate(angle);
      bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    return bitmap;
  }

  public static InputStream getInputStream(Context context, Uri uri) throws FileNotFoundException {
    if (uri.getScheme() != null && uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
      return context.getContentResolver().openInputStream(uri);
    } else {
      return new FileInputStream(uri.getPath());
    }
  }

  public static int getPowerOfTwoForSampleRatio(double ratio) {
    // Rounds down to a power of two, as BitmapFactory's inSampleSize expects. Example: 5.7 becomes
    // 4, and 0.5 becomes 1.
    int k = Integer.highestOneBit((int) Math.floor(ratio));
    if (k == 0) {
      return 1;
    } else {
      return k;
    }
  }

  /**
   * Generates a cropped bitmap from a Uri. The method accepts both a URL returned from the
   * Android file picker or the camera. Do note that this might use a lot of memory since Android needs
   * to know the bitmap untouched size in order to crop it properly.
   *
   * @param context used to get the bitmap using Android's bitmap loader.
   * @param uri to load the original file from. Note that the orientation is loaded using this URI. There
   * might be issues if the Uri is returned from a call to getContentResolver().openInputStream().
   * @param width the final width required
   * @param height the final height required
   * @return a bitmap cropped from the center of the picture, or null if the image size cannot be read.
   * @throws IOException
   */
  public static Bitmap getCroppedImage(Context context, Uri uri, int width, int height) throws IOException {
    BitmapFactory.Options opts = new BitmapFactory.Options();

    InputStream istream = getInputStream(context, uri);
    // First pass reads only the image size, so no pixel memory is allocated yet.
    opts.inJustDecodeBounds = true;
    opts.inDither = true;
    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
    BitmapFactory.decodeStream(istream, null, opts);
    istream.close();

    // BitmapFactory sets -1 when it cannot decode the header.
    if (opts.outWidth == -1 || opts.outHeight == -1) {
      // Unable to get the image size
      return null;
    }

    // Uses the smaller of the two ratios, so the decoded image still covers both target sides
    // before the center crop. Example: 4000x3000 cropped to 200x200 gives min(20,15)=15, which
    // samples at 8, so 500x375 is decoded.
    double sampleRatio = Math.max(Math.min(opts.outWidth / (float) width, opts.outHeight / (float) height), 1.0f);
    BitmapFactory.Options opts2 = new BitmapFactory.Options();
    opts2.inSampleSize = getPowerOfTwoForSampleRatio(sampleRatio);
    opts2.inDither = true;
    opts2.inPreferredConfig = Bitmap.Config.ARGB_8888;
    // A new stream is opened because the first one was read to the end by the bounds pass.
    istream = getInputStream(context, uri);
    Bitmap thumbnail = BitmapFactory.decodeStream(istream, null, opts2);
    istream.close();

    // Rotation happens before the crop so the crop works on the upright image.
    thumbnail = rotateBitmap(context, uri, thumbnail);

    return scaleCenterCrop(thumbnail, width, height);
  }

  /**
   * Zooms a bitmap from the center. Zooming in and out creates a rectangle, cropped border of the bitmap.
   *
   * @param source the original bitmap
   * @param newWidth the new bitmap width
   * @param newHeight the new bitmap height
   * @return a new, rectangle, cropped bitmap from the center of the source bitmap.
   */
  public static Bitmap scaleCenterCrop(Bitmap source, int newWidth, int newHeight) {
    int sourceWidth = source.getWidth();
    int sourceHeight = source.getHeight();

    // Compute the scaling factors to fit the new height and width, respectively.
    // To cover the final image, the final scaling will be the bigger
    // of these two.
    float xScale = (float) newWidth / sourceWidth;
    float yScale = (float) newHeight / sourceHeight;
    // The larger factor makes the scaled image fill the target on both axes; the excess is split
    // evenly and drawn off-canvas. Example: 400x200 to 100x100 gives a scale of 0.5, so 200x100 is
    // drawn at left -50.
    float scale = Math.max(xScale, yScale);

    // Now get the size of the source bitmap when scaled
    float scaledWidth = scale * sourceWidth;
    float scaledHeight = scale * sourceHeight;

    // Let's find out the upper left coordinates if the scaled bitmap
    // should be centered in the new size give by the parameters
    float left = (newWidth - scaledWidth) / 2;
    float top = (newHeight - scaledHeight) / 2;

    // The target rectangle for the new, scaled version of the source bitmap
    RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

    // Finally, we create a new bitmap of the specified size and draw our new,
    // scaled bitmap onto it.
    Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
    Canvas canvas = new Canvas(dest);
    canvas.drawBitmap(source, null, targetRect, null);

    return dest;
  }

  public static Bitmap getScaledImage(Context context, Uri uri, int size) throws IOException {
    BitmapFactory.Options opts = new BitmapFactory.Options();

    InputStream istream = getInputStream(context, uri);
    opts.inJustDecodeBounds = true;
    opts.inDither = true;
    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
    BitmapFactory.decodeStream(istream, null, opts);
    istream.close();

    if (opts.outWidth == -1 || opts.outHeight == -1) {
      // Unable to get the image size
      return null;
    }

    int originalSize = (opts.outHeight > opts.outWidth) ? opts.outHeight : opts.outWidth;
    // Integer division: 4000/600 gives 6, which samples at 4 to 1000px; rotateAndScaleBitmap then
    // reduces it to exactly 600.
    double sampleRatio = originalSize > size ? (originalSize / size) : 1f;

    BitmapFactory.Options opts2 = new BitmapFactory.Options();
    opts2.inSampleSize = getPowerOfTwoForSampleRatio(sampleRatio);
    opts2.inDither = true;
    opts2.inPreferredConfig = Bitmap.Config.ARGB_8888;

    istream = getInputStream(context, uri);
    Bitmap processedBitmap = BitmapFactory.decodeStream(istream, null, opts2);
    istream.close();

    return rotateAndScaleBitmap(context, uri, processedBitmap, size);
  }

  /**
   * Get the image orientation using Android's EXIF API. Note: if this is called on an URI
   * which was passed from the camera or the file picker, you probably should use the
   * returned URI since it will have a filesystem URI. Then you will be able to use
   * EXIFInterface. If you use the camera or camera's pick activity, be aware that it might
   * return a URI using a ContentProvider.
   *
   * @param context the context is used if the EXIF orientation is undefined, to query the
   *                ContentProvider. There is no guarantee that it will return data for each URI.
   * @param uri the URI of the image (most of the time, it is the "file://" uri and not "content://")
   * @return the orientation in degrees, usually 0, 90, 180 or 270.
   * @throws IOException when file is invalid to get the orientation from.
   * @see android.media.ExifInterface#getAttributeInt(String, int)
   */
  public static int getPictureOrientation(Context context, Uri uri) throws IOException {
    int orientation = ExifInterface.ORIENTATION_UNDEFINED;
    if (!isExternal(uri)) {
      File imageFile = new File(uri.getPath());

      ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
      // A missing tag defaults to NORMAL, which falls through to 0 degrees; only an explicit
      // UNDEFINED value, or a content Uri, triggers the MediaStore lookup.
      orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }

    int degrees = 0;
    switch (orientation) {
      case ExifInterface.ORIENTATION_UNDEFINED:
        degrees = 0;

        // Cannot get orientation informations, try from the MediaStore instead
        Cursor cursor = context.getContentResolver().query(uri, new String[] {
            MediaStore.Images.Media.ORIENTATION
        }, null, null, null);
        try {

          if ((cursor != null) && cursor.moveToFirst()) {
            // Column 0 is ORIENTATION, the only column requested.
            degrees = cursor.getInt(0);
          }
        } finally {
          if (cursor != null) {
            cursor.close();
          }
        }

        break;
      case ExifInterface.ORIENTATION_ROTATE_180:
        degrees = 180;
        break;
      case ExifInterface.ORIENTATION_ROTATE_270:
        degrees = 270;
        break;
      case ExifInterface.ORIENTATION_ROTATE_90:
        degrees = 90;
        break;
    }

    return degrees;
  }

  public static long getImageSize(Context context, Uri uri) throws IOException {
    String scheme = uri.getScheme();
    long result = 0l;

    // File length in bytes. For content Uris the MediaStore SIZE column is used, and 0 is returned
    // when nothing is found.
    if (scheme == null || scheme.equals(ContentResolver.SCHEME_FILE)) {
      File file = new File(uri.getPath());

      return file.length();
    } else if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
      String[] proj = {MediaStore.Images.ImageColumns.SIZE};
      Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
      if (cursor != null && cursor.getCount() != 0) {
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE);
        cursor.moveToFirst();
        result = cursor.getLong(columnIndex);
      }
    }

    return result;
  }

  /**
   * Returns a MIME type from the file uri by looking up the MIME type provided by the ContentResolver
   * and, if the MIME type is not provided, it will try to look up using MimeTypeMap.
   *
   * @param context used to get the MIME type provided by the ContentResolver.
   * @param uri the file uri to get the MIME type for.
   * @return a file MIME type as a String. Ex: "image/jpeg".
   */
  public static String getContentTypeFromUri(Context context, Uri uri) {
    ContentResolver cr = context.getContentResolver();
    String mimeType = cr.getType(uri);

    if (mimeType == null) {
      // Fallback based on the extension found in the Uri string; the result may still be null.
      String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
      if (fileExtension != null) {
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
      }
    }

    return mimeType;
  }

  /**
   * Checks to see if the Uri is external.
   *
   * @param pictureUri The Uri to examine
   * @return true if the scheme for the Uri is ContentResolver.SCHEME_CONTENT
   */
  public static boolean isExternal(Uri pictureUri) {
    if (ContentResolver.SCHEME_CONTENT.equals(pictureUri.getScheme())) {
      return true;
    }
    return false;
  }
}
