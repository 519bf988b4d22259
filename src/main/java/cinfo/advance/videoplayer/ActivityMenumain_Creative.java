/*
 * Shows a menu anchored to the bottom of the screen for one video item passed in the launching
 * intent, and carries out the action the user picks. setUpViews reads the item and its flags from
 * the intent and chooses which rows are visible. onClick sends each row to a dialog, another
 * activity or a share chooser. Favorite removal and rename go through PlaylistManager on
 * background threads while the activity closes at once. Moving to another playlist starts
 * ActivityMoveToOtherPlaylist_Creative with request code 20. When that screen answers RESULT_OK,
 * onActivityResult broadcasts a favorite-list update and closes this menu.
 */
package cinfo.advance.videoplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cinfo.advance.videoplayer.app.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.LibraryManager;
import unnamed.MediaUtils;
import unnamed.PlaylistManager;
import unnamed.VideoItem;

/**
 * Every clickable row uses this activity as its listener, so onClick has to switch on the view id
 * to tell the rows apart.
 */
public class ActivityMenumain_Creative extends Activity implements View.OnClickListener {

    private TextView addFavoriteItem;
    private TextView removeFavoriteItem;
    private TextView openVideoMenu;
    private TextView shareLinkMenu;
    private TextView categoryMenu;
    private TextView deleteMenu;
    private TextView editFavoriteMenu;
    /**
     * Loaded once in setUpViews so the remove dialog can put it in front of the item's path.
     */
    private String favoriteDeleteMessage;
    /**
     * The item every menu action works on. It is read from EXTRA_TRACK, and setUpViews and every
     * click case call methods on it without a null check.
     */
    private VideoItem track;
    /**
     * Caller's hint that the item is a favorite. setUpViews also asks MyApp, and if either source
     * says true the favorite rows are shown.
     */
    private Boolean isFavorite;
    /**
     * When true, the open-video row is hidden.
     */
    private Boolean fromPlayer;
    /**
     * Forwarded unchanged to MediaUtils.openVideo.
     */
    private Boolean fromLastView;
    /**
     * Playlist that the remove and rename calls act on. It is null when the intent has no
     * EXTRA_PLAYLIST_NAME.
     */
    private String playlistName;
    private TextView infoMenu;
    private LibraryManager database;
    private TextView moveFavoriteMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchors the menu window to the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.creative_activity_menu_main);
        // Must come after setContentView, because setUpViews looks up the rows by id in that
        // layout.
        setUpViews();
    }

    /**
     * Reads the intent extras, finds the rows, decides which rows are visible and registers this
     * activity as their click listener.
     */
    private void setUpViews() {
        this.database = MyApp.getInstance().getLibraryManager();
        Intent intent = getIntent();
        favoriteDeleteMessage = getString(R.string.dialog_delete_from_favorite_body);
        track = intent.getParcelableExtra("EXTRA_TRACK");
        isFavorite = intent.getBooleanExtra("EXTRA_IS_FAVORITE", false);
        fromPlayer = intent.getBooleanExtra("EXTRA_IS_FROM_PLAYER", false);
        fromLastView = intent.getBooleanExtra("EXTRA_FROM_LAST_VIEW", false);
        playlistName = intent.getStringExtra("EXTRA_PLAYLIST_NAME");
        addFavoriteItem = findViewById(R.id.menuAddToFavorite);
        removeFavoriteItem = findViewById(R.id.menuRemoveToFavorite);
        editFavoriteMenu = findViewById(R.id.menuEditFavorite);
        openVideoMenu = findViewById(R.id.menuOpenVideo);
        shareLinkMenu = findViewById(R.id.menuShareLink);
        categoryMenu = findViewById(R.id.menuCategory);
        deleteMenu = findViewById(R.id.menuDelete);
        infoMenu = findViewById(R.id.menuInfo);
        moveFavoriteMenu = findViewById(R.id.moveFavorite);
        track.getAlbum();
        shareLinkMenu.setText(R.string.share);

        // The item counts as not a favorite only when both the extra and MyApp.isFavorite are
        // false. For example, an extra of false with MyApp returning true still takes the favorite
        // branch. Only that branch wires the move row; in the other branch the row stays hidden.
        if (!isFavorite && !MyApp.getInstance().isFavorite(track)) {
            moveFavoriteMenu.setVisibility(View.GONE);
            addFavoriteItem.setVisibility(View.VISIBLE);
            removeFavoriteItem.setVisibility(View.GONE);
            editFavoriteMenu.setVisibility(View.VISIBLE);
        } else {
            moveFavoriteMenu.setVisibility(View.VISIBLE);
            addFavoriteItem.setVisibility(View.GONE);
            removeFavoriteItem.setVisibility(View.VISIBLE);
            editFavoriteMenu.setVisibility(View.VISIBLE);
            moveFavoriteMenu.setOnClickListener(this);
        }
        categoryMenu.setOnClickListener(this);
        deleteMenu.setOnClickListener(this);
        infoMenu.setOnClickListener(this);
        addFavoriteItem.setOnClickListener(this);
        removeFavoriteItem.setOnClickListener(this);
        editFavoriteMenu.setOnClickListener(this);
        shareLinkMenu.setOnClickListener(this);
        openVideoMenu.setOnClickListener(this);

        // The value from getDateAdded is used as the category label. Null or empty hides the row,
        // and anything else becomes the row's text.
        String category = track.getDateAdded();
        if (TextUtils.isEmpty(category)) {
            categoryMenu.setVisibility(View.GONE);
        } else {
            categoryMenu.setVisibility(View.VISIBLE);
            categoryMenu.setText(category);
        }

        //if from player then hide the open option
        if (fromPlayer) {
            openVideoMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Cases that hand off to another screen call finish() themselves. The dialog cases leave
        // closing to the dialog's buttons.
        switch (view.getId()) {
            case R.id.menuInfo:
                // The first argument becomes the dialog title and the second is the path of the
                // file that gets opened and inspected. Here the item's file path value titles the
                // dialog and its album value is read as the file.
                showFileInfo(track.getFilePath(), track.getAlbum());
                break;
            case R.id.menuDelete:
                // The first argument heads the message. The second goes on its own line and is
                // also the path given to the delete call. The third is passed to that call as the
                // title.
                confirmDeleteFile(track.getFilePath(), track.getAlbum(), track.getTitle());
                break;
            case R.id.menuCategory:
                // Builds a new item whose title and path both hold the category string and whose
                // size is "media", then hands it to the category screen.
                VideoItem item = new VideoItem();
                item.setTitle(track.getDateAdded());
                item.setPath(track.getDateAdded());
                item.setSize("media");
                startActivity(new Intent(this, ActivityCategory_Creative.class)
                        .putExtra("EXTRA_TRACK", (Parcelable) item));
                finish();
                break;
            case R.id.menuAddToFavorite:
                // Hands the item to the playlist picker with NEW_TASK and CLEAR_TOP. This menu
                // closes without waiting for a result.
                startActivity(new Intent(this, ActivityMoveToPlaylist_Creative.class)
                        .putExtra("EXTRA_TRACK", (Parcelable) track)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
            case R.id.menuRemoveToFavorite:
                confirmRemoveFavorite(track);
                break;
            case R.id.moveFavorite:
                // Request code 20 must match the check in onActivityResult. The menu stays open
                // until that result arrives.
                startActivityForResult(new Intent(this, ActivityMoveToOtherPlaylist_Creative.class)
                        .putExtra("EXTRA_TRACK", (Parcelable) track), 20);
                break;
            case R.id.menuEditFavorite:
                showEditDialog(track);
                break;
            case R.id.menuOpenVideo:
                MediaUtils.openVideo(this, track, fromLastView);
                finish();
                break;
            case R.id.menuShareLink:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + track.getAlbum()));

                // Opens the chooser only if some activity can take the share intent; otherwise a
                // toast is shown. The menu closes either way.
                if (MediaUtils.canHandleIntent(this, shareIntent)) {
                    startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share)));
                } else {
                    Toast.makeText(this, R.string.cannot_share, Toast.LENGTH_SHORT).show();
                }
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the move request is handled. RESULT_CANCELED from the picker, including backing out
        // of it, leaves the menu open.
        if (requestCode == 20) {
            if (resultCode == Activity.RESULT_OK) {
                // track has been moved to playlist, returns RESULT_OK
                sendBroadcast(new Intent("ACTION_UPDATE_MAIN_FAVORITE"));
                finish();
            }
        }
    }

    /**
     * Asks before removing the item from playlistName. OK starts the removal on a new thread and
     * closes the activity at once, so the outcome is neither awaited nor reported.
     */
    private void confirmRemoveFavorite(final VideoItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialog_delete_from_favorite_title);
        // The message is the preloaded text, then the item's file path, then " ?".
        builder.setMessage(favoriteDeleteMessage + item.getFilePath() + " ?");
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PlaylistManager.removeFromPlaylist(ActivityMenumain_Creative.this.getApplicationContext(), item, playlistName);
                    }
                }).start();
                ActivityMenumain_Creative.this.finish();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Prompts for a new title, prefilled with the item's path value. A non-empty trimmed entry is
     * renamed in playlistName on a background thread and the activity closes. An empty entry shows
     * a toast and the menu stays open.
     */
    private void showEditDialog(final VideoItem item) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_video, null);
        final EditText titleEdit = view.findViewById(R.id.titleEdit);
        // If getPath returns null, length() throws and the empty catch skips the selection step.
        try {
            final String currentName = item.getPath();
            titleEdit.setText(currentName);
            // Puts the cursor at the end of the text; for "Clip" that is position 4.
            titleEdit.setSelection(currentName.length());
        } catch (Exception ex) {
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.rename);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Trimming makes input that is only spaces count as empty, so "   " becomes "" and
                // triggers the toast.
                final String newTitle = titleEdit.getText().toString().trim();

                if (TextUtils.isEmpty(newTitle)) {
                    Toast.makeText(ActivityMenumain_Creative.this, R.string.empty_field,
                            Toast.LENGTH_SHORT).show();
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    PlaylistManager.renameInPlaylist(ActivityMenumain_Creative.this.getApplicationContext(), item, playlistName, newTitle);
                                }
                            }).start();
                        }
                    }).start();

                    finish();
                }
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // The inflated layout holds the EditText that the OK handler reads, so it is attached
        // before the dialog is shown.
        builder.setView(view);
        builder.show();
    }


    /**
     * Called when delete selected from the menu. Confirms and deletes.
     *
     * @param name     name shown in the confirmation message
     * @param filePath path shown in the confirmation message
     * @param title    value passed to the delete call along with the path
     */
    protected void confirmDeleteFile(String name, final String filePath,
                                     String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final Activity activity = this;
        // The title string plus a space also starts the message. For example, a title of "Delete"
        // and a name of "clip" give "Delete clip ?" with the path on the next line.
        String s = this.getString(R.string.dialog_delete_from_media_title) + " ";
        builder.setTitle(s);
        builder.setMessage(s + name + " ?" + "\n" + filePath);
        builder.setPositiveButton(R.string.ok, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // A false return and a thrown exception both end in the same toast and
                            // leave the menu open. Only success closes it.
                            boolean result = PlaylistManager.deleteFile(activity, title, filePath);
                            if (result) {
                                finish();
                            } else {
                                Toast.makeText(activity, R.string.cannot_delete_file, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, R.string.cannot_delete_file, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Shows file info. Called when "Info" clicked.
     */
    protected void showFileInfo(String title, String path) {
        // A null or empty path shows nothing.
        if (!TextUtils.isEmpty(path)) {
            StringBuilder builder = new StringBuilder();
            File file = new File(path);
            String fullPath = file.getAbsolutePath();
            // Declared outside the try so the finally block can release it. It stays null only if
            // the constructor throws.
            MediaMetadataRetriever metaRetriever = null;
            try {
                try {
                    metaRetriever = new MediaMetadataRetriever();
                    // The retriever reads through the file descriptor. The stream is closed as
                    // soon as setDataSource returns or throws.
                    try (FileInputStream inputStream = new FileInputStream(file)) {
                        metaRetriever.setDataSource(inputStream.getFD());
                    }

                    // Width and height lines are added only when the file reports them.
                    String width = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    if (!TextUtils.isEmpty(width))
                        builder.append(MediaUtils.getResourceString(this, R.string.video_width)).append(": ").append(width).append("<br>");

                    String height = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    if (!TextUtils.isEmpty(height))
                        builder.append(MediaUtils.getResourceString(this, R.string.video_height)).append(": ").append(height).append("<br>");

                    try {
                        // Duration comes in milliseconds, so "125000" becomes 125 seconds for
                        // formatDuration, and integer division drops any remainder. A missing
                        // value makes valueOf throw; the catch leaves out only the duration line.
                        int dur = Integer.valueOf(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        int durationSeconds = dur / 1000;
                        String videoDuration = MediaUtils.formatDuration(durationSeconds);
                        builder.append(MediaUtils.getResourceString(this, R.string.duration)).append(": ").append(videoDuration).append("<br>");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        String size = MediaUtils.formatFileSize(file.length());
                        builder.append(MediaUtils.getResourceString(this, R.string.size)).append(": ").append(size).append("<br>");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Each permission line shows the yes or no string for what this process may do
                    // with the file.
                    final String canRead = file.canRead() ? getString(R.string.yes) : getString(R.string.no);
                    builder.append(MediaUtils.getResourceString(this, R.string.can_read)).append(": ").append(canRead).append("<br>");

                    final String canWrite = file.canWrite() ? getString(R.string.yes) : getString(R.string.no);
                    builder.append(MediaUtils.getResourceString(this, R.string.can_write)).append(": ").append(canWrite).append("<br>");

                    final String canExec = file.canExecute() ? getString(R.string.yes) : getString(R.string.no);
                    builder.append(MediaUtils.getResourceString(this, R.string.can_execute)).append(": ").append(canExec).append("<br>");

                    // java.io.File.lastModified returns 0 when the file is missing or unreadable,
                    // so the epoch time is shown in that case.
                    final Date lastMod = new Date(file.lastModified());
                    // Prints the day, the short month name, the four-digit year and the 24-hour
                    // time in parentheses, using the device locale.
                    final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy (HH:mm)", Locale.getDefault());
                    builder.append(MediaUtils.getResourceString(this, R.string.modified)).append(": ").append(dateFormat.format(lastMod)).append("<br>");

                    if (!TextUtils.isEmpty(fullPath))
                        builder.append(MediaUtils.getResourceString(this, R.string.fullPath)).append(": ").append(fullPath).append("<br>");

                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    // Joining with an empty string turns a null title into the text "null" instead
                    // of passing null.
                    dialog.setTitle("" + title);

                    // Fields are separated by <br> so Html.fromHtml shows one field per line.
                    dialog.setMessage(Html.fromHtml(builder.toString()));
                    dialog.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int id) {
                            d.dismiss();
                        }
                    });
                    dialog.create().show();
                } catch (Exception e) {
                    // Metadata could not be read: show the plain file details instead
                    e.printStackTrace();
                    // Runs when setDataSource or any later step above throws. The builder keeps
                    // the lines already added, and the plain file fields are appended after them.
                    try {
                        String size = MediaUtils.formatFileSize(file.length());
                        builder.append(MediaUtils.getResourceString(this, R.string.size)).append(": ").append(size).append("<br>");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    final String canRead = file.canRead() ? getString(R.string.yes) : getString(R.string.no);
                    builder.append(MediaUtils.getResourceString(this, R.string.can_read)).append(": ").append(canRead).append("<br>");

                    final String canWrite = file.canWrite() ? getString(R.string.yes) : getString(R.string.no);
                    builder.append(MediaUtils.getResourceString(this, R.string.can_write)).append(": ").append(canWrite).append("<br>");

                    final String canExec = file.canExecute() ? getString(R.string.yes) : getString(R.string.no);
                    builder.append(MediaUtils.getResourceString(this, R.string.can_execute)).append(": ").append(canExec).append("<br>");

                    final Date lastMod = new Date(file.lastModified());
                    final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy (HH:mm)", Locale.getDefault());
                    builder.append(MediaUtils.getResourceString(this, R.string.modified)).append(": ").append(dateFormat.format(lastMod)).append("<br>");

                    if (!TextUtils.isEmpty(fullPath))
                        builder.append(MediaUtils.getResourceString(this, R.string.fullPath)).append(": ").append(fullPath).append("<br>");

                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle("" + title);

                    dialog.setMessage(Html.fromHtml(builder.toString()));
                    dialog.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int id) {
                            d.dismiss();
                            // Unlike the metadata dialog, closing this one also finishes the menu
                            // activity.
                            finish();
                        }
                    });
                    dialog.create().show();
                }
            } finally {
                // Releasing in finally frees the retriever on both the success and the failure
                // path.
                if (metaRetriever != null) {
                    try {
                        metaRetriever.release();
                        Log.i("mRetriever", "mRetriever release()");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    Log.i("mRetriever", "mRetriever is null");
                }
            }
        }
    }
}
