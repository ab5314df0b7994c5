/*
 * Builds an intent for the music photo preview activity that carries a preview item, a string
 * extra and a for-result flag, then starts it either normally or for a result. The for-result path
 * needs an Activity context, and the defaults variant can force the normal path through a mask
 * bit.
 */
package app.music.photoedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.music.MusicPhotoPreviewActivity;

import app.util.StringDecoder;

/**
 * 照片预览启动器。
 * 
 * <p>封装启动照片预览Activity的逻辑，提供静态方法便于调用。
 * 
 * <p>功能特点：
 * <ul>
 *   <li>支持普通启动和带结果启动两种模式</li>
 *   <li>自动判断Context类型以获取Activity引用</li>
 *   <li>统一管理Intent参数传递</li>
 * </ul>
 */
public final class PhotoPreviewLauncher {
    /** 预览项Extra键名。 */
    public static final String EXTRA_PAYLOAD = StringDecoder.decode("");
    /** 是否需要返回结果Extra键名。 */
    public static final String EXTRA_FOR_RESULT = StringDecoder.decode("");

    public static final void startPhotoPreview(Context context, PreviewItem item, String extra, boolean forResult) {
        Intent intent = new Intent(context, MusicPhotoPreviewActivity.class);
        // The string extra goes under its own decoded key, apart from the two public keys, so the
        // preview activity must read it by that key.
        intent.putExtra(StringDecoder.decode(""), extra);
        intent.putExtra(EXTRA_PAYLOAD, item);
        // The flag is stored on both paths, so the opened activity can tell which mode launched
        // it.
        intent.putExtra(EXTRA_FOR_RESULT, forResult);
        if (!forResult) {
            context.startActivity(intent);
            return;
        }
        // With forResult true and a non-Activity context, nothing is started and the method
        // returns quietly.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            // The caller's onActivityResult receives request code 2 for this launch.
            activity.startActivityForResult(intent, 2);
        }
    }

    /** 默认参数版本：mask 第 8 位置位时 forResult 取 false。 */
    public static void startPhotoPreviewWithDefaults(Context context, PreviewItem item, String extra, boolean forResult,
            int defaultMask, Object marker) {
        // For example, mask 9 (binary 1001) has the 8 bit set, so a passed true becomes false,
        // while mask 1 keeps the caller's value.
        startPhotoPreview(context, item, extra, (defaultMask & 8) != 0 ? false : forResult);
    }
}
