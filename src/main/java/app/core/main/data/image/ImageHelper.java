/*
 * Wraps a set of remote API calls and the image preparation they need. Each request method joins
 * ApiConfig.getBaseUrl() with a path constant, hands parameters and a response parser to
 * ApiClient, and returns what that parser yields. Upload methods first pass the file through
 * compressImage or compressImageToLimit. Those methods downsample with calculateSampleSize or
 * calculateSmallSampleSize, correct EXIF rotation via rotateBitmap, and write a JPEG next to the
 * source at the path from getCompressedPath. The parse methods turn a JSONObject response into an
 * ApiList of Entry, ImageRecord or RecognitionResult. Shared state is limited to the static path
 * strings and the INSTANCE singleton, both set once in the static initializer.
 */
package app.core.main.data.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.main.util.action.ExifRotation;
import app.core.main.data.model.AdPlacementKey;
import app.core.main.data.model.ApiException;
import app.core.main.data.model.ApiList;
import app.core.main.data.model.ApiClient;
import app.core.main.data.storage.FileStore;
import app.core.main.data.config.ApiConfig;
import app.core.main.data.StringDecoder;

import com.bramerel.edit.free.CameraApp;

import app.ads.Provider.impl.util.LabelListParser;
import app.ads.Provider.impl.util.SubmittedLabelListParser;
import app.ads.Provider.impl.util.PagedLabelListParser;
import app.ads.Provider.impl.util.JsonPutter;
import app.ads.Provider.impl.util.JsonPutterAlt;
import app.ads.Provider.impl.util.StringFieldParser;
import app.ads.Provider.impl.util.IdsUploadResultParser;
import app.core.Provider.model.data.Entry;

/**
 * Has no instance fields; every method works only from its arguments and the static constants, so
 * the single INSTANCE can be used from any caller.
 */
public final class ImageHelper {
    /**
     * The path constants below are relative parts that request methods append to
     * ApiConfig.getBaseUrl(); all are assigned once in the static block.
     */
    public static final String PATH_IMAGE_PROCESS;
    public static final String PATH_LABEL_QUERY;
    public static final String PATH_RECOGNIZE;
    public static final String PATH_RECORD_QUERY;
    public static final String PATH_REGION_QUERY;
    public static final String PATH_LABEL_SUBMIT;
    public static final String PATH_REPORT;
    public static final String PATH_TEXT_SUBMIT;
    public static final String PATH_IMAGE_TASK;
    public static final String PATH_IMAGE_UPLOAD;
    /**
     * Assigned last in the static block, so every path constant is already set before any method
     * is reached through it.
     */
    public static final ImageHelper INSTANCE;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        PATH_IMAGE_PROCESS = StringDecoder.decode("");
        PATH_LABEL_QUERY = StringDecoder.decode("");
        PATH_RECOGNIZE = StringDecoder.decode("");
        PATH_RECORD_QUERY = StringDecoder.decode("");
        PATH_REGION_QUERY = StringDecoder.decode("");
        PATH_LABEL_SUBMIT = StringDecoder.decode("");
        StringDecoder.decode("");
        PATH_REPORT = StringDecoder.decode("");
        PATH_TEXT_SUBMIT = StringDecoder.decode("");
        PATH_IMAGE_TASK = StringDecoder.decode("");
        PATH_IMAGE_UPLOAD = StringDecoder.decode("");
        StringDecoder.decode("");
        INSTANCE = new ImageHelper();
    }

    // Defaults: placementKey = null, compress = true.
    public static String sendImageWithIds$default(ImageHelper helper, List ids, String filePath,
            AdPlacementKey placementKey, int code, boolean compress, int mask, Object marker) throws ApiException {
        // Bit 4 of mask replaces placementKey with null and bit 0x10 replaces compress with true;
        // marker and other bits are ignored. Example: mask 0x14 with compress false still sends
        // compress true and a null key.
        return helper.sendImageWithIds(ids, filePath, (mask & 4) != 0 ? null : placementKey, code,
                (mask & 0x10) != 0 ? true : compress);
    }

    /**
     * Forwards unchanged to parseLabelList, with no checks of its own.
     */
    public static final ApiList access$parseLabelList(ImageHelper helper, Object data) {
        return helper.parseLabelList(data);
    }

    // Defaults: placementKey = null, withFile = true.
    public static String uploadImageWithIds$default(ImageHelper helper, List ids, String filePath,
            AdPlacementKey placementKey, int code, boolean withFile, int mask, Object marker) throws ApiException {
        // Same bit layout as above: mask 4 alone nulls placementKey but keeps the withFile value
        // passed in.
        return helper.uploadImageWithIds(ids, filePath, (mask & 4) != 0 ? null : placementKey, code,
                (mask & 0x10) != 0 ? true : withFile);
    }

    // Defaults: placementKey = null, compress = true.
    public static String uploadImageByType$default(ImageHelper helper, String type, String filePath,
            AdPlacementKey placementKey, int code, boolean compress, int mask, Object marker) throws ApiException {
        // With mask 0, both placementKey and compress are used exactly as passed.
        return helper.uploadImageByType(type, filePath, (mask & 4) != 0 ? null : placementKey, code,
                (mask & 0x10) != 0 ? true : compress);
    }

    public static final ApiList access$parseRecordList(ImageHelper helper, Object data) {
        return helper.parseRecordList(data);
    }

    // Defaults: placementKey = null, limitSize = false.
    public static ApiList recognizeImage$default(ImageHelper helper, String filePath,
            AdPlacementKey placementKey, boolean limitSize, int code, int mask, Object marker) throws ApiException {
        // The bits differ here because the parameter positions differ: bit 2 nulls placementKey
        // and bit 4 forces limitSize to false. Example: mask 6 gives a null key and the
        // 1024-pixel-free compressImage path.
        return helper.recognizeImage(filePath, (mask & 2) != 0 ? null : placementKey,
                (mask & 4) != 0 ? false : limitSize, code);
    }

    /**
     * The width and height passed here are only fallbacks; parseRecognitionList replaces them when
     * the response carries its own positive size.
     */
    public static final ApiList access$parseRecognitionList(ImageHelper helper, Object data, int width,
            int height) {
        return helper.parseRecognitionList(data, width, height);
    }

    public static final String access$parseStringField(ImageHelper helper, Object data) {
        return helper.parseStringField(data);
    }

    /**
     * Uses the same path as queryLabelsPaged, but sends only value and parses with LabelListParser
     * instead of the paged parser.
     */
    public final ApiList<Entry> queryLabels(String value) throws ApiException {
        return ApiClient.query(ApiConfig.getBaseUrl() + PATH_LABEL_QUERY, new JsonParams(value),
                LabelListParser.INSTANCE);
    }

    /**
     * Builds the output path by cutting the path before the last occurrence of a decoded separator
     * and appending a decoded suffix. Null or blank input gives "". A path without the separator
     * makes lastIndexOf return -1, and substring then throws StringIndexOutOfBoundsException.
     * compressImage and compressImageToLimit both use this, so they share one output file per
     * source.
     */
    public final String getCompressedPath(String path) {
        if (path == null || StringsKt.isBlank(path)) {
            return "";
        }
        String basePath = path.substring(0, path.lastIndexOf(StringDecoder.decode(""), path.length() - 1));
        return basePath + StringDecoder.decode("");
    }

    /**
     * Returns the original path when the source is missing, cannot be decoded, or any Exception
     * occurs; otherwise returns the path of a quality-75 JPEG. An output file that already exists
     * is returned as is, without being compared to the source.
     */
    public final String compressImage(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return path;
        }
        String outputPath = getCompressedPath(path);
        File outputFile = new File(outputPath);
        if (outputFile.exists()) {
            return outputPath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth, outHeight and outMimeType without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Converts bytes to megabytes; for example, 6,291,456 bytes gives 6.0.
        float sizeMb = file.length() / 1024.0F / 1024.0F;
        // inJustDecodeBounds is cleared only here. For an image at most 2000 pixels on each side
        // and at most 5 MB, the next decode still returns no bitmap, so the original path is
        // returned. A file over 5 MB with small sides gets sample size 1, which is a full-size
        // decode.
        if (options.outWidth > 2000 || options.outHeight > 2000 || sizeMb > 5.0F) {
            options.inJustDecodeBounds = false;
            // Example: 4000x3000 gives a longer side of 4000, which yields sample size 2 and a
            // 2000x1500 decode.
            options.inSampleSize = calculateSampleSize(options.outWidth, options.outHeight);
        }
        FileOutputStream fileStream = null;
        ByteArrayOutputStream byteStream = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }
            // Only when the MIME type equals one of two decoded constants is the bitmap turned by
            // the angle ExifRotation reads from the file; other types keep their pixel
            // orientation.
            if (Objects.equals(options.outMimeType, StringDecoder.decode(""))
                    || Objects.equals(options.outMimeType, StringDecoder.decode(""))) {
                bitmap = rotateBitmap(bitmap, ExifRotation.readRotationDegree(path) * 1.0F);
            }
            byteStream = new ByteArrayOutputStream();
            // The whole JPEG is buffered in memory first and then written in one call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteStream);
            fileStream = new FileOutputStream(outputFile);
            fileStream.write(byteStream.toByteArray());
            fileStream.flush();
            byteStream.close();
            // After a rotation, bitmap is the rotated copy; rotateBitmap has already recycled the
            // original when it made a new object.
            bitmap.recycle();
        } catch (Exception e) {
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (Exception e1) {}
            }
            if (byteStream != null) {
                try {
                    byteStream.close();
                } catch (Exception e1) {}
            }
            return path;
        } catch (Throwable e) {
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (Exception e1) {}
            }
            if (byteStream != null) {
                try {
                    byteStream.close();
                } catch (Exception e1) {}
            }
            throw e;
        }
        // The success path leaves fileStream open inside the try, so it is closed here. Closing a
        // ByteArrayOutputStream twice has no effect.
        try {
            fileStream.close();
        } catch (Exception e) {}
        try {
            byteStream.close();
        } catch (Exception e) {}
        return outputPath;
    }

    /**
     * Returns the input bitmap unchanged when neither side exceeds 2000. Otherwise it scales the
     * longer side to 2000 while keeping the aspect ratio, writes a quality-75 JPEG to a new file
     * path from FileStore, recycles the input, and returns the scaled bitmap. The file path is not
     * returned. Returns null on any Exception.
     */
    public final Bitmap scaleDownBitmap(Bitmap bitmap) {
        FileOutputStream fileStream = null;
        ByteArrayOutputStream byteStream = null;
        Bitmap scaled;
        try {
            if (bitmap.getWidth() <= 2000 && bitmap.getHeight() <= 2000) {
                return bitmap;
            }
            // Example: 4000x3000 gives a ratio of 1.333 and a 2000x1500 result. 3000x4000 gives
            // 0.75 and a result of (int)(1500.0) = 1500 wide by 2000 high.
            float ratio = bitmap.getWidth() * 1.0F / bitmap.getHeight();
            // Only an exact square gets 2000x2000. The int casts truncate the shorter side, so a
            // ratio of 3.0 on 6001x2000 gives 2000x666.
            if (ratio == 1.0F) {
                scaled = Bitmap.createScaledBitmap(bitmap, 2000, 2000, true);
            } else if (ratio > 1.0F) {
                scaled = Bitmap.createScaledBitmap(bitmap, 2000, (int) (2000.0F / ratio), true);
            } else {
                scaled = Bitmap.createScaledBitmap(bitmap, (int) (2000 * ratio), 2000, true);
            }
            String outputPath = FileStore.newFilePath(CameraApp.getGlobalContext(), StringDecoder.decode(""));
            byteStream = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 75, byteStream);
            fileStream = new FileOutputStream(new File(outputPath));
            fileStream.write(byteStream.toByteArray());
            fileStream.flush();
            fileStream.close();
            byteStream.close();
            // The input is recycled only after a successful write, so callers must switch to the
            // returned bitmap and stop using the one they passed in.
            bitmap.recycle();
        } catch (Exception e) {
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (Exception e1) {}
            }
            if (byteStream != null) {
                try {
                    byteStream.close();
                } catch (Exception e1) {}
            }
            return null;
        } catch (Throwable e) {
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (Exception e1) {}
            }
            if (byteStream != null) {
                try {
                    byteStream.close();
                } catch (Exception e1) {}
            }
            throw e;
        }
        try {
            fileStream.close();
        } catch (Exception e) {}
        try {
            byteStream.close();
        } catch (Exception e) {}
        return scaled;
    }

    /**
     * Sends no file (the file argument is "") and no placement key. The JsonParams argument order
     * (code, thirdValue, items, firstValue, secondValue) differs from the method signature, so
     * changes must keep both in step.
     */
    public final ApiList<Entry> submitLabelRequest(String firstValue, String secondValue,
            String thirdValue, JSONArray items, int code) throws ApiException {
        return (ApiList<Entry>) ApiClient.request(ApiConfig.getBaseUrl() + PATH_LABEL_SUBMIT, "",
                new JsonParams(code, thirdValue, items, firstValue, secondValue), null, null,
                SubmittedLabelListParser.INSTANCE, false, 16, null);
    }

    /**
     * Picks the endpoint from type. A null type throws NullPointerException at hashCode. A type
     * that shares a hash bucket but fails the equals check, or any other type, uses the fallback
     * path.
     */
    public final String uploadImageByType(String type, String filePath, AdPlacementKey placementKey, int code,
            boolean compress) throws ApiException {
        String url;
        // Each matched case assigns url and leaves the labeled block with break resolve. A plain
        // break ends only the switch and falls through to the fallback assignment.
        resolve: {
            switch (type.hashCode()) {
                case 49:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    url = ApiConfig.getBaseUrl() + StringDecoder.decode("");
                    break resolve;
                case 50:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    url = ApiConfig.getBaseUrl() + StringDecoder.decode("");
                    break resolve;
                case 51:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    url = ApiConfig.getBaseUrl() + StringDecoder.decode("");
                    break resolve;
                default:
                    break;
            }
            url = ApiConfig.getBaseUrl() + StringDecoder.decode("");
        }
        // compressImage runs only when compress is true; otherwise an empty string goes in the
        // file argument. The same flag is also given to JsonPutterAlt and to ApiClient.
        return (String) ApiClient.request(url, compress ? compressImage(filePath) : "",
                new JsonPutterAlt(code, compress, filePath), placementKey, null, StringFieldParser.INSTANCE, compress,
                16, null);
    }

    /**
     * Returns a copy rotated by degrees. Bitmap.createBitmap may hand back the source itself, for
     * example at 0 degrees, so the input is recycled only when a distinct object came back. On any
     * Exception the untouched input is returned.
     */
    public final Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated == null) {
                return bitmap;
            }
            if (!rotated.equals(bitmap)) {
                bitmap.recycle();
            }
            return rotated;
        } catch (Exception e) {
            return bitmap;
        }
    }

    /**
     * Anything other than a JSONObject, or a response without the array, gives an ApiList whose
     * items were never set. Array elements that are not objects are skipped. One top-level string
     * is copied into every Entry, and missing fields become "" or 0 through optString and optInt.
     */
    public final ApiList<Entry> parseLabelList(Object data) {
        ApiList<Entry> result = new ApiList<>();
        if (data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            JSONArray array = object.optJSONArray(StringDecoder.decode(""));
            if (array == null) {
                return result;
            }
            String shared = object.optString(StringDecoder.decode(""));
            ArrayList<Entry> list = new ArrayList<>();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(new Entry(item.optString(StringDecoder.decode("")),
                            item.optInt(StringDecoder.decode("")), shared));
                }
            }
            result.setItems(list);
        }
        return result;
    }

    /**
     * Same endpoint as queryLabels, but with code added to the parameters and PagedLabelListParser
     * reading the reply.
     */
    public final ApiList<Entry> queryLabelsPaged(String value, int code) throws ApiException {
        return ApiClient.query(ApiConfig.getBaseUrl() + PATH_LABEL_QUERY, new JsonParams(code, value),
                PagedLabelListParser.INSTANCE);
    }

    /**
     * Works like parseLabelList, except that each ImageRecord takes two string fields from its
     * item plus the shared top-level string.
     */
    public final ApiList<ImageRecord> parseRecordList(Object data) {
        ApiList<ImageRecord> result = new ApiList<>();
        if (data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            JSONArray array = object.optJSONArray(StringDecoder.decode(""));
            if (array == null) {
                return result;
            }
            String shared = object.optString(StringDecoder.decode(""));
            ArrayList<ImageRecord> list = new ArrayList<>();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(new ImageRecord(item.optString(StringDecoder.decode("")),
                            item.optString(StringDecoder.decode("")), shared));
                }
            }
            result.setItems(list);
        }
        return result;
    }

    /**
     * Rounds odd sides up to even, takes the longer side, and returns the power of two for its
     * tier: up to 2000 gives 1, up to 4000 gives 2, and so on up to 64000 for 32. Sides up to
     * 128000 give 64.
     */
    public final int calculateSampleSize(int width, int height) {
        int sampleSize = 1;
        int max = Math.max(width % 2 == 1 ? width + 1 : width, height % 2 == 1 ? height + 1 : height);
        if (max > 2000) {
            if (max <= 4000) {
                sampleSize = 2;
            } else if (max <= 8000) {
                sampleSize = 4;
            } else if (max <= 16000) {
                sampleSize = 8;
            } else if (max <= 32000) {
                sampleSize = 16;
            } else if (max <= 64000) {
                sampleSize = 32;
            } else {
                if (max > 128000) {
                    // Beyond 128000, returns the smallest power of two from 2^6 upward that is at
                    // least ceil(max / 2000). Example: 130000 gives ceil(65.0) = 65, and the loop
                    // stops at 2^7, returning 128.
                    double ceil = Math.ceil(max * 1.0 / 2000);
                    int exponent;
                    for (exponent = 6; !(ceil <= Math.pow(2.0, exponent)); exponent++) {}
                    return (int) Math.pow(2.0, exponent);
                }
                sampleSize = 64;
            }
        }
        return sampleSize;
    }

    /**
     * The file is always compressed here, whatever withFile says. withFile only goes into the
     * params and to ApiClient, and IdsUploadResultParser reads the reply.
     */
    public final String uploadImageWithIds(List<Integer> ids, String filePath, AdPlacementKey placementKey,
            int code, boolean withFile) throws ApiException {
        return (String) ApiClient.request(ApiConfig.getBaseUrl() + PATH_IMAGE_UPLOAD, compressImage(filePath),
                new JsonParams(code, ids, withFile, filePath), placementKey, null, IdsUploadResultParser.INSTANCE,
                withFile, 16, null);
    }

    /**
     * The URL gets one of two decoded suffixes chosen by variant. compress decides whether the
     * file is compressed or "" is sent, and it is passed on to JsonPutter and ApiClient.
     */
    public final String processImage(String filePath, AdPlacementKey placementKey, int code, boolean variant,
            boolean compress) throws ApiException {
        return (String) ApiClient.request(new StringBuilder()
                .append(ApiConfig.getBaseUrl())
                .append(PATH_IMAGE_PROCESS)
                .append(StringDecoder.decode(variant ? "" : "")).toString(), compress ? compressImage(filePath) : "",
                new JsonPutter(code, compress, filePath), placementKey, null, StringFieldParser.INSTANCE, compress,
                16, null);
    }

    /**
     * Same request shape as uploadImageWithId except for the path; the file is compressed
     * regardless of withFile.
     */
    public final String submitImageTask(int code, String filePath, AdPlacementKey placementKey, boolean withFile)
            throws ApiException {
        return (String) ApiClient.request(ApiConfig.getBaseUrl() + PATH_IMAGE_TASK, compressImage(filePath),
                new JsonPutter(code, withFile, filePath), placementKey, null, StringFieldParser.INSTANCE, withFile,
                16, null);
    }

    @VisibleForTesting
    public final String compressImageToLimit(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return path;
        }
        String outputPath = getCompressedPath(path);
        File outputFile = new File(outputPath);
        if (outputFile.exists()) {
            return outputPath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        float sizeMb = file.length() / 1024.0F / 1024.0F;
        // Tighter limits than compressImage: more than 1024 pixels on a side or more than 1 MB
        // triggers sampling. A smaller image keeps inJustDecodeBounds true, so the decode yields
        // no bitmap and the original path is returned.
        if (options.outWidth > 1024 || options.outHeight > 1024 || sizeMb > 1.0F) {
            options.inJustDecodeBounds = false;
            options.inSampleSize = calculateSmallSampleSize(options.outWidth, options.outHeight);
        }
        FileOutputStream fileStream = null;
        ByteArrayOutputStream byteStream = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }
            if (Objects.equals(options.outMimeType, StringDecoder.decode(""))
                    || Objects.equals(options.outMimeType, StringDecoder.decode(""))) {
                bitmap = rotateBitmap(bitmap, ExifRotation.readRotationDegree(path) * 1.0F);
            }
            byteStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteStream);
            // Lower the quality step by step until the output fits in 1 MB.
            for (int quality = 80; byteStream.toByteArray().length > 1048576 && quality != 10; quality -= 10) {
                byteStream.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteStream);
            }
            // fileStream stays open after the try and is closed in the trailing block, as in
            // compressImage.
            fileStream = new FileOutputStream(outputFile);
            fileStream.write(byteStream.toByteArray());
            fileStream.flush();
            byteStream.close();
            bitmap.recycle();
        } catch (Exception e) {
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (Exception e1) {}
            }
            if (byteStream != null) {
                try {
                    byteStream.close();
                } catch (Exception e1) {}
            }
            return path;
        } catch (Throwable e) {
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (Exception e1) {}
            }
            if (byteStream != null) {
                try {
                    byteStream.close();
                } catch (Exception e1) {}
            }
            throw e;
        }
        try {
            fileStream.close();
        } catch (Exception e) {}
        try {
            byteStream.close();
        } catch (Exception e) {}
        return outputPath;
    }

    /**
     * No file and no placement key are sent. region is placed last in JsonParams, and the string
     * arguments follow an order different from the signature.
     */
    public final ApiList<Entry> queryRegionLabels(String firstValue, String secondValue,
            String thirdValue, Region region, int code, String fourthValue, String fifthValue) throws ApiException {
        return (ApiList<Entry>) ApiClient.request(ApiConfig.getBaseUrl() + PATH_REGION_QUERY, "",
                new JsonParams(code, thirdValue, secondValue, firstValue, fourthValue, fifthValue, region), null,
                null, LabelListParser.INSTANCE, false, 16, null);
    }

    /**
     * Fills one ResultInfo from up to eight string fields of a nested object and shares it across
     * every result. When that object is absent, each field is null rather than "". An item without
     * a region object gets Region(0, 0, 0, 0).
     */
    public final ApiList<RecognitionResult> parseRecognitionList(Object data, int width, int height) {
        ApiList<RecognitionResult> result = new ApiList<>();
        if (data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            JSONArray array = object.optJSONArray(StringDecoder.decode(""));
            if (array == null) {
                return result;
            }
            JSONObject size = object.optJSONObject(StringDecoder.decode(""));
            String firstShared = object.optString(StringDecoder.decode(""));
            JSONObject infoObject = object.optJSONObject(StringDecoder.decode(""));
            String secondShared = object.optString(StringDecoder.decode(""));
            if (size != null) {
                int sizeWidth = size.optInt(StringDecoder.decode(""));
                int sizeHeight = size.optInt(StringDecoder.decode(""));
                // Both tests reduce to "both sizes positive", so width and height are replaced
                // together or not at all. Example: a size of 0x800 keeps the caller's values.
                height = sizeWidth <= 0 || sizeHeight <= 0 ? height : sizeHeight;
                width = sizeWidth > 0 && sizeHeight > 0 ? sizeWidth : width;
            }
            ResultInfo info = new ResultInfo(infoObject != null
                    ? infoObject.optString(StringDecoder.decode(""))
                    : null,
                    infoObject != null
                    ? infoObject.optString(StringDecoder.decode(""))
                    : null,
                    infoObject != null
                    ? infoObject.optString(StringDecoder.decode(""))
                    : null,
                    infoObject != null
                    ? infoObject.optString(StringDecoder.decode(""))
                    : null,
                    infoObject != null
                    ? infoObject.optString(StringDecoder.decode(""))
                    : null,
                    infoObject != null
                    ? infoObject.optString(StringDecoder.decode(""))
                    : null,
                    infoObject != null
                    ? infoObject.optString(StringDecoder.decode(""))
                    : null,
                    infoObject != null
                    ? infoObject.optString(StringDecoder.decode(""))
                    : null);
            // Items that are not JSONObjects are skipped, so the list can be shorter than the
            // array.
            ArrayList<RecognitionResult> list = new ArrayList<>();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    JSONObject regionObject = item.optJSONObject(StringDecoder.decode(""));
                    Region region = regionObject != null
                            ? new Region(regionObject.optInt(StringDecoder.decode("")),
                            regionObject.optInt(StringDecoder.decode("")),
                            regionObject.optInt(StringDecoder.decode("")),
                            regionObject.optInt(StringDecoder.decode("")))
                            : new Region(0, 0, 0, 0);
                    RecognitionResult recognitionResult = new RecognitionResult(item.optInt(StringDecoder.decode("")),
                            item.optString(StringDecoder.decode("")),
                            item.optInt(StringDecoder.decode("")),
                            item.optInt(StringDecoder.decode("")),
                            item.optInt(StringDecoder.decode("")),
                            item.optString(StringDecoder.decode("")),
                            region, width, height, firstShared,
                            item.optString(StringDecoder.decode("")),
                            info, secondShared);
                    list.add(recognitionResult);
                }
            }
            result.setItems(list);
        }
        return result;
    }

    /**
     * Sends text parameters only, with no file and no placement key, and reads back one string
     * field.
     */
    public final String postTextRequest(String firstValue, String secondValue, String thirdValue, int code)
            throws ApiException {
        return (String) ApiClient.request(ApiConfig.getBaseUrl() + PATH_TEXT_SUBMIT, "",
                new JsonParams(firstValue, secondValue, thirdValue, code), null, null, StringFieldParser.INSTANCE,
                false, 16, null);
    }

    /**
     * The JsonParams order (code, fourthValue, secondValue, thirdValue, firstValue, items) does
     * not follow the signature; keep the two aligned when adding parameters.
     */
    public final ApiList<ImageRecord> queryRecords(String firstValue, String secondValue, String thirdValue,
            String fourthValue, JSONArray items, int code) throws ApiException {
        return (ApiList<ImageRecord>) ApiClient.request(ApiConfig.getBaseUrl() + PATH_RECORD_QUERY, "",
                new JsonParams(code, fourthValue, secondValue, thirdValue, firstValue, items), null, null,
                RecordMapper.INSTANCE, false, 16, null);
    }

    /**
     * Returns "" for anything other than a JSONObject; a missing key also yields "" through
     * optString.
     */
    public final String parseStringField(Object data) {
        if (data instanceof JSONObject) {
            return ((JSONObject) data).optString(StringDecoder.decode(""));
        }
        return "";
    }

    public final ApiList<RecognitionResult> recognizeImage(String filePath, AdPlacementKey placementKey,
            boolean limitSize, int code) throws ApiException {
        // With limitSize the file is held to 1 MB and 1024-pixel tiers; otherwise the 2000-pixel
        // compressImage rules apply. Either may return the original path.
        String uploadPath = limitSize ? compressImageToLimit(filePath) : compressImage(filePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the bounds of the file that will actually be uploaded, so the options handed
        // to RecognitionMapper describe the sampled copy when compression happened.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uploadPath, options);
        return (ApiList<RecognitionResult>) ApiClient.request(ApiConfig.getBaseUrl() + PATH_RECOGNIZE,
                uploadPath, new JsonParams(code, limitSize), placementKey, null, new RecognitionMapper(options),
                false, 80, null);
    }

    public final String submitReport(String firstValue, String secondValue, String thirdValue, int code,
            String fourthValue, String fifthValue, String sixthValue, String seventhValue) throws ApiException {
        // Eight parameters are passed in signature order, with no file, and a single string field
        // is read from the reply.
        return (String) ApiClient.request(ApiConfig.getBaseUrl() + PATH_REPORT, "",
                new JsonParams(firstValue, secondValue, thirdValue, code, fourthValue, fifthValue, sixthValue,
                        seventhValue), null, null, StringFieldParser.INSTANCE, false, 16, null);
    }

    public final String sendImageWithIds(List<Integer> ids, String filePath, AdPlacementKey placementKey, int code,
            boolean compress) throws ApiException {
        // Unlike the other upload methods, this path comes from an inline decoded constant rather
        // than a static field. The file is compressed only when compress is true.
        return (String) ApiClient.request(ApiConfig.getBaseUrl() + StringDecoder.decode(""),
                compress ? compressImage(filePath) : "", new JsonParams(code, ids, compress, filePath),
                placementKey, null, StringFieldParser.INSTANCE, compress, 16, null);
    }

    /**
     * The same tier logic as calculateSampleSize, but based on 1024 and its powers. Example:
     * 5000x3000 has a longer side of 5000, which falls between 4096 and 8192 and gives 8.
     */
    public final int calculateSmallSampleSize(int width, int height) {
        int sampleSize = 1;
        int max = Math.max(width % 2 == 1 ? width + 1 : width, height % 2 == 1 ? height + 1 : height);
        if (max > 1024) {
            if (max <= 2048) {
                sampleSize = 2;
            } else if (max <= 4096) {
                sampleSize = 4;
            } else if (max <= 8192) {
                sampleSize = 8;
            } else if (max <= 16384) {
                sampleSize = 16;
            } else if (max <= 32768) {
                sampleSize = 32;
            } else {
                if (max > 65536) {
                    // Smallest power of two that brings the longer side down to 1024.
                    double ceil = Math.ceil(max * 1.0 / 1024);
                    int exponent = 6;
                    double pow;
                    for (pow = Math.pow(2.0, 6); !(ceil <= pow); pow = Math.pow(2.0, exponent)) {
                        exponent++;
                    }
                    return (int) pow;
                }
                sampleSize = 64;
            }
        }
        return sampleSize;
    }

    public final String uploadImageWithId(int code, String filePath, AdPlacementKey placementKey, boolean withFile)
            throws ApiException {
        // Same path as uploadImageWithIds, but it sends a single code through JsonPutter and reads
        // a plain string field; the file is always compressed.
        return (String) ApiClient.request(ApiConfig.getBaseUrl() + PATH_IMAGE_UPLOAD, compressImage(filePath),
                new JsonPutter(code, withFile, filePath), placementKey, null, StringFieldParser.INSTANCE, withFile,
                16, null);
    }
}
