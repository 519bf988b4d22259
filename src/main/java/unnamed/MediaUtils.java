/*
 * Static helpers with no state of their own. Some read and write ints in the default shared
 * preferences, some format seconds and byte counts for display, and openVideo uses mediaId to turn
 * a file path into a media-store id before starting a viewer and logging the video to the recent
 * table through MyProvider.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import java.util.Locale;

import cinfo.advance.videoplayer.db.MyProvider;

/**
 * Stored settings, text formats and video playback shared by the screens.
 */
public class MediaUtils {

	/**
	 * apply writes to disk in the background, but a getInt right after it already sees the new
	 * value.
	 */
	public static void putInt(Context context, String key, int value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
	}

	public static int getInt(Context context, String key, int defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
	}

	/**
	 * This is true when at least one activity resolves the intent; flags 0 applies no filter.
	 */
	public static boolean canHandleIntent(Context context, Intent intent) {
		return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
	}

	public static String getResourceString(Context context, int resId) {
		return context.getResources().getString(resId);
	}

	/**
	 * 125 gives "2:05", 3723 gives "1:02:03".
	 */
	public static String formatDuration(int seconds) {
		// Trace for 3723: 3723 / 3600 gives 1 hour, 3723 % 3600 is 123, and 123 / 60 gives 2
		// minutes, with 3723 % 60 leaving 3 seconds.
		int hours = seconds / 3600;
		int minutes = seconds % 3600 / 60;
		if (hours > 0) {
			return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
		}
		return String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
	}

	/**
	 * 512 gives "512 B", 1536 gives "1.5 KB".
	 */
	public static String formatFileSize(long bytes) {
		String[] units = { "B", "KB", "MB", "GB", "TB" };
		double size = bytes;
		int unit = 0;
		// The bound on unit stops the loop at TB, so 2^50 bytes prints as "1024.0 TB".
		while (size >= 1024 && unit < units.length - 1) {
			size /= 1024;
			unit++;
		}
		// Values under 1024 are printed as the exact integer, with no decimal.
		if (unit == 0) {
			return bytes + " B";
		}
		// Locale.US keeps the decimal separator a dot; 1536 / 1024 = 1.5, which gives "1.5 KB".
		return String.format(Locale.US, "%.1f %s", size, units[unit]);
	}

	/**
	 * Plays the media-store video of the item's file (its album) and, unless it was opened from
	 * Last Watched, records it there.
	 */
	public static void openVideo(Activity activity, VideoItem item, boolean fromLastView) {
		// A file the media store does not hold makes the method return without starting a viewer
		// or recording anything.
		long id = mediaId(activity, item.getAlbum());
		if (id < 0) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id), "video/*");
		activity.startActivity(intent);
		if (!fromLastView) {
			ContentValues values = new ContentValues();
			values.put("track_id", id);
			values.put("date_added", System.currentTimeMillis());
			// track_id is UNIQUE ON CONFLICT REPLACE in the recent table, so opening a video again
			// replaces its row with a new date_added instead of adding a second row.
			activity.getContentResolver().insert(MyProvider.recentMediaUri, values);
		}
	}

	/**
	 * The media-store id of the video file, or -1 when the media store does not hold it.
	 */
	public static long mediaId(Context context, String file) {
		Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Video.Media._ID }, MediaStore.Video.Media.DATA + " = ?",
				new String[] { file }, null);
		if (cursor == null) {
			return -1;
		}
		// Only the first match is used. An empty result gives -1, the same as a null cursor.
		long id = cursor.moveToFirst() ? cursor.getLong(0) : -1;
		cursor.close();
		return id;
	}
}
