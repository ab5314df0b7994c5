/*
 * Holds one editor material: an id and text, fields read from an optional JSON object, a local
 * image file, and the margin, offset and radius arrays. The JSON constructor resolves the image
 * inside MaterialStorage's folder for author and records whether the file exists.
 * MaterialViewHolder later calls loadBitmap to decode it into bitmap and then displays that
 * bitmap.
 */
package app.core.Provider.common.feature.editor.list;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;

import app.core.Provider.common.StringDecoder;

import kotlin.text.StringsKt;

public final class MaterialItem {

  public int id;
  public String text;
  public int label;
  public String host;
  public String delegate;
  public String author;
  public String path;
  public boolean category;
  /**
   * Starts true and is overwritten only by the file check in the JSON constructor or by setExists.
   */
  public boolean exists = true;
  /**
   * Stays -1 until setOrder is called.
   */
  public int order = -1;
  public int[] margins = new int[] { 70, 70, 70, 70 };
  public int[] offsets = new int[] { 315, 315, 315, 315 };
  public int[] radii = new int[] { 10, 10, 10, 10 };
  public int type;
  public int subtitle;
  public Bitmap bitmap;

  /**
   * Passing a null object skips all JSON parsing, so path stays null and exists stays true.
   */
  public MaterialItem(int id, String text, int label, String host) {
    this(null, id, text);
    this.label = label;
    this.host = host;
  }

  public MaterialItem(JSONObject obj, int id, String text) {
    this.id = id;
    this.text = text;
    if (obj != null) {
      // optInt and optString give 0 and an empty string for absent keys, so a sparse object still
      // builds an item.
      this.label = obj.optInt(StringDecoder.decode(""));
      this.host = obj.optString(StringDecoder.decode(""));
      this.delegate = obj.optString(StringDecoder.decode(""));
      this.author = obj.optString(StringDecoder.decode(""));
      // Any stored value other than 1, including an absent key, makes category false.
      this.category = obj.optInt(StringDecoder.decode("")) == 1;
      this.subtitle = obj.optInt(StringDecoder.decode(""));
      // Only resolve a local image file when a non-blank key is present
      if (author != null && !StringsKt.isBlank(author)) {
        // exists is a snapshot taken here, so a file created or removed later goes unnoticed until
        // setExists is called.
        File img = new File(MaterialStorage.instance.resolveDir(author == null ? "" : author),
            StringDecoder.decode(""));
        path = img.getAbsolutePath();
        exists = img.exists();
      }
    }
  }

  /**
   * Returns true only when decoding yields a bitmap. A thrown exception returns false and leaves
   * bitmap as it was.
   */
  public final boolean loadBitmap() {
    try {
      bitmap = BitmapFactory.decodeFile(path);
      return bitmap != null;
    } catch (Exception e) {
      return false;
    }
  }

  @Override
  public String toString() {
    return StringDecoder.decode("")
        + id + StringDecoder.decode("")
        + text + StringDecoder.decode("")
        + label + StringDecoder.decode("")
        + host + StringDecoder.decode("")
        + delegate + StringDecoder.decode("")
        + author + StringDecoder.decode("")
        + path + StringDecoder.decode("")
        + category + StringDecoder.decode("")
        + exists + StringDecoder.decode("")
        + order + StringDecoder.decode("")
        + type + StringDecoder.decode("")
        + subtitle + StringDecoder.decode("")
        + Arrays.toString(margins) + StringDecoder.decode("")
        + Arrays.toString(offsets) + StringDecoder.decode("")
        + Arrays.toString(radii) + ")";
  }

  public final int getId() {
    return id;
  }

  public final int getLabel() {
    return label;
  }

  public final String getDelegate() {
    return delegate;
  }

  public final String getAuthor() {
    return author;
  }

  public final String getPath() {
    return path;
  }

  public final boolean isExists() {
    return exists;
  }

  public final void setExists(boolean exists) {
    this.exists = exists;
  }

  public final int getOrder() {
    return order;
  }

  public final void setOrder(int order) {
    this.order = order;
  }

  /**
   * These getters and setters pass the arrays by reference, so editing a returned array changes
   * this item.
   */
  public final int[] getMargins() {
    return margins;
  }

  public final void setMargins(int[] margins) {
    this.margins = margins;
  }

  public final int[] getOffsets() {
    return offsets;
  }

  public final void setOffsets(int[] offsets) {
    this.offsets = offsets;
  }

  public final int[] getRadii() {
    return radii;
  }

  public final void setRadii(int[] radii) {
    this.radii = radii;
  }

  public final Bitmap getBitmap() {
    return bitmap;
  }

  public final void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public final boolean isCategory() {
    return category;
  }

  public final int getType() {
    return type;
  }

  public final void setType(int type) {
    this.type = type;
  }

  public final String getText() {
    return text;
  }
}
