package cinfo.advance.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.OutputStream;
import java.util.function.BooleanSupplier;

/**
 * Test helper: adds videos to the media store as a scanner would, and waits for loaders.
 */
public final class Videos {

    private Videos() {
    }

    /**
     * Adds a video in the folder Movies/bucket with the given bytes; returns its media-store id.
     * FakeMediaProvider names every bucket after the first folder of the path ("Movies"), so the
     * row then gets the name a real media store gives, its parent folder.
     */
    public static long add(ContentResolver resolver, String title, String bucket, byte[] bytes, long durationMs)
            throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, title);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, title + ".mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/" + bucket);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        values.put(MediaStore.Video.Media.SIZE, bytes.length);
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(bytes);
        }
        values.clear();
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, bucket);
        resolver.update(uri, values, null, null);
        return ContentUris.parseId(uri);
    }

    /** Runs the main looper until the condition holds, letting background loaders finish. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out waiting");
    }
}
