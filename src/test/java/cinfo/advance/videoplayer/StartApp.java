/*
 * Loads each file of one folder into the Robolectric media store, opens the launch screen, follows
 * its start image to the main screen, and saves a PNG of each screen. The number of loaded files
 * is what the wait on the main screen's grid counts toward. Each screen is drawn only after
 * Videos.settle has run the main looper.
 */
package cinfo.advance.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AbsListView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on the Robolectric host (see README): the video files of the folder given by
 * -Dvideos=DIR go into the media store, the launch screen starts, its start image is tapped, and
 * both screens are saved as PNG files under target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // With no -Dvideos property, the current working directory is read.
        File dir = new File(System.getProperty("videos", "."));
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        File[] files = dir.listFiles(File::isFile);
        // listFiles gives no fixed order, so sorting by name fixes the insertion order, and the
        // media-store ids then follow the file names.
        Arrays.sort(files);
        for (File file : files) {
            // Strips only the last extension: "trip.day1.mp4" becomes "trip.day1", and a name with
            // no dot stays whole.
            String name = file.getName().replaceFirst("\\.[^.]*$", "");
            // The folder's own name becomes the bucket of every video, the real file bytes are
            // written, and the duration is 0.
            Videos.add(resolver, name, dir.getName(), Files.readAllBytes(file.toPath()), 0);
            System.out.println("added video: " + name);
        }

        Activity start = Robolectric.buildActivity(ActivityStart_Creative.class).setup().get();
        // A condition that already holds makes settle idle the main looper once and return, so the
        // launch screen's queued work runs before it is drawn.
        Videos.settle(() -> true);
        save(start, "start.png");

        start.findViewById(R.id.img_start).performClick();
        // Robolectric records the started intent instead of launching it, so the main screen is
        // built from that intent by hand.
        Intent next = shadowOf(start).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(ActivityMain_Creative.class, next).setup().get();
        AbsListView grid = main.findViewById(R.id.grid);
        // Waits up to settle's 10 seconds for one grid item per loaded file; with fewer items
        // settle throws AssertionError.
        Videos.settle(() -> grid.getCount() == files.length);
        for (int i = 0; i < grid.getCount(); i++) {
            Cursor row = (Cursor) grid.getItemAtPosition(i);
            System.out.println("All Video lists: " + row.getString(row.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
        }
        save(main, "main.png");
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since its current width and height size the
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens", name);
        // Creates target/screens, relative to the working directory, if it is missing.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved screen: " + out.getAbsolutePath());
    }
}
