/*
 * Robolectric tests that build MainActivity_Saxindo4 and drive it through its views: the
 * twelve-cell grid, the video view and its title text, the Share and Other Apps buttons, the back
 * key and the ad views' lifecycle. The platform's asynchronous video callbacks are fired by hand.
 * prepare() hands the video view's registered prepared listener a fresh MediaPlayer, and
 * complete() fires the completion listener set on that player, so a test always prepares before it
 * completes. Setup idles the main looper, so work posted while the activity was created, such as
 * the stub interstitial's fill, has run before each test starts.
 */
package com.almenia.saxindo4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivity_Saxindo4Test {
    /**
     * The text colour a test expects on the cell of the last pick, compared with
     * getCurrentTextColor; unpicked cells are expected white.
     */
    private static final int PICKED = Color.parseColor("#B40404");

    private ActivityController<MainActivity_Saxindo4> controller;
    private MainActivity_Saxindo4 activity;
    private VideoView video;
    private TextView title;
    private GridView grid;

    @Before
    public void startActivity() {
        controller = Robolectric.buildActivity(MainActivity_Saxindo4.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        video = activity.findViewById(R.id.video_view1);
        title = activity.findViewById(R.id.tv_message);
        grid = activity.findViewById(R.id.gridView1);
    }

    /**
     * Builds the URI string that getVideoURIString is expected to return for a raw resource: the
     * package's android.resource scheme followed by the numeric resource id.
     */
    private String clip(int rawId) {
        return "android.resource://com.almenia.saxindo4/" + rawId;
    }

    /** Prepares the current video as the platform would, and returns its player. */
    private MediaPlayer prepare() {
        MediaPlayer player = new MediaPlayer();
        // The shadow keeps the listener the activity registered. Calling it with a new player
        // stands in for the platform finishing preparation, and the activity's own settings, such
        // as looping, land on that player.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        return player;
    }

    private void complete(MediaPlayer player) {
        // Only a player that went through prepare() carries the completion listener, so passing
        // any other player fails here.
        shadowOf(player).getOnCompletionListener().onCompletion(player);
    }

    private TextView cell(int position) {
        // getChildAt counts only visible children, so the first visible position is subtracted.
        // With the grid scrolled so that position 3 is first, position 4 maps to child 1.
        return (TextView) grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    private void pick(int position) {
        // The position doubles as the item id, and the click reaches the grid's item click
        // listener as a user tap would.
        grid.performItemClick(cell(position), position, position);
    }

    private void clickButton(String word) {
        ArrayList<View> found = new ArrayList<>();
        // Collects the views whose shown text matches the word; get(0) takes the first of them and
        // throws if none matches.
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private void pressBack() {
        // Only a down event is sent, with no matching up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private AlertDialog exitDialog() {
        // Gives null while no dialog has been shown yet, which interstitialAndExitDialog relies
        // on.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void startScreen() {
        assertEquals("Title : A Thousand Years", title.getText().toString());
        assertEquals(clip(R.raw.senja_1), shadowOf(video).getVideoURIString());
        // All twelve cells are laid out as children at the default size, so cell(i) equals child i
        // here: cell 0 is Play All and cells 1 to 11 are Guitar 1 to Guitar 11.
        assertEquals(12, grid.getChildCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(i == 0 ? "Play All" : "Guitar " + i, cell(i).getText().toString());
            assertEquals(Color.WHITE, cell(i).getCurrentTextColor());
        }
        // The keep-screen-on bit is tested by masking the window flags, since other flags may be
        // set too.
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
    }

    @Test
    public void playAllChain() {
        MediaPlayer player = prepare();
        // Preparing starts playback from position 0.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals(0, video.getCurrentPosition());

        // In Play All mode a completion moves on to the next clip and its title, rather than
        // stopping.
        complete(player);
        assertEquals(clip(R.raw.senja_2), shadowOf(video).getVideoURIString());
        assertEquals("Title : Careless Whisper", title.getText().toString());
    }

    @Test
    public void pickTitle() {
        pick(3);
        assertEquals(clip(R.raw.senja_3), shadowOf(video).getVideoURIString());
        assertEquals("Title : Despacito", title.getText().toString());
        assertEquals(PICKED, cell(3).getCurrentTextColor());

        MediaPlayer player = prepare();
        // A picked title loops on its own player, unlike the Play All chain, where completion
        // changes the clip.
        assertTrue(player.isLooping());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void playAllCell() {
        // Picking Guitar 5 first shows that cell 0 takes playback back to clip 1 and switches
        // chaining on again, as the completion that follows then loads clip 2.
        pick(5);
        pick(0);
        assertEquals(clip(R.raw.senja_1), shadowOf(video).getVideoURIString());
        assertEquals("Title : A Thousand Years", title.getText().toString());

        complete(prepare());
        assertEquals(clip(R.raw.senja_2), shadowOf(video).getVideoURIString());
    }

    @Test
    public void share() {
        clickButton("Share");
        // getNextStartedActivity returns the intent the activity started. Share wraps its
        // ACTION_SEND intent in a chooser, so the send intent is read from EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.almenia.guitar001",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void otherApps() {
        clickButton("Other Apps");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://search?q=almenia", view.getDataString());
    }

    @Test
    public void back() {
        pressBack();
        AlertDialog dialog = exitDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the positive button posted before the finishing state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsFollowActivity() {
        // Each lifecycle step has to reach both ad views. The stub BaseAdView logs the verb and
        // the view id under the view's simple class name, so both ids must appear under the AdView
        // tag.
        controller.pause().resume().destroy();
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
            calls.add(item.msg);
        }
        for (String call : new String[] {"pause", "resume", "destroy"}) {
            assertTrue(call, calls.contains(call + " " + R.id.ad_view));
            assertTrue(call, calls.contains(call + " " + R.id.ad_view2));
        }
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void getPixelsFromDPs() {
        // At hdpi the scale is 1.5, so 7 dp is 10.5 px; the expected 10 shows that the fraction is
        // dropped, not rounded up.
        assertEquals(10, MainActivity_Saxindo4.getPixelsFromDPs(activity, 7));
    }

    @Test
    public void chainWrapsFromGuitar11ToGuitar1() {
        // playAll is called directly with the last cell's name to show that the chain wraps around
        // after the last clip.
        activity.playAll("Guitar 11");
        assertEquals(clip(R.raw.senja_11), shadowOf(video).getVideoURIString());
        complete(prepare());
        assertEquals(clip(R.raw.senja_1), shadowOf(video).getVideoURIString());
        assertEquals("Title : A Thousand Years", title.getText().toString());
    }

    @Test
    public void secondPickTurnsFirstCellBackToWhite() {
        pick(2);
        pick(6);
        assertEquals(Color.WHITE, cell(2).getCurrentTextColor());
        assertEquals(PICKED, cell(6).getCurrentTextColor());

        // The same once the grid is scrolled down a row, so cell 3 is the first child.
        int row = cell(0).getHeight();
        // A height of two rows leaves later cells outside the grid, so the visible children no
        // longer start at position 0. requestLayout and the idle apply the new height.
        grid.getLayoutParams().height = 2 * row;
        grid.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling one pixel past a full row moves the first row completely out of view, so
        // position 3 becomes the first visible child and cell() has to subtract it.
        grid.scrollListBy(row + 1);
        pick(3);
        pick(4);
        assertEquals(Color.WHITE, cell(3).getCurrentTextColor());
        assertEquals(PICKED, cell(4).getCurrentTextColor());
    }

    @Test
    public void interstitialAndExitDialog() {
        // A pick shows the loaded interstitial; closing it asks nothing.
        pick(4);
        // The pick showed the interstitial filled at setup; the stub closes it at once, and no
        // exit dialog follows.
        prepare();
        assertNull(exitDialog());

        // Back with the next interstitial filled: the exit dialog once it closes.
        shadowOf(Looper.getMainLooper()).idle();
        pressBack();
        AlertDialog first = exitDialog();
        assertTrue(first.isShowing());
        // NO closes the first dialog; no idle follows, so the next interstitial is still empty.
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // Back again before the next interstitial fills: the exit dialog at once.
        pressBack();
        AlertDialog second = exitDialog();
        assertTrue(second != first && second.isShowing());
        // Cancelling the second dialog checks the same outcome as NO.
        second.onBackPressed();

        // NO and cancelling close the dialogs and leave playback running.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing() || second.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }
}
