/*
 * A per-video action menu: it reads a VideoItem plus flags and a playlist name from the launching
 * Intent, then wires seven layout rows to favourite, transfer, category, info, share, rename and
 * delete actions. The track, flags and playlist name are set once in init and read by every click
 * handler and dialog. Most actions end by calling finish, so the menu closes right after one
 * choice. The transfer action is the exception: it waits for the result of request code 20 and
 * only then broadcasts ACTION_UPDATE_MAIN_FAVORITE and closes. Playlist removal and rename run on
 * background threads that the activity does not wait for.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cinfo.advance.videoplayer.app.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.PlaylistManager;
import unnamed.VideoItem;
import unnamed.LibraryManager;
import unnamed.MediaUtils;

public class ActivityMenu_Creative extends Activity {

    /**
     * Clickable rows of creative_activity_menu; each gets exactly one click listener in init, and
     * favoriteImage is the icon swapped to show favourite state.
     */
    LinearLayout favoriteLayout, transferLayout, galleryLayout, infoLayout, shareLayout, renameLayout, deleteLayout;
    ImageView favoriteImage;
    private VideoItem track;
    /**
     * Favourite state from the launcher; it is OR-ed with MyApp.isFavorite both when drawing the
     * icon and on each click, so either source alone marks the track as favourite.
     */
    private Boolean isFavorite;
    private Boolean fromLastView, fromPlayer;
    /**
     * favoriteMessage is the prefix of the removal dialog text. playlistName is null when
     * EXTRA_PLAYLIST_NAME is absent, and it is passed as-is to PlaylistManager for removal and
     * rename.
     */
    private String favoriteMessage, playlistName;
    private LibraryManager libraryManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creative_activity_menu);
        // init must follow setContentView, because its findViewById lookups need the inflated
        // layout.
        init();
    }

    private void init() {
        libraryManager = MyApp.getInstance().getLibraryManager();
        favoriteMessage = this.getString(R.string.dialog_delete_from_favorite_body);
        Intent intent = getIntent();
        // The launcher must supply EXTRA_TRACK: the next lines and every click handler dereference
        // track without a null check.
        this.track = intent.getParcelableExtra("EXTRA_TRACK");
        // getBooleanExtra returns the given default, false, when the extra is missing.
        this.isFavorite = intent.getBooleanExtra("EXTRA_IS_FAVORITE", false);
        this.fromPlayer = intent.getBooleanExtra("EXTRA_IS_FROM_PLAYER", false);
        this.fromLastView = intent.getBooleanExtra("EXTRA_FROM_LAST_VIEW", false);
        this.playlistName = intent.getStringExtra("EXTRA_PLAYLIST_NAME");
        favoriteLayout = findViewById(R.id.linfav);
        transferLayout = findViewById(R.id.lintransfer);
        galleryLayout = findViewById(R.id.lingall);
        infoLayout = findViewById(R.id.lininfo);
        shareLayout = findViewById(R.id.linshare);
        renameLayout = findViewById(R.id.linrename);
        deleteLayout = findViewById(R.id.lindelete);
        favoriteImage = findViewById(R.id.imgfav);
        this.track.getAlbum();
        // Example: isFavorite false but MyApp reports the track as favourite gives the hover icon;
        // only when both are false is the plain icon shown.
        if (this.isFavorite || MyApp.getInstance().isFavorite(track)) {
            favoriteImage.setImageResource(R.drawable.menu_favorite_hover);
        } else {
            favoriteImage.setImageResource(R.drawable.menu_favorite);
        }
        favoriteLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The check is repeated at click time rather than cached, so it reflects MyApp's
                // state when the row is tapped.
                if (isFavorite || MyApp.getInstance().isFavorite(track)) {
                    showRemoveFromFavoriteDialog(track);
                } else {
                    Intent intent = new Intent(ActivityMenu_Creative.this, ActivityMoveToPlaylist_Creative.class);
                    // The playlist picker is started with NEW_TASK and CLEAR_TOP, and finish
                    // follows so the menu is not left under it.
                    intent.putExtra("EXTRA_TRACK", (Parcelable) track).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });
        transferLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 20 is the one onActivityResult matches; the menu stays open while
                // the other screen is shown.
                startActivityForResult(
                        new Intent(ActivityMenu_Creative.this, ActivityMoveToOtherPlaylist_Creative.class)
                                .putExtra("EXTRA_TRACK", (Parcelable) track), 20);
            }
        });
        galleryLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A fresh VideoItem is built for the category screen: both title and path take the
                // current track's getDateAdded value and size is set to the literal "media"; the
                // local name shadows the field, hence the explicit
                // ActivityMenu_Creative.this.track.
                VideoItem track = new VideoItem();
                track.setTitle(ActivityMenu_Creative.this.track.getDateAdded());
                track.setPath(ActivityMenu_Creative.this.track.getDateAdded());
                track.setSize("media");
                startActivity(new android.content.Intent(
                        ActivityMenu_Creative.this, ActivityCategory_Creative.class)
                        .putExtra("EXTRA_TRACK", (Parcelable) track));
                finish();
            }
        });
        infoLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // getFilePath becomes the dialog title, while the getAlbum value is the file that
                // is actually opened and inspected.
                showFileInfoDialog(track.getFilePath(), track.getAlbum());
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + track.getAlbum()));
                // canHandleIntent decides between the chooser and a toast; finish runs on both
                // paths.
                if (MediaUtils.canHandleIntent(ActivityMenu_Creative.this, shareIntent)) {
                    startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share)));
                } else {
                    Toast.makeText(ActivityMenu_Creative.this, R.string.cannot_share, Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
        renameLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showRenameDialog(track);
            }
        });
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDeleteFileDialog(track.getFilePath(), track.getAlbum(), track.getTitle());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result (for example a cancel) leaves the menu open and sends
        // no broadcast.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            sendBroadcast(new Intent("ACTION_UPDATE_MAIN_FAVORITE"));
            finish();
        }
    }

    private void showRemoveFromFavoriteDialog(final VideoItem track) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityMenu_Creative.this);
        builder.setTitle(R.string.dialog_delete_from_favorite_title);
        // Message is favoriteMessage, then the file path, then " ?".
        builder.setMessage(favoriteMessage + track.getFilePath() + " ?");
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removal runs off the UI thread and finish is called at once without waiting, so
                // the work can complete after the activity is gone; it is given the application
                // context rather than the activity.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PlaylistManager.removeFromPlaylist(ActivityMenu_Creative.this.getApplicationContext(), track, playlistName);
                    }
                }).start();
                finish();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showRenameDialog(final VideoItem track) {
        View view = LayoutInflater.from(ActivityMenu_Creative.this).inflate(R.layout.dialog_edit_video, null);

        final EditText titleEdit = view.findViewById(R.id.titleEdit);
        try {
            // A null getPath value makes txt.length() throw here, which the catch below absorbs,
            // as it does any other exception from this block.
            String txt = track.getPath();
            titleEdit.setText(txt);
            titleEdit.setSelection(txt.length());
        } catch (Exception e) {
            // leave the field empty
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityMenu_Creative.this);
        builder.setTitle(R.string.rename);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Input is trimmed first, so whitespace-only text counts as empty; AlertDialog
                // buttons dismiss the dialog on click, so the early return closes the dialog but
                // keeps the menu open.
                final String title = titleEdit.getText().toString().trim();

                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(ActivityMenu_Creative.this, R.string.empty_field, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The rename runs on a worker thread started from another worker thread; finish
                // does not wait for either.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                PlaylistManager.renameInPlaylist(ActivityMenu_Creative.this.getApplicationContext(), track, playlistName, title);
                            }
                        }).start();
                    }
                }).start();
                finish();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setView(view);
        builder.show();
    }

    protected void showDeleteFileDialog(final String path, final String file, final String title) {
        // Held in a local so the anonymous listener below can capture it.
        Activity activity = ActivityMenu_Creative.this;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String delString = getString(R.string.dialog_delete_from_media_title) + " ";
        builder.setTitle(delString);
        // The message shows the path, then " ?", then the file value on its own line.
        builder.setMessage(delString + path + " ?\n" + file);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // deleteFile gets the title and the getAlbum value; true closes the menu,
                    // while false or any thrown exception shows the same toast and leaves the menu
                    // open.
                    if (PlaylistManager.deleteFile(activity, title, file)) {
                        finish();
                    } else {
                        Toast.makeText(activity, R.string.cannot_delete_file, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, R.string.cannot_delete_file, Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    protected void showFileInfoDialog(String path, String file) {
        // Null or empty file returns before building anything; no dialog appears and the menu
        // stays open.
        if (TextUtils.isEmpty(file)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        File f = new File(file);

        String fileAbsPath = f.getAbsolutePath();
        // Declared outside the try so the finally block can release it whichever path runs.
        MediaMetadataRetriever retriever = null;

        try {
            retriever = new MediaMetadataRetriever();
            // The descriptor is only needed while setDataSource runs, so the stream is closed
            // right after it, also when it throws.
            try (FileInputStream inputStream = new FileInputStream(f)) {
                retriever.setDataSource(inputStream.getFD());
            }
            // Width and height lines are added only when the metadata value is non-empty;
            // otherwise they are silently omitted.
            String s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            if (!TextUtils.isEmpty(s)) {
                stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.video_width)).append(": ").append(s).append("<br>");
            }
            s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (!TextUtils.isEmpty(s)) {
                stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.video_height)).append(": ").append(s).append("<br>");
            }
            try {
                // Integer.valueOf throws on a null or non-numeric value; the local catch drops
                // only the duration line. Duration is in milliseconds, so 125400 passes 125
                // seconds to formatDuration.
                int duration = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.duration)).append(": ")
                        .append(MediaUtils.formatDuration(duration / 1000)).append("<br>");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // File.length returns 0 for a missing file, so a size line is still produced.
                String size = MediaUtils.formatFileSize(f.length());
                stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.size)).append(": ").append(size).append("<br>");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each entry is "label: value<br>"; Html.fromHtml turns the <br> tags into line breaks
            // in the dialog.
            String read = f.canRead() ? getString(R.string.yes) : getString(R.string.no);
            stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.can_read)).append(": ").append(read).append("<br>");
            String write = f.canWrite() ? getString(R.string.yes) : getString(R.string.no);
            stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.can_write)).append(": ").append(write).append("<br>");
            String execute = f.canExecute() ? getString(R.string.yes) : getString(R.string.no);
            stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.can_execute)).append(": ").append(execute).append("<br>");
            // File.lastModified returns 0 when the file is missing, which formats as the epoch in
            // the local zone.
            Date lastModDate = new Date(f.lastModified());
            // Day, short month name, year, then 24-hour time in brackets, in the device's default
            // locale.
            SimpleDateFormat formatter = new SimpleDateFormat("d MMM yyyy (HH:mm)", Locale.getDefault());
            stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.modified)).append(": ")
                    .append(formatter.format(lastModDate)).append("<br>");
            if (!TextUtils.isEmpty(fileAbsPath)) {
                stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.fullPath)).append(": ").append(fileAbsPath).append("<br>");
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityMenu_Creative.this);
            // Concatenating with "" turns a null path into the text "null" rather than failing.
            builder.setTitle("" + path);
            builder.setMessage(Html.fromHtml(stringBuilder.toString()));
            builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // On this path closing also finishes the menu; the fallback dialog's close
                    // button only dismisses it.
                    finish();
                }
            });
            builder.create().show();
        } catch (Exception e) {
            // metadata could not be read: show the plain file attributes only
            e.printStackTrace();
            // stringBuilder is not cleared here, so any width, height or duration lines appended
            // before the failure stay ahead of the attribute lines added below.
            try {
                String size = MediaUtils.formatFileSize(f.length());
                stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.size)).append(": ").append(size).append("<br>");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            String read = f.canRead() ? getString(R.string.yes) : getString(R.string.no);
            stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.can_read)).append(": ").append(read).append("<br>");
            String write = f.canWrite() ? getString(R.string.yes) : getString(R.string.no);
            stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.can_write)).append(": ").append(write).append("<br>");
            String execute = f.canExecute() ? getString(R.string.yes) : getString(R.string.no);
            stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.can_execute)).append(": ").append(execute).append("<br>");
            Date lastModDate = new Date(f.lastModified());
            SimpleDateFormat formatter = new SimpleDateFormat("d MMM yyyy (HH:mm)", Locale.getDefault());
            stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.modified)).append(": ")
                    .append(formatter.format(lastModDate)).append("<br>");
            if (!TextUtils.isEmpty(fileAbsPath)) {
                stringBuilder.append(MediaUtils.getResourceString(ActivityMenu_Creative.this, R.string.fullPath)).append(": ").append(fileAbsPath).append("<br>");
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityMenu_Creative.this);
            builder.setTitle("" + path);
            builder.setMessage(Html.fromHtml(stringBuilder.toString()));
            builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } finally {
            // Runs on both paths. retriever is null only if its constructor threw.
            if (retriever != null) {
                try {
                    // A release failure is logged and swallowed so it cannot replace an exception
                    // already raised in the try or catch.
                    retriever.release();
                    Log.i("mRetriever", "mRetriever release()");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.i("mRetriever", "mRetriever is null");
            }
        }
    }
}
