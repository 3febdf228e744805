/*
 * Static wrappers that create a notification progress style and open a media item for reading
 * through the platform MediaStore helper.
 */
package androidx.activity;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class b {
    public static Notification.ProgressStyle e() {
        return new Notification.ProgressStyle();
    }

    public static AssetFileDescriptor f(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // Opens the item in read-only mode with no cancellation signal and propagates
        // FileNotFoundException.
        return MediaStore.openAssetFileDescriptor(contentResolver, uri, "r", null);
    }
}
