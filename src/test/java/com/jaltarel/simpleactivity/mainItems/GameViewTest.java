package com.jaltarel.simpleactivity.mainItems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarel.simpleactivity.CenterMenuOfGame;
import com.jaltarel.simpleactivity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

    private static final String[] TEAM_KEYS = {"teamA", "teamB", "teamC", "teamD"};
    private static final int WELL = R.id.wellDoneText;
    private static final int NOT = R.id.notSuccessText;

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Stores the settings as the menu stores them and opens the game. */
    private static GameView open(int rounds, long time, String... teams) {
        SharedPreferences.Editor editor = prefs().edit().putInt("roundsValue", rounds).putLong("timeValue", time);
        for (int i = 0; i < TEAM_KEYS.length; i++) {
            editor.putString(TEAM_KEYS[i], i < teams.length ? teams[i] : "");
        }
        editor.commit();
        return Robolectric.buildActivity(GameView.class).setup().get();
    }

    private static void click(View view) {
        shadowOf(view).checkedPerformClick();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static boolean shown(GameView game, int id) {
        return game.findViewById(id).isShown();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Spins the wheel so that it stops with the given angle under the cursor. */
    private static void spin(GameView game, final int angle) {
        game.randomCircle = new Random() {
            @Override
            public int nextInt(int bound) {
                return 360 - angle;
            }
        };
        click(game.findViewById(R.id.spinButton));
        idle(4);
    }

    private static void acceptTask(GameView game) {
        click(game.findViewById(R.id.startWheel));
        spin(game, 60);
        click(game.findViewById(R.id.saveTheExamCodeButton));
    }

    /** Plays one accepted task a result, then lets the game-end countdown run. */
    private static GameView play(GameView game, int... results) {
        for (int result : results) {
            acceptTask(game);
            click(game.findViewById(result));
        }
        idle(4);
        return game;
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static String started(GameView game) {
        Intent next = shadowOf(game).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static int adsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void gameScreenShowsTheNamedTeams() {
        GameView game = open(0, 0, "Red", "Blue");
        assertEquals("Red", text(game.findViewById(R.id.teamOneNameText)));
        assertEquals("Blue", text(game.findViewById(R.id.teamTwoNameText)));
        assertEquals("Playing team: Red", text(game.findViewById(R.id.textOfTheTeam)));
        assertEquals(View.VISIBLE, game.findViewById(R.id.scorePuppetTwo).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.scorePuppetThree).getVisibility());
        assertEquals("60", text(game.findViewById(R.id.textOfTheTime)));
        assertEquals("Time: 60 sec", text(game.findViewById(R.id.timerText)));
    }

    @Test
    public void defaultRoundsGiveEachTeamThreeTurns() {
        GameView game = play(open(0, 0, "Red", "Blue"), NOT, NOT, NOT, NOT, NOT);
        assertNull(shownDialog());
        play(game, NOT);
        assertNotNull(shownDialog());
    }

    @Test
    public void onlyAMarkAboveSeventyIsPremiumAndSkipsTheAds() {
        prefs().edit().putInt("userName", 70).commit();
        open(1, 0, "Red", "Blue");
        assertEquals(1, adsShown());

        ShadowLog.clear();
        prefs().edit().putInt("userName", 71).commit();
        play(open(1, 0, "Red", "Blue"), WELL);
        assertEquals(0, adsShown());
    }
}
