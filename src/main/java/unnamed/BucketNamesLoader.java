/*
 * Builds a loader that, off the main thread, collects the bucket display names of every video in
 * external media storage. Its loadInBackground delegates to queryBucketNames, which walks a cursor
 * over the video table and gathers the names into a set.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.HashSet;

public class BucketNamesLoader {

	public static Loader<HashSet<String>> createLoader(final Context context) {
		return new AsyncTaskLoader<HashSet<String>>(context) {

			@Override
			public HashSet<String> loadInBackground() {

				return queryBucketNames();

			}

			public HashSet<String> queryBucketNames() {
				HashSet<String> bucketNames = new HashSet<String>(); 
				String[] columnsToReturn = new String[] { MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA };
				ContentResolver resolver = context.getContentResolver();

				// No selection or sort is passed, so every video row is visited; a null cursor
				// yields an empty set.
				Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columnsToReturn, null, null, null);
				if (cursor != null) {
					// insert all bucket names in bucketNames
					if (cursor.moveToFirst()) {
						do {
							String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
							// The set drops repeats, so ten videos in two folders give two names.
							bucketNames.add(bucketName);
						} while (cursor.moveToNext());
					}
					cursor.close();
				}
				return bucketNames;
			}

		};

	}
}
