/*
 * Robolectric tests that start the real activity, act on it and then read the result. They read it
 * from the engine's scene, from private fields by reflection, from shared preferences, from the
 * save database, from toasts and from the main looper's queue. Time moves only when tick idles the
 * main looper, which runs the engine's ticks and the activity's Handler messages. So each wait in
 * a test is the time a slide or a transition needs before its result is checked.
 */
package com.syvivel.bounceball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.syvivel.bounceball.scene.MainScene;
import com.syvivel.bounceball.scene.WorldScene;
import com.syvivel.bouneball.R;
import com.syvivel.data.GameData;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/**
 * Drives the started game as a player would: touches on the render view, in camera coordinates
 * scaled to the view, the back key, and the main thread's clock for the engine's ticks.
 */
@RunWith(RobolectricTestRunner.class)
public class BounceBallActivityTest {
    /**
     * Camera coordinates of the main menu's button column and its three rows; once the option or
     * save group has slid in, the same rows hit that group's buttons.
     */
    private static final float BUTTON_X = 135;
    private static final float ROW_1 = 205;
    private static final float ROW_2 = 315;
    private static final float ROW_3 = 425;

    private BounceBallActivity mActivity;

    private void start() {
        // setup() takes the activity through create, start and resume, so the tests can read the
        // engine's scene as soon as this returns.
        mActivity = Robolectric.buildActivity(BounceBallActivity.class).setup().get();
    }

    private void touch(int pAction, float pX, float pY) {
        View view = mActivity.findViewById(R.id.xmllayoutexample_rendersurfaceview);
        long now = SystemClock.uptimeMillis();
        // Maps camera to view pixels, the reverse of the engine's mapping: in a view 1600 wide, x
        // 135 is sent as 270, and the engine turns it back into 270 * 800 / 1600 = 135.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, pAction,
                pX * view.getWidth() / 800, pY * view.getHeight() / 480, 0));
    }

    private void tap(float pX, float pY) {
        touch(MotionEvent.ACTION_DOWN, pX, pY);
        touch(MotionEvent.ACTION_UP, pX, pY);
        // tick(0) runs what is already due, such as a message the tap posted through sendMessage,
        // without letting any animation advance.
        tick(0);
    }

    private void drag(float pFromX, float pToX) {
        touch(MotionEvent.ACTION_DOWN, pFromX, 250);
        touch(MotionEvent.ACTION_MOVE, pToX, 250);
        touch(MotionEvent.ACTION_UP, pToX, 250);
        // 400 ms lets the page slide settle before slideX is read.
        tick(400);
    }

    private void tick(long pMillis) {
        // Moves the main looper's clock on and runs every task that falls due by then, the
        // engine's 16 ms ticks among them, so scene modifiers advance by the time given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
    }

    private void back() {
        // Reaches the activity's onKeyDown, which hands the back key to the current scene's
        // cancelKeyDown.
        mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tick(0);
    }

    private Scene scene() {
        return GameData.getInstance().getEngine().getScene();
    }

    private <T> T field(Object pObject, String pName) {
        return ReflectionHelpers.getField(pObject, pName);
    }

    private int soundsPlayed() {
        // Reads the shadow's private list of played sounds by reflection; the Sound stub plays
        // through this SoundPool, so each button sound adds one entry.
        List<?> played = field(shadowOf(GameData.getInstance().getEngine().getSoundManager().getSoundPool()), "playedSounds");
        return played.size();
    }

    private SharedPreferences prefs(String pName) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(pName, Context.MODE_PRIVATE);
    }

    private float slideX() {
        // mSlide is the world select's sliding row: its x is the page offset, 0 on the first page
        // and 400 less for each page further.
        return this.<Entity>field(scene(), "mSlide").getX();
    }

    /** Starts the game and slides in the group of the main menu's button at that row. */
    private MainScene openGroup(float pRow) {
        start();
        tap(BUTTON_X, pRow);
        // 1000 ms is long enough for a group's slide to finish, as the option and save test shows.
        tick(1000);
        return (MainScene) scene();
    }

    private void openWorldSelect() {
        start();
        tap(BUTTON_X, ROW_1);
        // After 300 ms the main menu's hide is over and the WorldScene is set, as the play test
        // checks.
        tick(300);
    }

    private Message queued(int pWhat) {
        // Walks the queue's private linked list from mMessages through next. A message still in it
        // was posted but not yet handled, so a test can see what sendMessage sent before the
        // activity acts on it. Returns null when no message has that what.
        Message message = field(Looper.getMainLooper().getQueue(), "mMessages");
        while (message != null && message.what != pWhat) {
            message = field(message, "next");
        }
        return message;
    }

    private void saveWithLevel(int pLevel) {
        SQLiteDatabase db = GameData.getInstance().getSQL().getWritableDatabase();
        // SQL's onCreate makes no tables, so the test makes its own; the delete leaves the table
        // holding only the row inserted next.
        db.execSQL("CREATE TABLE IF NOT EXISTS save (level INTEGER)");
        db.delete("save", null, null);
        ContentValues values = new ContentValues();
        values.put("level", pLevel);
        db.insert("save", null, values);
    }

    private int savedLevel() {
        try (Cursor cursor = GameData.getInstance().getSQL().getReadableDatabase().rawQuery("SELECT level FROM save", null)) {
            // The result of moveToFirst is not checked, so an empty table makes getInt throw.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void startsOnTheMainMenuWithTheManifestVersion() {
        start();
        MainScene scene = (MainScene) scene();
        assertEquals("1.0", this.<Text>field(scene, "mVersionText").getText());
        assertEquals(1, GameData.getInstance().getVersion());
    }

    @Test
    public void playHidesTheMainMenuThenShowsTheWorldSelect() {
        start();
        tap(BUTTON_X, ROW_1);
        // At 100 ms the hide is still running and the engine still holds the MainScene; by 300 ms
        // changeScene has set the WorldScene.
        tick(100);
        assertTrue(scene() instanceof MainScene);
        tick(200);
        assertTrue(scene() instanceof WorldScene);
    }

    @Test
    public void optionAndSaveSlideTheirGroupInAndBackOut() {
        start();
        MainScene scene = (MainScene) scene();
        Entity main = field(scene, "mMainButtonGroup");
        Entity option = field(scene, "mOptionButtonGroup");
        Entity save = field(scene, "mSaveButtonGroup");
        tap(BUTTON_X, ROW_2);
        tick(1000);
        // A group moved out sits at x -270, the width TextureDataTest asserts for the button
        // region; a group in view sits at 0.
        assertEquals(-270, main.getX(), 0);
        assertEquals(0, option.getX(), 0);
        // ROW_3 in the option group slides it out and brings the main group back.
        tap(BUTTON_X, ROW_3);
        tick(1000);
        assertEquals(-270, option.getX(), 0);
        assertEquals(0, main.getX(), 0);
        tap(BUTTON_X, ROW_3);
        tick(1000);
        assertEquals(0, save.getX(), 0);
        tap(BUTTON_X, ROW_3);
        tick(1000);
        assertEquals(-270, save.getX(), 0);
        assertEquals(0, main.getX(), 0);
        // The second tap comes 100 ms into the option group's slide; afterwards the option group
        // is in and the save group still out, so that tap opened nothing.
        tap(BUTTON_X, ROW_2);
        tick(100);
        tap(BUTTON_X, ROW_3);
        tick(1000);
        assertEquals(0, option.getX(), 0);
        assertEquals(-270, save.getX(), 0);
    }

    @Test
    public void soundFlipsTheSettingTheButtonAndTheButtonSound() {
        MainScene scene = openGroup(ROW_2);
        // Counted here, so sounds played while opening the group are left out.
        int played = soundsPlayed();
        tap(BUTTON_X, ROW_1);
        assertEquals(false, prefs("config").getBoolean("sound", true));
        assertEquals(0.5f, this.<Entity>field(scene, "mButtonSound").getAlpha(), 0);
        assertEquals(0.5f, this.<Entity>field(scene, "mTextSound").getAlpha(), 0);
        // Turning the sound off plays nothing, while turning it back on plays exactly one sound.
        assertEquals(played, soundsPlayed());
        tap(BUTTON_X, ROW_1);
        assertEquals(true, prefs("config").getBoolean("sound", false));
        assertEquals(1f, this.<Entity>field(scene, "mButtonSound").getAlpha(), 0);
        assertEquals(played + 1, soundsPlayed());
    }

    @Test
    public void effectStepsTwoOneZeroTwo() {
        MainScene scene = openGroup(ROW_2);
        // From the default 2, each tap steps 2 to 1, 1 to 0, then 0 back to 2, and the button and
        // its text take the alphas 0.66, 0.33 and 1.
        int[] levels = {1, 0, 2};
        float[] alphas = {0.66f, 0.33f, 1f};
        for (int i = 0; i < 3; i++) {
            tap(BUTTON_X, ROW_2);
            assertEquals(levels[i], prefs("effect").getInt("global", -1));
            assertEquals(alphas[i], this.<Entity>field(scene, "mButtonEffect").getAlpha(), 0);
            assertEquals(alphas[i], this.<Entity>field(scene, "mTextEffect").getAlpha(), 0);
        }
    }

    @Test
    public void menuOpenedWithSoundAndEffectOffShowsThemDimmed() {
        // commit stores the values before start() builds the game.
        prefs("config").edit().putBoolean("sound", false).commit();
        prefs("effect").edit().putInt("global", 0).commit();
        start();
        MainScene scene = (MainScene) scene();
        // Opened with the setting off, the sound button shows 0.33, not the 0.5 that a tap to off
        // gives in the sound test; effect 0 gives 0.33, as in the effect test.
        assertEquals(0.33f, this.<Entity>field(scene, "mButtonSound").getAlpha(), 0);
        assertEquals(0.33f, this.<Entity>field(scene, "mTextEffect").getAlpha(), 0);
        // With the setting off the sound is never loaded, so button() plays nothing.
        GameData.getInstance().getSound().button();
        assertEquals(0, soundsPlayed());
    }

    @Test
    public void backupThenRestoreBringsTheSaveBack() {
        openGroup(ROW_3);
        // Level 1 is backed up, then overwritten by 2, then restored; savedLevel reopens the
        // helper the activity closed and reads 1 again.
        saveWithLevel(1);
        tap(BUTTON_X, ROW_1);
        assertEquals("Backup done.", ShadowToast.getTextOfLatestToast());
        saveWithLevel(2);
        tap(BUTTON_X, ROW_2);
        assertEquals("Restore done.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, savedLevel());
    }

    @Test
    public void restoreWithNoBackupTellsThePlayerAndKeepsTheSave() {
        openGroup(ROW_3);
        // No backup file is made in this test, so restore stops at its exists() check and level 3
        // stays in place.
        saveWithLevel(3);
        tap(BUTTON_X, ROW_2);
        assertEquals("No backup found.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, savedLevel());
    }

    @Test
    public void backKeyOnTheMainMenuLeavesTheGame() {
        start();
        back();
        // back() ticks 0, so any message the key posted is handled before isFinishing is read.
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void dragPagesTheWorldsFourHundred() {
        openWorldSelect();
        // A 50-pixel drag left moves one page, to -400; the same drag right comes back to 0.
        drag(300, 250);
        assertEquals(-400, slideX(), 0);
        drag(300, 350);
        assertEquals(0, slideX(), 0);
    }

    @Test
    public void pagingStopsAtTheFirstAndTheLastPage() {
        openWorldSelect();
        // Dragging right on the first page stays at 0; eleven drags left would reach -4400, but
        // the slide stops at -4000.
        drag(300, 350);
        assertEquals(0, slideX(), 0);
        for (int i = 0; i < 11; i++) {
            drag(300, 250);
        }
        assertEquals(-4000, slideX(), 0);
    }

    @Test
    public void tapOnAWorldSelectsItByItsNumber() {
        openWorldSelect();
        int played = soundsPlayed();
        // x 500 on the first page picks world 2: the message has what 1, arg1 3 and arg2 2, and
        // the button sound plays once.
        touch(MotionEvent.ACTION_DOWN, 500, 250);
        touch(MotionEvent.ACTION_UP, 500, 250);
        Message message = queued(1);
        assertEquals(3, message.arg1);
        assertEquals(2, message.arg2);
        assertEquals(played + 1, soundsPlayed());
        // The activity does nothing for arg1 3, so after the message is handled the world select
        // is still shown.
        tick(500);
        assertTrue(scene() instanceof WorldScene);
    }

    @Test
    public void aMoveOfTenPixelsIsATapAndMoreIsADrag() {
        openWorldSelect();
        touch(MotionEvent.ACTION_DOWN, 300, 250);
        // A 10-pixel move still counts as a tap: it selects world 1 and does not page.
        touch(MotionEvent.ACTION_MOVE, 310, 250);
        touch(MotionEvent.ACTION_UP, 310, 250);
        assertEquals(1, queued(1).arg2);
        // Ticking also handles that message, so the queued(1) check below cannot find it.
        tick(400);
        assertEquals(0, slideX(), 0);
        touch(MotionEvent.ACTION_DOWN, 300, 250);
        // An 11-pixel move is a drag: no message is posted and the row pages to -400.
        touch(MotionEvent.ACTION_MOVE, 289, 250);
        touch(MotionEvent.ACTION_UP, 289, 250);
        assertNull(queued(1));
        tick(400);
        assertEquals(-400, slideX(), 0);
    }

    @Test
    public void backKeyOnTheWorldSelectMakesTheMainMenuAnew() {
        start();
        MainScene first = (MainScene) scene();
        tap(BUTTON_X, ROW_1);
        tick(300);
        back();
        tick(200);
        assertTrue(scene() instanceof MainScene);
        // The menu shown after the back key is a new MainScene, because changeScene builds one on
        // each change.
        assertNotSame(first, scene());
    }
}
