/*
 * Adds three videos to the media store, opens the main screen and switches the drawer to row 4,
 * then checks the search results grid. Typed text sent with the search button or the Done key, and
 * a picked suggestion, show the videos whose titles contain the text regardless of case, so cat
 * matches Cat video and My cat. The voice button shows a toast when no activity handles speech
 * recognition and otherwise starts one for a result. A list of heard words gives a dialog to pick
 * from, and a result with no words gives the nothing_found toast.
 */
package cinfo.advance.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

/**
 * The Search screen: typed text, its suggestions and voice results show the matching videos.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * openSearch sets this field and assertResults reads it, so openSearch must run first.
     */
    private ActivityMain_Creative main;

    private ActivityMain_Creative openSearch() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Videos.add(resolver, "Cat video", "Camera", new byte[1], 1000);
        Videos.add(resolver, "Dog video", "Camera", new byte[1], 1000);
        Videos.add(resolver, "My cat", "Camera", new byte[1], 1000);
        main = VideoListsTest.startMain(3);
        // Drawer row 4 is Search, matching the row order MainScreenTest checks.
        VideoListsTest.drawer(main, 4);
        return main;
    }

    private void assertResults(String... titles) throws Exception {
        // The grid can be null before Search is shown, so it is checked before its titles are
        // read.
        Videos.settle(() -> VideoListsTest.grid(main, R.id.searchResultLayout) != null
                && VideoListsTest.titles(VideoListsTest.grid(main, R.id.searchResultLayout)).equals(Arrays.asList(titles)));
    }

    @Test
    public void textSuggestionsButtonAndDoneKeySearchTitles() throws Exception {
        openSearch();
        AutoCompleteTextView field = main.findViewById(R.id.autocomplete);
        field.requestFocus();
        field.setText("cat");
        // cat matches two titles, so the suggestion adapter must hold two entries before the
        // search runs.
        Videos.settle(() -> field.getAdapter().getCount() == 2);
        main.findViewById(R.id.searchButton).performClick();
        assertResults("Cat video", "My cat");

        field.setText("dog");
        // The keyboard's Done action searches just as the button does.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertResults("Dog video");

        field.setText("my");
        Videos.settle(() -> field.getAdapter().getCount() == 1);
        field.showDropDown();
        // Picking the first suggestion fills the field with the full title My cat and searches for
        // it.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        assertEquals("My cat", field.getText().toString());
        assertResults("My cat");
    }

    @Test
    public void voiceResultsArePickedOrReportNothingFound() throws Exception {
        openSearch();
        // Without a speech recognizer on the device, the tap only says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.voiceButton).performClick();
        assertEquals(main.getString(R.string.voice_search_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        // Once an activity is registered for ACTION_RECOGNIZE_SPEECH, the voice tap starts it for
        // a result.
        recognizer.activityInfo.packageName = "other.app";
        recognizer.activityInfo.name = "other.app.Recognizer";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        main.findViewById(R.id.voiceButton).performClick();
        ShadowActivity.IntentForResult voice = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.getAction());

        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("dog", "cat")));
        shadowOf(main).receiveResult(voice.intent, Activity.RESULT_OK, heard);
        AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = (ListView) shadowOf(pick).getView();
        // Picking position 1, cat, shows both cat videos and closes the dialog.
        list.performItemClick(null, 1, 1);
        assertResults("Cat video", "My cat");
        assertFalse(pick.isShowing());

        main.findViewById(R.id.voiceButton).performClick();
        // An intent with no EXTRA_RESULTS gives the nothing_found toast.
        shadowOf(main).receiveResult(voice.intent, Activity.RESULT_OK, new Intent());
        assertEquals(main.getString(R.string.nothing_found), ShadowToast.getTextOfLatestToast());
    }
}
