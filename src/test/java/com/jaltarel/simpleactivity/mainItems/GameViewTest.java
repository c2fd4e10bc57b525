/*
 * Exercises GameView under Robolectric through its views and the paused main looper. open writes
 * the settings as the menu writes them and builds the activity, spin forces the wheel's random
 * draw and idles past the spin, acceptTask opens the wheel, spins onto a task sector and saves it,
 * and play runs whole turns and then idles so the game-end countdown can fire. The static
 * controller holds the most recently built activity for the lifecycle test. The tests cover the
 * turn count, the wheel sectors, the timer and its steal offer, scoring, the winner and back
 * dialogs, ads counted by log lines, and the Hungarian strings.
 */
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
import org.robolectric.android.controller.ActivityController;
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

    /**
     * Every key is rewritten on each open, so a name from an earlier open in the same test cannot
     * carry over.
     */
    private static final String[] TEAM_KEYS = {"teamA", "teamB", "teamC", "teamD"};
    /**
     * Short names for the two result buttons that end a turn, passed to play.
     */
    private static final int WELL = R.id.wellDoneText;
    private static final int NOT = R.id.notSuccessText;
    /**
     * Replaced by each open; only the lifecycle round trip in the scoring test uses it.
     */
    private static ActivityController<GameView> controller;

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Stores the settings as the menu stores them and opens the game. */
    private static GameView open(int rounds, long time, String... teams) {
        // Rounds 0 and time 0 are what the menu stores for empty fields; the tests show GameView
        // then uses three rounds and 60 seconds.
        SharedPreferences.Editor editor = prefs().edit().putInt("roundsValue", rounds).putLong("timeValue", time);
        for (int i = 0; i < TEAM_KEYS.length; i++) {
            // Teams beyond those given are stored as "", as the menu does.
            editor.putString(TEAM_KEYS[i], i < teams.length ? teams[i] : "");
        }
        editor.commit();
        controller = Robolectric.buildActivity(GameView.class).setup();
        return controller.get();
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

    /**
     * idleFor moves the paused main looper's clock and runs every task due in that span, which
     * drives the spin, the timer and the delayed dialogs.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Spins the wheel so that it stops with the given angle under the cursor. */
    private static void spin(GameView game, final int angle) {
        // GameView draws the wheel's stop from randomCircle.nextInt, so this override fixes where
        // the wheel stops; for angle 60 every draw returns 300.
        game.randomCircle = new Random() {
            @Override
            public int nextInt(int bound) {
                // The bound is ignored, so the answer is the same for any bound.
                return 360 - angle;
            }
        };
        click(game.findViewById(R.id.spinButton));
        // Four seconds are enough for the spin to settle before the result is read.
        idle(4);
    }

    private static void acceptTask(GameView game) {
        click(game.findViewById(R.id.startWheel));
        // 60 lands on a task sector, so saving opens a task instead of handing the spin back.
        spin(game, 60);
        click(game.findViewById(R.id.saveTheExamCodeButton));
    }

    /** Plays a turn for each result (a task accepted, then the result), then lets the game-end countdown run. */
    private static GameView play(GameView game, int... results) {
        for (int result : results) {
            acceptTask(game);
            // Either result button ends the turn and passes play to the next team.
            click(game.findViewById(result));
        }
        // The game-end countdown needs this idle before the winner dialog shows.
        idle(4);
        return game;
    }

    private static Dialog shownDialog() {
        // getLatestDialog still returns a dismissed dialog, so the isShowing check maps it to null
        // and lets tests assert that no dialog is open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static String started(GameView game) {
        // getNextStartedActivity consumes the intent, so each call sees only what was started
        // since the last call, and null when nothing was.
        Intent next = shadowOf(game).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static int adsShown() {
        // Each show() of the interstitial logs one line under this tag, so the line count is the
        // number of ads shown.
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void gameScreenShowsTheNamedTeams() {
        GameView game = open(0, 0, "Red", "Blue");
        assertEquals("Red", text(game.findViewById(R.id.teamOneNameText)));
        assertEquals("Blue", text(game.findViewById(R.id.teamTwoNameText)));
        assertEquals("Playing team: Red", text(game.findViewById(R.id.textOfTheTeam)));
        assertEquals(View.VISIBLE, game.findViewById(R.id.scorePuppetTwo).getVisibility());
        // With two teams the third score puppet is invisible.
        assertEquals(View.INVISIBLE, game.findViewById(R.id.scorePuppetThree).getVisibility());
        assertEquals("60", text(game.findViewById(R.id.textOfTheTime)));
        assertEquals("Time: 60 sec", text(game.findViewById(R.id.timerText)));
    }

    @Test
    public void defaultRoundsGiveEachTeamThreeTurns() {
        // Two teams times three default rounds make six turns: five leave no dialog, and the sixth
        // opens the winner dialog.
        GameView game = play(open(0, 0, "Red", "Blue"), NOT, NOT, NOT, NOT, NOT);
        assertNull(shownDialog());
        play(game, NOT);
        assertNotNull(shownDialog());
    }

    @Test
    public void turnCountIsRoundsTimesTeams() {
        String[] names = {"Red", "Blue", "Green", "Gold"};
        for (int teams = 1; teams <= 4; teams++) {
            // Rounds 2 with one to four teams: the dialog must stay closed for the first 2 × teams
            // − 1 turns, and appears only after the last one.
            GameView game = open(2, 0, Arrays.copyOf(names, teams));
            for (int turn = 1; turn <= 2 * teams; turn++) {
                assertNull(shownDialog());
                play(game, NOT);
            }
            // Dismissing it lets the next team count start with no dialog showing.
            shownDialog().dismiss();
        }
    }

    @Test
    public void eachSectorGivesItsTaskAndTheBlankOneTryAgain() {
        GameView game = open(0, 0, "Red");
        click(game.findViewById(R.id.startWheel));
        // Angle 4 lands on the blank sector: the result card shows TRY AGAIN.
        spin(game, 4);
        assertTrue(shown(game, R.id.relativeSecond));
        assertEquals("TRY AGAIN", text(game.findViewById(R.id.TextOfExam)));

        // 4 and 314 give TRY AGAIN while 5 and 313 give tasks, so these pin the blank sector's two
        // edges; 40 and 79 sample the sectors in between.
        int[] angles = {5, 40, 79, 313};
        String[] tasks = {"SHOW", "SAY", "DRAW", "BONUS"};
        int[] icons = {R.drawable.hand02, R.drawable.mouth01, R.drawable.pencil, R.drawable.chest};
        for (int i = 0; i < angles.length; i++) {
            spin(game, angles[i]);
            assertEquals(tasks[i], text(game.findViewById(R.id.TextOfExam)));
            ImageView icon = game.findViewById(R.id.iconOfExam);
            // getCreatedFromResId tells which drawable resource the icon was loaded from.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        spin(game, 314);
        assertEquals("TRY AGAIN", text(game.findViewById(R.id.TextOfExam)));

        // Saving the blank result from angle 314 closes the wheel and disables the task button but
        // leaves startWheel enabled, so the team can spin again.
        click(game.findViewById(R.id.saveTheExamCodeButton));
        assertFalse(shown(game, R.id.cardViewWheel));
        assertFalse(game.findViewById(R.id.actualExamButton).isEnabled());
        assertTrue(game.findViewById(R.id.startWheel).isEnabled());
    }

    @Test
    public void acceptingOpensTheTaskWithAWord() {
        GameView game = open(0, 0, "Red", "Blue");
        acceptTask(game);
        assertFalse(shown(game, R.id.cardViewWheel));
        assertFalse(shown(game, R.id.constructorLayout));
        assertTrue(shown(game, R.id.cardViewActivatedTask));
        assertTrue(shown(game, R.id.inGameLayout));
        // On the default locale the word is drawn from examsArrayEnglish; the Hungarian test
        // checks examsArray instead.
        assertTrue(Arrays.asList(game.examsArrayEnglish).contains(text(game.findViewById(R.id.TextOfTheExam))));
        assertTrue(((AnimationDrawable) game.findViewById(R.id.actualExamButton).getBackground()).isRunning());
    }

    @Test
    public void wordAndCardsOpenAndClose() {
        GameView game = open(0, 0, "Red", "Blue");
        click(game.findViewById(R.id.startWheel));
        // While the wheel is open, the first press of the points button hides the wheel without
        // showing the scores; only a second press opens the score card.
        click(game.findViewById(R.id.actualPointsButton));
        assertFalse(shown(game, R.id.cardViewWheel));
        assertFalse(shown(game, R.id.cardViewScores));
        click(game.findViewById(R.id.actualPointsButton));
        assertTrue(shown(game, R.id.cardViewScores));
        click(game.findViewById(R.id.unShowPuppets));
        assertFalse(shown(game, R.id.cardViewScores));

        acceptTask(game);
        CardView wordButtonCard = game.findViewById(R.id.showExamBtnCard);
        click(game.findViewById(R.id.showTheTask));
        assertTrue(shown(game, R.id.actualExamCard));
        assertEquals("Hide the task", text(game.findViewById(R.id.showTheTask)));
        // The show and hide toggle also switches the button card between the decline and allow
        // colours.
        assertEquals(game.getResources().getColor(R.color.colorDecline), wordButtonCard.getCardBackgroundColor().getDefaultColor());
        click(game.findViewById(R.id.showTheTask));
        assertFalse(shown(game, R.id.actualExamCard));
        assertEquals("Show the task", text(game.findViewById(R.id.showTheTask)));
        assertEquals(game.getResources().getColor(R.color.colorAllow), wordButtonCard.getCardBackgroundColor().getDefaultColor());

        // The task button hides and reshows the activated task card; a result given after the
        // reopen still scores, 50 for Red.
        click(game.findViewById(R.id.actualExamButton));
        assertFalse(shown(game, R.id.cardViewActivatedTask));
        click(game.findViewById(R.id.actualExamButton));
        assertTrue(shown(game, R.id.cardViewActivatedTask));
        click(game.findViewById(WELL));
        assertEquals("50", text(game.findViewById(R.id.teamOnePointsText)));
    }

    @Test
    public void timerPausesResumesOffersTheStealAndRingsAtZero() {
        // The notification sound gets media info of 1000 ms and the ring stream gets volume 5, so
        // the ringtone played at zero can be checked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // 40000 ms gives a 40 second timer.
        GameView game = open(0, 40000, "Red", "Blue");
        acceptTask(game);
        click(game.findViewById(R.id.timeStartButton));
        idle(5);
        // 40 − 5 = 35.
        assertEquals("35", text(game.findViewById(R.id.textOfTheTime)));
        click(game.findViewById(R.id.timePauseButton));
        // While paused the three idle seconds leave the time at 35, and the steal offer is still
        // hidden.
        idle(3);
        assertEquals("35", text(game.findViewById(R.id.textOfTheTime)));
        assertFalse(shown(game, R.id.robberText));

        click(game.findViewById(R.id.timeStartButton));
        idle(5);
        // 35 − 5 = 30, and the steal offer is now shown; it was still hidden at 35.
        assertEquals("30", text(game.findViewById(R.id.textOfTheTime)));
        assertTrue(shown(game, R.id.robberText));
        // 31 more seconds pass zero: the time resets to 40, the offer hides, the start button is
        // back and the ringtone plays.
        idle(31);
        assertEquals("40", text(game.findViewById(R.id.textOfTheTime)));
        assertFalse(shown(game, R.id.robberText));
        assertTrue(shown(game, R.id.timeStartButton));
        assertTrue(game.timeIsUpRingtone.isPlaying());
    }

    @Test
    public void wellDoneScoresFiftyAndNotSuccessNone() {
        // With one round and two teams, Red's turn does not end the game: 50 goes to Red and Blue
        // plays next.
        GameView game = play(open(1, 0, "Red", "Blue"), WELL);
        assertEquals("50", text(game.findViewById(R.id.teamOnePointsText)));
        assertEquals("Playing team: Blue", text(game.findViewById(R.id.textOfTheTeam)));
        assertTrue(shown(game, R.id.cardViewWheel));
        assertTrue(shown(game, R.id.startWheel));
        // A full stop and restart of the activity keeps Blue as the playing team.
        controller.pause().stop().restart().start().resume();
        assertEquals("Playing team: Blue", text(game.findViewById(R.id.textOfTheTeam)));
        acceptTask(game);
        click(game.findViewById(NOT));
        assertEquals("0", text(game.findViewById(R.id.teamTwoPointsText)));
        assertEquals("Playing team: Red", text(game.findViewById(R.id.textOfTheTeam)));
        // Blue's turn was the second and last, so the idle opens the winner dialog.
        idle(4);
        assertNotNull(shownDialog());
    }

    @Test
    public void stealGivesTheChosenTeamFiftyAndEndsTheTurn() {
        GameView game = open(0, 0, "Red", "Blue");
        acceptTask(game);
        click(game.findViewById(R.id.timeStartButton));
        // After 30 of the default 60 seconds the steal offer is shown.
        idle(30);
        click(game.findViewById(R.id.robberText));
        assertTrue(shown(game, R.id.robberView));
        assertTrue(shown(game, R.id.timeStartButton));
        assertEquals("Red", text(game.findViewById(R.id.teamARobberText)));
        assertEquals("Blue", text(game.findViewById(R.id.teamBRobberText)));
        // Only the named teams appear in the steal list.
        assertFalse(shown(game, R.id.teamCRobberText));
        assertFalse(shown(game, R.id.teamDRobberText));
        click(game.findViewById(R.id.unShowRobberView));
        assertFalse(shown(game, R.id.robberView));

        click(game.findViewById(R.id.robberText));
        // Choosing Blue gives Blue 50 and ends Red's turn at once, reopening the wheel for Blue.
        click(game.findViewById(R.id.teamBRobberText));
        assertEquals("50", text(game.findViewById(R.id.teamTwoPointsText)));
        assertFalse(shown(game, R.id.robberView));
        assertTrue(shown(game, R.id.cardViewWheel));
        assertEquals("Playing team: Blue", text(game.findViewById(R.id.textOfTheTeam)));
    }

    @Test
    public void winnerDialogNamesTheWinnerAndLeadsOn() {
        // One team and one round, so a single turn ends the game.
        GameView game = play(open(1, 0, "Red"), WELL);
        Dialog dialog = shownDialog();
        assertEquals("The winner: Red", text(dialog.findViewById(R.id.winnerText)));
        // The winner dialog hides the close button.
        assertFalse(dialog.findViewById(R.id.closeBtnOnDia).isShown());
        click(dialog.findViewById(R.id.btnGoBuy));
        assertEquals(CenterMenuOfGame.class.getName(), started(game));

        game = play(open(1, 0, "Red"), WELL);
        click(shownDialog().findViewById(R.id.btnGoGame));
        // Without the premium mark, btnGoGame opens TrialMenuOfGame only after a wait of more than
        // 9 and at most 11 seconds.
        idle(9);
        assertNull(started(game));
        idle(2);
        assertEquals(TrialMenuOfGame.class.getName(), started(game));

        game = play(open(1, 0, "Red"), WELL);
        // A mark of 80 written after the dialog opened still takes effect at the click, which
        // opens SimpleActivityMainMenu at once.
        prefs().edit().putInt("userName", 80).commit();
        click(shownDialog().findViewById(R.id.btnGoGame));
        assertEquals(SimpleActivityMainMenu.class.getName(), started(game));
    }

    @Test
    public void tiesGoToTheSecondOfTwoTeamsAndToTheFirstOfMore() {
        // A 50–50 tie between two teams goes to Blue, the second.
        play(open(1, 0, "Red", "Blue"), WELL, WELL);
        assertEquals("The winner: Blue", text(shownDialog().findViewById(R.id.winnerText)));
        shownDialog().dismiss();
        // Three teams at 50, 50 and 0: the tie goes to Red, the first.
        play(open(1, 0, "Red", "Blue", "Green"), WELL, WELL, NOT);
        assertEquals("The winner: Red", text(shownDialog().findViewById(R.id.winnerText)));
        shownDialog().dismiss();
        // Four teams at 0, 50, 0 and 50: Blue, the first of the tied leaders, wins.
        play(open(1, 0, "Red", "Blue", "Green", "Gold"), NOT, WELL, NOT, WELL);
        assertEquals("The winner: Blue", text(shownDialog().findViewById(R.id.winnerText)));
    }

    @Test
    public void backDialogClosesLeavesOrGoesToTheMenu() {
        GameView game = open(0, 0, "Red");
        // Back opens a confirm dialog with the same button ids; close dismisses it within two
        // seconds and the game goes on.
        game.onBackPressed();
        Dialog dialog = shownDialog();
        assertEquals("Do you want to leave the game?", text(dialog.findViewById(R.id.conText)));
        click(dialog.findViewById(R.id.closeBtnOnDia));
        idle(2);
        assertNull(shownDialog());
        assertFalse(game.isFinishing());

        game.onBackPressed();
        assertEquals("Exit", text(shownDialog().findViewById(R.id.btnGoGame)));
        // Exit finishes the game without starting another screen.
        click(shownDialog().findViewById(R.id.btnGoGame));
        idle(2);
        assertTrue(game.isFinishing());
        assertNull(started(game));

        game.onBackPressed();
        // btnGoBuy leads to CenterMenuOfGame.
        click(shownDialog().findViewById(R.id.btnGoBuy));
        idle(2);
        assertEquals(CenterMenuOfGame.class.getName(), started(game));
    }

    @Test
    public void onlyAMarkAboveSeventyIsPremiumAndSkipsTheAds() {
        // A mark of 70 is not premium: a two-turn game shows two ads, while 71 shows none, so the
        // limit is strictly above 70.
        prefs().edit().putInt("userName", 70).commit();
        play(open(1, 0, "Red", "Blue"), WELL);
        assertEquals(2, adsShown());

        // Clearing the log resets the ad count between the two games.
        ShadowLog.clear();
        prefs().edit().putInt("userName", 71).commit();
        play(open(1, 0, "Red", "Blue"), WELL);
        assertEquals(0, adsShown());
    }

    @Test
    @Config(qualifiers = "hu")
    public void hungarianDeviceGetsHungarianTimeAndWords() {
        GameView game = open(0, 0, "Red");
        // The hu qualifier loads the Hungarian time label, and the task word comes from
        // examsArray.
        assertEquals("Idő: 60 mp", text(game.findViewById(R.id.timerText)));
        acceptTask(game);
        assertTrue(Arrays.asList(game.examsArray).contains(text(game.findViewById(R.id.TextOfTheExam))));
    }
}
