/*
 * Runs one team word game on a single screen. Teams take turns spinning a wheel, accept a word
 * task drawn at random, and race a countdown; a success or a steal earns 50 points. On the first
 * onStart the team names, turn length and round count are read from the default SharedPreferences,
 * which fixes playersID and the turn counter roundsGameValue. Each spin result swaps the accept
 * button's listener. Accepting opens the in-game layout, whose success, failure and steal handlers
 * award points, advance the turn index kept in twoPlayersConstructor, reset the timer and count
 * down the turns until a winner dialog leads to another screen. The remaining time is stored under
 * "actualTime" whenever a turn is paused or reset and is read back on resume.
 */
package com.jaltarel.simpleactivity.mainItems;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.jaltarel.simpleactivity.CenterMenuOfGame;
import com.jaltarel.simpleactivity.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * The activity registers itself in onCreate as the click listener for the fixed controls. Controls
 * tied to a single turn, such as the accept button, the success and failure labels and the steal
 * labels, get anonymous listeners instead, and these are replaced each time they are set up again.
 */
public class GameView extends AppCompatActivity implements View.OnClickListener {


    /**
     * TextOfExam holds the sector label shown after a spin, while TextOfTheExam holds the drawn
     * word shown on the task card; the two names differ only by "The".
     */
    TextView TextOfExam;
    TextView TextOfTheExam;
    ImageView iconOfExam;
    /**
     * Its listener is replaced at the end of every spin by the handler for the sector just landed
     * on, so a press accepts the latest result.
     */
    Button saveTheExamCodeButton;
    /**
     * Panel holding the spin result and the accept button; it is shown when a spin ends and hidden
     * again when the result is accepted.
     */
    RelativeLayout relativeSecond;

    TextView pointsOfTheTeam;
    TextView wellDoneText;
    TextView notSuccessText;
    TextView textOfTheTeam;


    /**
     * Filled by loadOfflinePremiumValue. Callers treat 70 or more as premium, which skips the
     * interstitial and the wait before the next game.
     */
    int isPremiumUser;
    /**
     * Turn length in milliseconds, taken from the "timeValue" setting or 60000. timeIsUp resets
     * the displayed time to this value.
     */
    long countDownValue;

    Button timeStartButton;
    Button timePauseButton;

    /**
     * This is the wheel's angle unit in degrees. Each of the eight sectors in currentSector is
     * eight units, 39.2 degrees, wide.
     */
    private static final float FACTOR = 4.9f;
    RelativeLayout actualState;

    /**
     * Shown only to non-premium players after the winner dialog, while a 10-second wait runs.
     */
    ProgressDialog progressDialog;
    private InterstitialAd interstitialAd;


    /**
     * Holds the index of the team whose turn it is, read through getIdTeam and written through
     * setIdTeam by playerSetter, playerBadlySetter and setStepByStepHelper for one to four teams.
     */
    TwoPlayersConstructor twoPlayersConstructor;
    /**
     * Carries the winner's name from setWinnerPlayer to the text in showWinnerDialog.
     */
    WinnerConstructor winnerConstructor;

    CardView actualExamCard;
    CardView cardViewActivatedTask;
    /**
     * constructorLayout and inGameLayout take turns on screen. initInGameLayout shows the in-game
     * card and hides this one, and each handler that ends a turn reverses that.
     */
    CardView constructorLayout;
    CardView inGameLayout;
    /**
     * Steal panel opened from robberText; it holds one label per playing team.
     */
    CardView robberView;

    Button spinButton;
    Button actualExamButton;
    Button actualPointsButton;
    Button startWheel;
    /**
     * Steal link. It appears when a running turn reaches 30 whole seconds and is hidden again by
     * timeIsUp.
     */
    TextView robberText;

    Button unShowRobberView;
    Button unShowPuppets;

    TextView teamFourNameText;
    TextView teamFourPointsText;
    TextView teamOnePointsText;
    TextView teamThreePointsText;
    TextView teamTwoPointsText;

    TextView teamOneNameText;
    TextView teamTwoNameText;
    TextView teamThreeNameText;

    /**
     * Steal labels, one per team. setStealButton shows the first playersID of them and points each
     * one at its team's steal method.
     */
    TextView teamARobberText;
    TextView teamBRobberText;
    TextView teamCRobberText;
    TextView teamDRobberText;

    ImageView teamANick;
    ImageView teamBNick;
    ImageView teamCNick;
    ImageView teamDNick;

    /**
     * One score box per team. loadTeamOneName makes a box visible only when that team's saved name
     * is not empty.
     */
    RelativeLayout scorePuppetFour;
    RelativeLayout scorePuppetOne;
    RelativeLayout scorePuppetTwo;
    RelativeLayout scorePuppetThree;

    CardView cardViewScores;
    CardView cardViewWheel;


    Button showTheTask;
    CardView showExamBtnCard;

    /**
     * The wheel image that spins; it keeps its final angle between spins because the animation
     * fills after.
     */
    ImageView wheelView;
    ImageView cursorView;

    /**
     * Source of the spin angle only; the word draws in the setExam methods create a new Random for
     * each draw.
     */
    Random randomCircle;
    /**
     * Target angle of the last spin, between 720 and 4319. The next spin starts from its remainder
     * mod 360, so the wheel does not jump back.
     */
    int degree = 0;
    int degreeOld = 0;

    /**
     * Turns still to be played after the current one. initRealRounds derives it, each turn-ending
     * handler counts it down, and a handler that finds it at zero ends the game.
     */
    int roundsGameValue;
    /**
     * Rounds per team, taken from the "roundsValue" setting or 3.
     */
    int rounds;

    RotateAnimation rotateAnimation;

    /**
     * Scores for teams one to four. Each success, and each steal credited to a team, adds 50.
     */
    int teamAPoint;
    int teamBPoint;
    int teamCPoint;
    int teamDPoint;
    /**
     * Set by loadTeamOneName to the number of the last team, in A to D order, whose saved name is
     * not empty; it stays 0 when no name is set. Every per-team branch in this class keys on it.
     */
    int playersID;

    /**
     * Static label showing the configured turn length with its unit.
     */
    TextView timerText;

    /**
     * Live countdown in whole seconds, updated by each tick of the running timer.
     */
    TextView textOfTheTime;

    Ringtone timeIsUpRingtone;
    Uri timeIsUpSoundUri;
    /**
     * The running turn timer. It is replaced on every start and every resume.
     */
    CountDownTimer countDownTimer;
    /**
     * Set by the pause button, by opening the steal panel and by each turn end. A running timer
     * checks it on its next tick and cancels itself instead of updating the display.
     */
    private boolean isPaused = false;
    private boolean isCancel = false;
    /**
     * Milliseconds left in the turn, updated on each tick. Pause saves it, and resume reloads it
     * through loadActualTime.
     */
    private long timeRemaining =0L;
    /**
     * Guards the one-time loading of settings in onStart.
     */
    private boolean isGameLoaded = false;

    /**
     * Computed once when the activity object is created. It selects the Hungarian or English
     * hard-coded texts and the word list.
     */
    final boolean isHungarian = Locale.getDefault().getLanguage().equals("hu");

    /**
     * Reads the team names "teamA" to "teamD" from the default preferences into the score, steal
     * and current-team labels, and sets playersID. Each later non-empty team overwrites playersID,
     * so it ends as the highest such team: names for A and C only give 3. A missing key leaves
     * that team's views as they were, while a key holding an empty name hides that team's score
     * box.
     */
    public void loadTeamOneName() {
        textOfTheTeam = findViewById(R.id.textOfTheTeam);
        pointsOfTheTeam = findViewById(R.id.pointsOfTheTeam);
        // Resets the points label to the earn-point text at the start of the game.
        pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
        teamARobberText = findViewById(R.id.teamARobberText);
        teamBRobberText = findViewById(R.id.teamBRobberText);
        teamCRobberText = findViewById(R.id.teamCRobberText);
        teamDRobberText = findViewById(R.id.teamDRobberText);
        teamOneNameText = findViewById(R.id.teamOneNameText);
        teamTwoNameText = findViewById(R.id.teamTwoNameText);
        teamThreeNameText = findViewById(R.id.teamThreeNameText);
        teamFourNameText = findViewById(R.id.teamFourNameText);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GameView.this);
        if (prefs.contains("teamA")) {
            teamOneNameText.setText(prefs.getString("teamA", ""));
            // Team one is named as the first team to play.
            textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) + prefs.getString("teamA", ""));
            teamARobberText.setText(prefs.getString("teamA", ""));

            // Tests the text just set, so an empty stored name counts as no team.
            if (teamOneNameText.getText().toString().equals("")) {
                scorePuppetOne.setVisibility(View.INVISIBLE);
            } else {
                scorePuppetOne.setVisibility(View.VISIBLE);
                playersID = 1;
            }
        }

        if (prefs.contains("teamB")) {
            // Same steps for team two; a non-empty name raises playersID to 2.
            teamTwoNameText.setText(prefs.getString("teamB", ""));
            teamBRobberText.setText(prefs.getString("teamB", ""));

            if (teamTwoNameText.getText().toString().equals("")) {
                scorePuppetTwo.setVisibility(View.INVISIBLE);
            } else {
                scorePuppetTwo.setVisibility(View.VISIBLE);
                playersID = 2;
            }
        }

        if (prefs.contains("teamC")) {
            // Same steps for team three; a non-empty name raises playersID to 3.
            teamThreeNameText.setText(prefs.getString("teamC", ""));
            teamCRobberText.setText(prefs.getString("teamC", ""));

            if (teamThreeNameText.getText().toString().equals("")) {
                scorePuppetThree.setVisibility(View.INVISIBLE);
            } else {
                scorePuppetThree.setVisibility(View.VISIBLE);
                playersID = 3;
            }
        }

        if (prefs.contains("teamD")) {
            // Same steps for team four; a non-empty name raises playersID to 4.
            teamFourNameText.setText(prefs.getString("teamD", ""));
            teamDRobberText.setText(prefs.getString("teamD", ""));

            if (teamFourNameText.getText().toString().equals("")) {
                scorePuppetFour.setVisibility(View.INVISIBLE);
            } else {
                scorePuppetFour.setVisibility(View.VISIBLE);
                playersID = 4;
            }
        }
    }

    /**
     * The order matters. loadTeamOneName must set playersID before loadSelectedRound, because
     * initRealRounds reads it. onStart runs after onCreate, so the views these methods use have
     * already been looked up. The settings are loaded on the first start only, so coming back to
     * the foreground keeps the game's progress.
     */
    @Override
    protected void onStart() {
        // Runs on every start, so the premium status follows the stored value, while the game
        // settings below load only once.
        loadOfflinePremiumValue();
        if (!isGameLoaded) {
            isGameLoaded = true;
            loadTimeValue();
            loadTeamOneName();
            loadSelectedRound();
        }

        super.onStart();
    }

    /**
     * Reads the turn length in milliseconds from "timeValue"; 0 or a missing key means 60000. Both
     * labels show whole seconds by integer division, so 45000 shows 45 and 1500 shows 1.
     */
    public void loadTimeValue() {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(GameView.this);
        long savedTimeValue = prefs.getLong("timeValue", 0);
        if (savedTimeValue != 0) {
            countDownValue = savedTimeValue;
            textOfTheTime.setText(String.valueOf(countDownValue / 1000));
            if (isHungarian) {
                timerText.setText("Idő: " + String.valueOf(countDownValue / 1000) + " mp");
            } else {
                timerText.setText("Time: " + String.valueOf(countDownValue / 1000) + " sec");
            }
        } else {
            countDownValue = 60000;
            textOfTheTime.setText(String.valueOf(countDownValue / 1000));
            if (isHungarian) {
                timerText.setText("Idő: " + String.valueOf(countDownValue / 1000) + " mp");
            } else {
                timerText.setText("Time: " + String.valueOf(countDownValue / 1000) + " sec");
            }
        }
    }

    /**
     * Reads the rounds per team from "roundsValue", where 0 or a missing key means 3, then derives
     * the turn counter. playersID must already be set when this runs.
     */
    public void loadSelectedRound() {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(GameView.this);
        int savedIntRound = prefs.getInt("roundsValue", 0);

        if (savedIntRound != 0) {
            rounds = savedIntRound;
        } else {
            rounds = 3;
        }
        initRealRounds();
    }

    /**
     * Starts a fresh turn timer over the full countDownValue, ticking once a second. When the time
     * runs out, timeIsUp resets the display and the default notification sound plays.
     */
    public void setTimer(){

        //setTimer
        countDownTimer = new CountDownTimer(countDownValue, 1000) {
            public void onTick(long millisUntilFinished) {
                // Pausing only sets a flag, and the timer stops itself here on its next tick.
                // timeRemaining keeps the value from the last tick that ran.
                if (isPaused || isCancel) {
                    cancel();
                } else {
                    textOfTheTime.setText("" + millisUntilFinished / 1000);
                    // Kept so that a pause can save the point where the turn stopped.
                    timeRemaining = millisUntilFinished;
                    // Uses integer seconds, so any tick between 30000 and 30999 ms matches and the
                    // steal link appears. With a 20-second turn no tick matches, and the link
                    // never appears.
                    if (millisUntilFinished/1000 == 30){
                        robberText.setVisibility(View.VISIBLE);
                    }

                }
            }

            // Runs when the full time has elapsed; it is not called if the timer was cancelled
            // first.
            public void onFinish() {
                timeIsUp();
                timeIsUpRingtone.play();
            }
        }.start();
    }

    /**
     * Sets roundsGameValue to rounds times teams minus one. The counter holds the turns left after
     * the current one, and the turn that finds it at zero ends the game, so a game lasts rounds
     * times teams turns: 3 rounds with 2 teams gives 5, and the sixth turn ends the game. With
     * playersID 0 nothing is assigned and the counter stays 0, so the first finished turn ends the
     * game.
     */
    private void initRealRounds() {
        if (playersID == 1) {
            roundsGameValue = rounds - 1;
        } else if (playersID == 2) {
            roundsGameValue = (rounds * 2) - 1;
        } else if (playersID == 3) {
            roundsGameValue = (rounds * 3) - 1;
        } else if (playersID == 4) {
            roundsGameValue = (rounds * 4) - 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the content view. These flags keep the screen awake, show the activity over
        // the lock screen and hide the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_view);

        // Initialises the mobile ads SDK before the interstitial is created and loaded.
        MobileAds.initialize(GameView.this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(GameView.this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Premium players skip the ad. Other players see it only if it has already finished
        // loading at this point.
        loadOfflinePremiumValue();
        if (isPremiumUser >= 70) {
            Log.d("TAG", "This user is premium!");
        } else {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }

        // The user cannot dismiss it. The wait timer in the winner dialog cancels it when the wait
        // ends and replaces this message on each tick.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if (isHungarian) {
            progressDialog.setMessage("A következő ingyenes játék inditásáig várnod kell 5 percet!");
        } else {
            progressDialog.setMessage("The next game start 5 minute later, please wait, or buy premium version!");
        }

        winnerConstructor = new WinnerConstructor();
        // The default notification sound, played when a turn's timer runs out.
        timeIsUpSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        timeIsUpRingtone = RingtoneManager.getRingtone(GameView.this, timeIsUpSoundUri);

        showExamBtnCard = findViewById(R.id.showExamBtnCard);
        twoPlayersConstructor = new TwoPlayersConstructor();
        timerText = findViewById(R.id.timerText);
        robberText = findViewById(R.id.robberText);
        // findViewById called on a view returns that view when its own id matches, so this line
        // registers the activity on robberText itself. The same pattern is used for the other
        // buttons.
        robberText.findViewById(R.id.robberText).setOnClickListener(this);
        unShowRobberView = findViewById(R.id.unShowRobberView);
        unShowRobberView.findViewById(R.id.unShowRobberView).setOnClickListener(this);

        teamARobberText = findViewById(R.id.teamARobberText);
        teamBRobberText = findViewById(R.id.teamBRobberText);
        teamCRobberText = findViewById(R.id.teamCRobberText);
        teamDRobberText = findViewById(R.id.teamDRobberText);
        textOfTheTeam = findViewById(R.id.textOfTheTeam);
        TextOfTheExam = findViewById(R.id.TextOfTheExam);
        teamOneNameText = findViewById(R.id.teamOneNameText);
        teamTwoNameText = findViewById(R.id.teamTwoNameText);
        teamThreeNameText = findViewById(R.id.teamThreeNameText);
        teamFourNameText = findViewById(R.id.teamFourNameText);
        teamOnePointsText = findViewById(R.id.teamOnePointsText);
        teamTwoPointsText = findViewById(R.id.teamTwoPointsText);
        teamThreePointsText = findViewById(R.id.teamThreePointsText);
        teamFourPointsText = findViewById(R.id.teamFourPointsText);
        pointsOfTheTeam = findViewById(R.id.pointsOfTheTeam);

        scorePuppetOne = findViewById(R.id.scorePuppetOne);
        scorePuppetTwo = findViewById(R.id.scorePuppetTwo);
        scorePuppetThree = findViewById(R.id.scorePuppetThree);
        scorePuppetFour = findViewById(R.id.scorePuppetFour);

        randomCircle = new Random();

        timeStartButton = findViewById(R.id.timeStartButton);
        timeStartButton.findViewById(R.id.timeStartButton).setOnClickListener(this);
        timePauseButton = findViewById(R.id.timePauseButton);
        timePauseButton.findViewById(R.id.timePauseButton).setOnClickListener(this);

        TextOfExam = findViewById(R.id.TextOfExam);
        textOfTheTime = findViewById(R.id.textOfTheTime);
        wheelView = findViewById(R.id.wheelView);
        cursorView = findViewById(R.id.cursorView);
        iconOfExam = findViewById(R.id.iconOfExam);
        spinButton = findViewById(R.id.spinButton);
        actualPointsButton = findViewById(R.id.actualPointsButton);
        actualExamButton = findViewById(R.id.actualExamButton);
        startWheel = findViewById(R.id.startWheel);
        unShowPuppets = findViewById(R.id.unShowPuppets);
        saveTheExamCodeButton = findViewById(R.id.saveTheExamCodeButton);
        showTheTask = findViewById(R.id.showTheTask);
        actualState = findViewById(R.id.actualState);
        relativeSecond = findViewById(R.id.relativeSecond);
        cardViewScores = findViewById(R.id.cardViewScores);
        cardViewWheel = findViewById(R.id.cardViewWheel);
        constructorLayout = findViewById(R.id.constructorLayout);
        actualExamCard = findViewById(R.id.actualExamCard);
        cardViewActivatedTask = findViewById(R.id.cardViewActivatedTask);
        robberView = findViewById(R.id.robberView);

        spinButton.findViewById(R.id.spinButton).setOnClickListener(this);
        unShowPuppets.findViewById(R.id.unShowPuppets).setOnClickListener(this);

        actualPointsButton.findViewById(R.id.actualPointsButton).setOnClickListener(this);
        actualExamButton.findViewById(R.id.actualExamButton).setOnClickListener(this);
        // Stays disabled until a task is accepted. Each turn end disables it again.
        actualExamButton.setEnabled(false);

        startWheel.findViewById(R.id.startWheel).setOnClickListener(this);
        // The wheel can be opened at the start; accepting a task locks it until the turn ends.
        startWheel.setEnabled(true);
        showTheTask.findViewById(R.id.showTheTask).setOnClickListener(this);
        // Initial state of the task toggle: the label says show, on the allow colour.
        showTheTask.setText(getResources().getString(R.string.show_task));
        showTheTask.setTextColor(getResources().getColor(R.color.colorWhite));
        showExamBtnCard.setCardBackgroundColor(getResources().getColor(R.color.colorAllow));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.timeStartButton:
                // While isPaused is false, a fresh timer starts from the full countDownValue.
                // After any pause, and after any finished turn, which also sets isPaused, the
                // resume branch below runs instead. A timer that has not yet seen isPaused is
                // cancelled here, so two never run side by side.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (!isPaused){
                    //original CountDownTimer
                    setTimer();

                    timePauseButton.setVisibility(View.VISIBLE);
                    timeStartButton.setVisibility(View.INVISIBLE);

                }else if (isPaused){

                    isPaused = false;
                    timePauseButton.setVisibility(View.VISIBLE);
                    timeStartButton.setVisibility(View.INVISIBLE);

                    // Reads the saved "actualTime". A value under 1 ms, such as the 0 saved by a
                    // pause before the first tick, falls back to the full countDownValue.
                    loadActualTime();

                    // resumes from the saved remaining time
                    countDownTimer = new CountDownTimer(timeRemaining, 1000) {
                        // Same tick handling as in setTimer, so a resumed turn still shows the
                        // steal link at 30 seconds and keeps timeRemaining current.
                        public void onTick(long millisUntilFinished) {
                            if (isPaused || isCancel) {
                                cancel();
                            } else {
                                textOfTheTime.setText("" + millisUntilFinished / 1000);
                                timeRemaining = millisUntilFinished;
                                if (millisUntilFinished/1000 == 30){
                                    robberText.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        public void onFinish() {
                            timeIsUp();
                            timeIsUpRingtone.play();
                        }
                    }.start();


                }

                break;
            // Only flags the pause, and the timer cancels on its next tick. The time saved is the
            // value from the last tick, which can be up to a second behind.
            case R.id.timePauseButton:
                isPaused = true;
                timeStartButton.setVisibility(View.VISIBLE);
                timePauseButton.setVisibility(View.INVISIBLE);

                saveActualTime("actualTime", timeRemaining);
                break;
            // Opening the steal panel pauses the turn the same way as the pause button, saves the
            // remaining time and wires the team labels. Closing it through the same link only
            // hides the panel and leaves the timer paused.
            case R.id.robberText:
                if(robberView.getVisibility() == View.VISIBLE){
                    robberView.setVisibility(View.GONE);
                }else {
                    robberView.setVisibility(View.VISIBLE);

                    isPaused = true;
                    timeStartButton.setVisibility(View.VISIBLE);
                    timePauseButton.setVisibility(View.INVISIBLE);

                    saveActualTime("actualTime", timeRemaining);
                    setStealButton();
                }

                break;
            // Closes the steal panel without crediting anyone; the turn stays paused.
            case R.id.unShowRobberView:
                if (robberView.getVisibility() == View.VISIBLE) {
                    robberView.setVisibility(View.GONE);
                }
                break;

            // Hides the scores card; it is shown again through actualPointsButton.
            case R.id.unShowPuppets:
                cardViewScores.setVisibility(View.INVISIBLE);

                break;
            // The task card can be opened only after a task has been accepted, because this button
            // stays disabled until then.
            case R.id.actualExamButton:
                if (cardViewActivatedTask.getVisibility() == View.VISIBLE) {
                    cardViewActivatedTask.setVisibility(View.INVISIBLE);
                } else {
                    cardViewActivatedTask.setVisibility(View.VISIBLE);
                }
                break;
            // While the wheel card is showing, this button only hides it. Otherwise it toggles the
            // scores card.
            case R.id.actualPointsButton:
                if (cardViewWheel.getVisibility() == View.VISIBLE) {
                    cardViewWheel.setVisibility(View.INVISIBLE);
                } else {
                    if (cardViewScores.getVisibility() == View.INVISIBLE) {
                        cardViewScores.setVisibility(View.VISIBLE);
                    } else {
                        cardViewScores.setVisibility(View.INVISIBLE);
                    }

                }
                break;
            // Toggles the word card. The button's label and background colour follow the card's
            // state, showing the un-show text on the decline colour while the card is open.
            case R.id.showTheTask:
                if (actualExamCard.getVisibility() == View.INVISIBLE) {
                    actualExamCard.setVisibility(View.VISIBLE);
                    showTheTask.setText(getResources().getString(R.string.un_show_task));
                    showTheTask.setTextColor(getResources().getColor(R.color.colorWhite));
                    showExamBtnCard.setCardBackgroundColor(getResources().getColor(R.color.colorDecline));
                } else {
                    actualExamCard.setVisibility(View.INVISIBLE);
                    showTheTask.setText(getResources().getString(R.string.show_task));
                    showTheTask.setTextColor(getResources().getColor(R.color.colorWhite));
                    showExamBtnCard.setCardBackgroundColor(getResources().getColor(R.color.colorAllow));
                }
                break;

            case R.id.spinButton:

                // Starts from the angle the last spin left the wheel at, reduced to 0 to 359, so
                // the animation continues without a visible jump.
                degreeOld = degree % 360;
                // Gives 720 to 4319 degrees, so every spin makes at least two full turns before it
                // lands.
                degree = randomCircle.nextInt(3600) + 720;

                // Rotates about the centre of the wheel image itself.
                rotateAnimation = new RotateAnimation(degreeOld, degree, RotateAnimation.RELATIVE_TO_SELF,
                        0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                // Spins for 3.6 seconds, slowing down towards the end, and keeps the final angle
                // afterwards.
                rotateAnimation.setDuration(3600);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());

                rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Converts the landing angle into the wheel's own angle under the cursor.
                        // For example, degree 1000 leaves 280, so 80 is checked and falls in DRAW.
                        // A landing on an exact multiple of 360 passes 360, which matches no range
                        // and gives the empty try-again result.
                        String taskStringID = currentSector(360 - (degree % 360));


                        // Each branch shows the result and swaps the accept button's listener to
                        // the handler for that sector; the listener set here is what the next
                        // accept press runs.
                        if (taskStringID.equals("SAY")) {
                            relativeSecond.setVisibility(View.VISIBLE);
                            iconOfExam.setImageResource(R.drawable.mouth01);
                            TextOfExam.setText(getResources().getString(R.string.say));
                            sayTaskClicked();
                        } else if (taskStringID.equals("SHOW")) {
                            relativeSecond.setVisibility(View.VISIBLE);
                            iconOfExam.setImageResource(R.drawable.hand02);
                            TextOfExam.setText(getResources().getString(R.string.show));
                            showTaskClicked();
                        } else if (taskStringID.equals("DRAW")) {
                            relativeSecond.setVisibility(View.VISIBLE);
                            iconOfExam.setImageResource(R.drawable.pencil);
                            TextOfExam.setText(getResources().getString(R.string.draw));
                            drawTaskClicked();
                        } else if (taskStringID.equals("BONUS")) {
                            relativeSecond.setVisibility(View.VISIBLE);
                            iconOfExam.setImageResource(R.drawable.chest);
                            TextOfExam.setText(getResources().getString(R.string.bonus));
                            bonusTaskClicked();
                        } else if (taskStringID.equals("")) {
                            relativeSecond.setVisibility(View.VISIBLE);
                            TextOfExam.setText("TRY AGAIN");
                            tryAgainClicked();
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                // The result is handled in onAnimationEnd once the 3.6-second spin is over, not at
                // this point.
                wheelView.startAnimation(rotateAnimation);

                break;

            // Opens the wheel card. The button is disabled while an accepted task is running.
            case R.id.startWheel:
                cardViewWheel.setVisibility(View.VISIBLE);

                break;


        }
    }


    // Maps the wheel angle to the sector under the cursor
    private String currentSector(int degrees) {
        // Each range is tested on its own against float bounds, and the last match wins. For
        // integer input: 5–39 SHOW, 40–78 SAY, 79–117 DRAW, 118–156 BONUS, 157–195 SHOW, 196–235
        // SAY, 236–274 DRAW, 275–313 BONUS. The values 0–4 and 314–359 give the empty result.
        String text = "";

        if (degrees >= (FACTOR) && degrees < (FACTOR * 8)) {
            text = "SHOW";
        }

        if (degrees >= (FACTOR * 8) && degrees < (FACTOR * 16)) {
            text = "SAY";
        }

        if (degrees >= (FACTOR * 16) && degrees < (FACTOR * 24)) {
            text = "DRAW";
        }

        if (degrees >= (FACTOR * 24) && degrees < (FACTOR * 32)) {
            text = "BONUS";
        }

        if (degrees >= (FACTOR * 32) && degrees < (FACTOR * 40)) {
            text = "SHOW";
        }

        if (degrees >= (FACTOR * 40) && degrees < (FACTOR * 48)) {
            text = "SAY";
        }

        if (degrees >= (FACTOR * 48) && degrees < (FACTOR * 56)) {
            text = "DRAW";
        }

        if (degrees >= (FACTOR * 56) && degrees < (FACTOR * 64)) {
            text = "BONUS";
        }

        if (degrees >= (FACTOR * 64) && degrees < 360 ||
                degrees >= 0 && degrees < (FACTOR)) {
            text = "";
        }

        return text;
    }

    /**
     * Arms the accept button for a SHOW result. Accepting hides the wheel and the result panel,
     * opens the task card, locks the wheel button until the turn ends, enables the task button
     * with an animated background, switches to the in-game layout and draws the word.
     */
    public void showTaskClicked() {
        saveTheExamCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardViewWheel.setVisibility(View.INVISIBLE);
                relativeSecond.setVisibility(View.INVISIBLE);
                cardViewActivatedTask.setVisibility(View.VISIBLE);
                startWheel.setEnabled(false);

                actualExamButton.setEnabled(true);
                actualExamButton.setBackgroundResource(R.drawable.show_animation);

                // The cast needs the background resource set just above to be an animation
                // drawable; any other drawable type would throw here.
                AnimationDrawable drawable = (AnimationDrawable) actualExamButton.getBackground();
                drawable.start();

                // Switches to the in-game layout and rewires its success and failure labels for
                // this turn.
                initInGameLayout();
                setExamShow();
            }
        });
    }

    /**
     * Same accept steps as showTaskClicked, using the say animation and setExamSay.
     */
    public void sayTaskClicked() {
        saveTheExamCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardViewWheel.setVisibility(View.INVISIBLE);
                relativeSecond.setVisibility(View.INVISIBLE);
                cardViewActivatedTask.setVisibility(View.VISIBLE);
                actualExamButton.setEnabled(true);
                startWheel.setEnabled(false);
                actualExamButton.setBackgroundResource(R.drawable.say_animation);

                AnimationDrawable drawable = (AnimationDrawable) actualExamButton.getBackground();
                drawable.start();

                initInGameLayout();
                setExamSay();
            }
        });
    }

    /**
     * Same accept steps as showTaskClicked, using the draw animation and setExamDraw.
     */
    public void drawTaskClicked() {
        saveTheExamCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardViewWheel.setVisibility(View.INVISIBLE);
                relativeSecond.setVisibility(View.INVISIBLE);
                cardViewActivatedTask.setVisibility(View.VISIBLE);
                actualExamButton.setEnabled(true);
                startWheel.setEnabled(false);
                actualExamButton.setBackgroundResource(R.drawable.draw_animation);

                AnimationDrawable drawable = (AnimationDrawable) actualExamButton.getBackground();
                drawable.start();

                initInGameLayout();
                setExamDraw();
            }
        });
    }

    /**
     * Same accept steps as the other results, but the chest image stays still because no animation
     * is started on it.
     */
    public void bonusTaskClicked() {
        saveTheExamCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardViewWheel.setVisibility(View.INVISIBLE);
                relativeSecond.setVisibility(View.INVISIBLE);
                cardViewActivatedTask.setVisibility(View.VISIBLE);
                actualExamButton.setEnabled(true);

                actualExamButton.setBackgroundResource(R.drawable.chest);
                startWheel.setEnabled(false);
                initInGameLayout();
                setExamBonus();
            }
        });
    }

    /**
     * Accepting a try-again result opens no task and leaves the turn counter and the turn index
     * unchanged. It re-enables the wheel button so the same team spins again.
     */
    public void tryAgainClicked() {
        saveTheExamCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardViewWheel.setVisibility(View.INVISIBLE);
                relativeSecond.setVisibility(View.INVISIBLE);

                actualExamButton.setEnabled(false);
                // A plain colour replaces any animated background left from an earlier task.
                actualExamButton.setBackgroundColor(getResources().getColor(R.color.colorDecline));
                startWheel.setEnabled(true);
            }
        });
    }

    /**
     * Called after each success or failure. It re-reads the premium status, then shows the
     * interstitial if it has loaded and starts loading the next one.
     */
    private void showNotShowAd() {
        loadOfflinePremiumValue();
        if (isPremiumUser >= 70) {
            Log.d("TAG", "This user is premium user!");
        } else {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.loadAd(new AdRequest.Builder().build());
            } else {
                Log.d("TAG", "The Interstitial can not loaded yet!");
            }
        }
    }

    /**
     * Called on each accept and replaces both listeners, so only the latest pair is active. Both
     * handlers end the turn the same way and differ only in whether the current team scores.
     */
    public void initInGameLayout() {

        inGameLayout = findViewById(R.id.inGameLayout);
        inGameLayout.setVisibility(View.VISIBLE);
        constructorLayout.setVisibility(View.INVISIBLE);

        wellDoneText = findViewById(R.id.wellDoneText);
        notSuccessText = findViewById(R.id.notSuccessText);

        wellDoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startWheel.setEnabled(true);
                constructorLayout.setVisibility(View.VISIBLE);
                cardViewActivatedTask.setVisibility(View.INVISIBLE);
                inGameLayout.setVisibility(View.INVISIBLE);
                cardViewWheel.setVisibility(View.VISIBLE);
                actualExamButton.setEnabled(false);
                // Stops the running timer on its next tick. It also sends the next start press
                // down the resume branch, which reloads the full time saved by timeIsUp.
                isPaused = true;
                // Counts down the turns left; at zero this turn was the last one, and the game
                // ends.
                if(roundsGameValue != 0){
                    roundsGameValue--;
                }else {
                    // gameFinished only starts a timer whose ticks run after this handler returns,
                    // so the winner is picked with this turn's 50 points already added by
                    // playerSetter below.
                    gameFinished();
                }

                // Adds 50 to the team at the turn index, names the next team and advances the
                // index.
                playerSetter();
                // Resets the time display and saves the full turn length for the next resume.
                timeIsUp();
                showNotShowAd();

            }
        });
        // Failure path: the same reset and turn count as success, with no points awarded.
        notSuccessText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startWheel.setEnabled(true);
                isPaused = true;
                constructorLayout.setVisibility(View.VISIBLE);
                cardViewActivatedTask.setVisibility(View.INVISIBLE);
                inGameLayout.setVisibility(View.INVISIBLE);
                cardViewWheel.setVisibility(View.VISIBLE);
                actualExamButton.setEnabled(false);
                if(roundsGameValue != 0){
                    roundsGameValue--;
                }else {
                    gameFinished();
                }

                timeIsUp();
                // Advances the turn without awarding points.
                playerBadlySetter();
                showNotShowAd();
            }
        });
    }
    /**
     * Picks the winner's name from the score labels. With two teams a tie goes to team two,
     * because team one wins only with strictly more points. With three or four teams the first
     * team in A to D order holding the top score wins: A=B=100 with C=50 gives team one. With one
     * team, that team wins, and with playersID 0 no name is set.
     */
    private void setWinnerPlayer(){

       // Running maximums: the three-team case compares against the maximum over A to C, and the
       // four-team case against the maximum over A to D.
       int maxABPoint = Math.max(teamAPoint, teamBPoint);
       int maxABCPoint = Math.max(maxABPoint, teamCPoint);
       int maxABCDPoint = Math.max(maxABCPoint, teamDPoint);

        if (playersID == 1){
            winnerConstructor.setWinnerName(teamOneNameText.getText().toString());
        }else if (playersID == 2){

            if (teamBPoint < teamAPoint){

                winnerConstructor.setWinnerName(teamOneNameText.getText().toString());

            }else {

                winnerConstructor.setWinnerName(teamTwoNameText.getText().toString());

            }
        }else if (playersID == 3){

            if (maxABCPoint == teamAPoint){
                winnerConstructor.setWinnerName(teamOneNameText.getText().toString());
            }else if (maxABCPoint == teamBPoint){
                winnerConstructor.setWinnerName(teamTwoNameText.getText().toString());
            }else if (maxABCPoint == teamCPoint){
                winnerConstructor.setWinnerName(teamThreeNameText.getText().toString());
            }
        }else if (playersID == 4){
            if (maxABCDPoint == teamAPoint){
                winnerConstructor.setWinnerName(teamOneNameText.getText().toString());
            }else if (maxABCDPoint == teamBPoint){
                winnerConstructor.setWinnerName(teamTwoNameText.getText().toString());
            }else if (maxABCDPoint == teamCPoint){
                winnerConstructor.setWinnerName(teamThreeNameText.getText().toString());
            }else if (maxABCDPoint == teamDPoint){
                winnerConstructor.setWinnerName(teamFourNameText.getText().toString());
            }
        }
    }


    /**
     * This is a 3-second countdown that shows each remaining second as a toast and then opens the
     * winner dialog. setWinnerPlayer runs on every tick and gives the same result each time.
     */
    private void gameFinished() {
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                setWinnerPlayer();
                // Each tick shows the whole seconds left, rounded down, as a short toast.
                Toast.makeText(GameView.this, String.valueOf(millisUntilFinished / 1000), Toast.LENGTH_SHORT).show();
            }

            public void onFinish() {
                showWinnerDialog();
            }
        }.start();
    }

    /**
     * Builds a dialog announcing the name held in winnerConstructor. The dialog cannot be
     * cancelled and its close button is hidden, so the player must pick one of the two buttons.
     * btnGoBuy finishes and opens CenterMenuOfGame, while btnGoGame leads on to the next-game
     * menu.
     */
    public void showWinnerDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.winner_dialog_view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        CardView winnerDiaCard = dialog.findViewById(R.id.winner_dia_card);
        TextView conText = dialog.findViewById(R.id.conText);
        RelativeLayout relativeDialog = dialog.findViewById(R.id.relativeDialog);
        TextView winnerText = dialog.findViewById(R.id.winnerText);
        ImageView cakeImwOnDia = dialog.findViewById(R.id.cakeImwOnDia);
        RelativeLayout relativeDialogTwo = dialog.findViewById(R.id.relativeDialogTwo);
        Button closeBtnOnDia = dialog.findViewById(R.id.closeBtnOnDia);
        closeBtnOnDia.setVisibility(View.GONE);
        Button btnGoBuy = dialog.findViewById(R.id.btnGoBuy);
        btnGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                startActivity(new Intent(GameView.this, CenterMenuOfGame.class));
            }
        });
        Button btnGoGame = dialog.findViewById(R.id.btnGoGame);
        btnGoGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Premium players go straight to the main menu. Everyone else first waits 10
                // seconds behind the progress dialog and then reaches TrialMenuOfGame.
                loadOfflinePremiumValue();
                if (isPremiumUser >= 70) {
                    dialog.dismiss();
                    finish();
                    startActivity(new Intent(GameView.this, SimpleActivityMainMenu.class));

                } else {
                    dialog.dismiss();
                    progressDialog.show();
                    // This local variable hides the field of the same name, so the wait does not
                    // change the turn length.
                    long countDownValue = 10000;
                    new CountDownTimer(countDownValue, 1000) {
                        public void onTick(long millisUntilFinished) {
                            if (isHungarian){
                                // The message is replaced each second with the seconds still left
                                // in the wait.
                                progressDialog.setMessage("A következő játék indításáig: " + String.valueOf(millisUntilFinished / 1000) + " másodperc van hátra!");
                            }else {
                                progressDialog.setMessage("Before the next game you have to wait:  " + String.valueOf(millisUntilFinished / 1000) +
                                        " seconds");
                            }
                        }

                        public void onFinish() {
                            // Closes the progress dialog before finishing, then opens the trial
                            // menu.
                            progressDialog.cancel();
                            finish();
                            startActivity(new Intent(GameView.this, TrialMenuOfGame.class));
                        }
                    }.start();
                }
            }
        });

        // The name was set by setWinnerPlayer during the countdown that preceded this dialog.
        winnerText.setText(getResources().getString(R.string.winnerTeamText) + winnerConstructor.getWinnerName());

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();
    }

        /**
         * Reads the int stored under "userName". A value above 70 is added to isPremiumUser on
         * every call, so a stored 71 gives 71 after the first call and 142 after the second, and
         * both pass the checks for 70 or more. A stored value of 70 or less resets the field to 0.
         */
        private void loadOfflinePremiumValue(){
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            int savedIntSetting = prefs.getInt("userName", 0);

            if (savedIntSetting > 70){
                isPremiumUser += savedIntSetting;
            }else {
                isPremiumUser = 0;
            }

        }

        /**
         * Resets the time display to the full turn length and saves that length as "actualTime",
         * so the next resume starts a full turn. It also switches the buttons back to start and
         * hides the steal link. It does not stop a running timer; the callers set isPaused for
         * that, and onFinish runs only after the timer has already ended.
         */
        public void timeIsUp(){
        textOfTheTime.setText(String.valueOf(countDownValue/1000));
        saveActualTime("actualTime", countDownValue);

        timePauseButton.setVisibility(View.INVISIBLE);
        timeStartButton.setVisibility(View.VISIBLE);

        robberText.setVisibility(View.GONE);

    }

    /**
     * Credits the team at the turn index with 50, names the next team as the current one, and
     * advances the index with wraparound. With three teams, index 2 scores team three, names team
     * one, and sets the index to 0. With one team, team one scores and the index is not touched.
     */
    public void playerSetter(){
        if (playersID == 1){
            teamAPoint += 50;
            teamOnePointsText.setText(String.valueOf(teamAPoint));
            pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
            textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) + teamOneNameText.getText().toString());


        }else if (playersID == 2){
            // Two teams: index 0 scores team one and names team two next, while index 1 scores
            // team two and names team one.
            if (twoPlayersConstructor.getIdTeam() == 0){
                teamAPoint += 50;
                teamOnePointsText.setText(String.valueOf(teamAPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) + teamTwoNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(1);

            }else if (twoPlayersConstructor.getIdTeam() == 1){
                teamBPoint += 50;
                teamTwoPointsText.setText(String.valueOf(teamBPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamOneNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(0);
            }

        }else if (playersID == 3){
            // Three teams cycle through indices 0, 1 and 2.
            if (twoPlayersConstructor.getIdTeam() == 0){
                teamAPoint += 50;
                teamOnePointsText.setText(String.valueOf(teamAPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamTwoNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(1);
            }else if (twoPlayersConstructor.getIdTeam() == 1){
                teamBPoint += 50;
                teamTwoPointsText.setText(String.valueOf(teamBPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamThreeNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(2);
            }else if (twoPlayersConstructor.getIdTeam() == 2){
                teamCPoint += 50;
                teamThreePointsText.setText(String.valueOf(teamCPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) + teamOneNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(0);
            }
        }else if (playersID == 4){
            // Four teams cycle through indices 0 to 3; index 3 wraps back to team one.
            if (twoPlayersConstructor.getIdTeam() == 0){
                teamAPoint += 50;
                teamOnePointsText.setText(String.valueOf(teamAPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamTwoNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(1);
            }else if (twoPlayersConstructor.getIdTeam() == 1){
                teamBPoint += 50;
                teamTwoPointsText.setText(String.valueOf(teamBPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamThreeNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(2);
            }else if (twoPlayersConstructor.getIdTeam() == 2){
                teamCPoint += 50;
                teamThreePointsText.setText(String.valueOf(teamCPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) + teamFourNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(3);
            }else if (twoPlayersConstructor.getIdTeam() == 3){
                teamDPoint += 50;
                teamFourPointsText.setText(String.valueOf(teamDPoint));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamOneNameText.getText().toString());
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                twoPlayersConstructor.setIdTeam(0);
            }

        }
}

    /**
     * Works like playerSetter without awarding points. It refreshes the current team's score label
     * with its unchanged value, names the next team and advances the index. Steals use it as well,
     * so the team whose turn it was moves on without scoring.
     */
    public void playerBadlySetter(){
        if (playersID == 1){

            teamOnePointsText.setText(String.valueOf(teamAPoint));
            textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamOneNameText.getText().toString());
            pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));

        }else if (playersID == 2){
            if (twoPlayersConstructor.getIdTeam() == 0){

                teamOnePointsText.setText(String.valueOf(teamAPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamTwoNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(1);

            }else if (twoPlayersConstructor.getIdTeam() == 1){

                teamTwoPointsText.setText(String.valueOf(teamBPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamOneNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(0);
            }

        }else if (playersID == 3){
            if (twoPlayersConstructor.getIdTeam() == 0){

                teamOnePointsText.setText(String.valueOf(teamAPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamTwoNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(1);
            }else if (twoPlayersConstructor.getIdTeam() == 1){

                teamTwoPointsText.setText(String.valueOf(teamBPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamThreeNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(2);
            }else if (twoPlayersConstructor.getIdTeam() == 2){

                teamThreePointsText.setText(String.valueOf(teamCPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamOneNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(0);
            }
        }else if (playersID == 4){
            if (twoPlayersConstructor.getIdTeam() == 0){

                teamOnePointsText.setText(String.valueOf(teamAPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamTwoNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(1);
            }else if (twoPlayersConstructor.getIdTeam() == 1){

                teamTwoPointsText.setText(String.valueOf(teamBPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamThreeNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(2);
            }else if (twoPlayersConstructor.getIdTeam() == 2){

                teamThreePointsText.setText(String.valueOf(teamCPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamFourNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(3);
            }else if (twoPlayersConstructor.getIdTeam() == 3){

                teamFourPointsText.setText(String.valueOf(teamDPoint));
                pointsOfTheTeam.setText(getResources().getString(R.string.earnPointText));
                textOfTheTeam.setText(getResources().getString(R.string.actualTeamTv) +  teamOneNameText.getText().toString());
                twoPlayersConstructor.setIdTeam(0);
            }
        }
    }

        /**
         * Moves the turn index one step forward with wraparound, as the setters do. With two teams,
         * any index of 1 or more goes back to 0.
         * With one team, nothing changes.
         */
        public void setStepByStepHelper(){
            if (playersID == 2){
                if (twoPlayersConstructor.getIdTeam() == 0){
                    twoPlayersConstructor.setIdTeam(1);
                }else if (twoPlayersConstructor.getIdTeam() >= 1){
                    twoPlayersConstructor.setIdTeam(0);
                }
            }else if (playersID == 3){
                if (twoPlayersConstructor.getIdTeam() == 0){
                    twoPlayersConstructor.setIdTeam(1);
                }else if (twoPlayersConstructor.getIdTeam() == 1){
                    twoPlayersConstructor.setIdTeam(2);
                }else if (twoPlayersConstructor.getIdTeam() == 2){
                    twoPlayersConstructor.setIdTeam(0);
                }
            }else if (playersID == 4){
                if (twoPlayersConstructor.getIdTeam() == 0){
                    twoPlayersConstructor.setIdTeam(1);
                }else if (twoPlayersConstructor.getIdTeam() == 1){
                    twoPlayersConstructor.setIdTeam(2);
                }else if (twoPlayersConstructor.getIdTeam() == 2){
                    twoPlayersConstructor.setIdTeam(3);
                }else if (twoPlayersConstructor.getIdTeam() == 3){
                    twoPlayersConstructor.setIdTeam(0);
                }
            }
        }

        /**
         * Ends the turn in favour of team one after a steal. It applies the same reset and turn
         * count as a failed turn, adds 50 to team one, closes the steal panel and passes the turn
         * on. Any listed team, including the one whose turn it is, can be credited this way.
         */
        public void setATeamStolen(){

                startWheel.setEnabled(true);
                isPaused = true;
                constructorLayout.setVisibility(View.VISIBLE);
                cardViewActivatedTask.setVisibility(View.INVISIBLE);
                inGameLayout.setVisibility(View.INVISIBLE);
                cardViewWheel.setVisibility(View.VISIBLE);
                actualExamButton.setEnabled(false);

            // A steal on the last turn ends the game, just as a success or a failure does.
            if(roundsGameValue != 0){
                roundsGameValue--;
            }else {
                gameFinished();
            }

            // The points are added before playerBadlySetter runs, so any score label it refreshes
            // already shows the new total.
            teamAPoint += 50;
            teamOnePointsText.setText(String.valueOf(teamAPoint));

            robberView.setVisibility(View.GONE);
            playerBadlySetter();
            timeIsUp();

        }
    /**
     * Same steps as setATeamStolen, crediting team two.
     */
    public void setBTeamStolen(){

        startWheel.setEnabled(true);
        isPaused = true;
        constructorLayout.setVisibility(View.VISIBLE);
        cardViewActivatedTask.setVisibility(View.INVISIBLE);
        inGameLayout.setVisibility(View.INVISIBLE);
        cardViewWheel.setVisibility(View.VISIBLE);
        actualExamButton.setEnabled(false);

        if(roundsGameValue != 0){
            roundsGameValue--;
        }else {
            gameFinished();
        }

        teamBPoint += 50;
        teamTwoPointsText.setText(String.valueOf(teamBPoint));

        robberView.setVisibility(View.GONE);
        playerBadlySetter();
        timeIsUp();

    }
    /**
     * Same steps as setATeamStolen, crediting team three.
     */
    public void setCTeamStolen(){

        startWheel.setEnabled(true);
        isPaused = true;
        constructorLayout.setVisibility(View.VISIBLE);
        cardViewActivatedTask.setVisibility(View.INVISIBLE);
        inGameLayout.setVisibility(View.INVISIBLE);
        cardViewWheel.setVisibility(View.VISIBLE);
        actualExamButton.setEnabled(false);

        if(roundsGameValue != 0){
            roundsGameValue--;
        }else {
            gameFinished();
        }

        teamCPoint += 50;
        teamThreePointsText.setText(String.valueOf(teamCPoint));

        robberView.setVisibility(View.GONE);
        playerBadlySetter();
        timeIsUp();
    }
    /**
     * Same steps as setATeamStolen, crediting team four.
     */
    public void setDTeamStolen(){

        startWheel.setEnabled(true);
        isPaused = true;
        constructorLayout.setVisibility(View.VISIBLE);
        cardViewActivatedTask.setVisibility(View.INVISIBLE);
        inGameLayout.setVisibility(View.INVISIBLE);
        cardViewWheel.setVisibility(View.VISIBLE);
        actualExamButton.setEnabled(false);

        if(roundsGameValue != 0){
            roundsGameValue--;
        }else {
            gameFinished();
        }

        teamDPoint += 50;
        teamFourPointsText.setText(String.valueOf(teamDPoint));

        robberView.setVisibility(View.GONE);
        playerBadlySetter();
        timeIsUp();
    }

    /**
     * Shows one steal label for each playing team, the first playersID of A to D, hides the rest,
     * and points each visible label at its team's steal method. Listeners are set again each time
     * the panel opens; with playersID 0 no label is changed.
     */
    public void setStealButton(){
        if (playersID == 1){
            teamARobberText.setVisibility(View.VISIBLE);
            teamARobberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                setATeamStolen();
                }
            });
            teamBRobberText.setVisibility(View.GONE);
            teamCRobberText.setVisibility(View.GONE);
            teamDRobberText.setVisibility(View.GONE);
        }else if (playersID == 2){
            teamARobberText.setVisibility(View.VISIBLE);
            teamARobberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setATeamStolen();
                }
            });
            teamBRobberText.setVisibility(View.VISIBLE);
            teamBRobberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBTeamStolen();
                }
            });
            teamCRobberText.setVisibility(View.GONE);
            teamDRobberText.setVisibility(View.GONE);
        }else if (playersID == 3){
            teamARobberText.setVisibility(View.VISIBLE);
            teamARobberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setATeamStolen();
                }
            });
            teamBRobberText.setVisibility(View.VISIBLE);
            teamBRobberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBTeamStolen();
                }
            });
            teamCRobberText.setVisibility(View.VISIBLE);
            teamCRobberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCTeamStolen();
                }
            });
            teamDRobberText.setVisibility(View.GONE);
        }else if (playersID == 4){
            teamARobberText.setVisibility(View.VISIBLE);
            teamARobberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setATeamStolen();
                }
            });
            teamBRobberText.setVisibility(View.VISIBLE);
            teamBRobberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBTeamStolen();
                }
            });
            teamCRobberText.setVisibility(View.VISIBLE);
            teamCRobberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCTeamStolen();
                }
            });
            teamDRobberText.setVisibility(View.VISIBLE);
            teamDRobberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDTeamStolen();
                }
            });

        }
    }


    /**
     * Draws a word from the list for the device language. The loop draws two different indices and
     * sets the label each time, so the card ends on the second draw; a new Random is created for
     * each draw. Each list has far more than two entries, so the redraw loop always ends.
     */
    private void setExamShow() {

        if(isHungarian) {
            List<Integer> setNames = new ArrayList<Integer>();
            for (int i = 0; i < 2; i++) {
                int x;
                do {
                    Random r = new Random();
                    x = r.nextInt(examsArray.length);
                } while (setNames.contains(x));
                setNames.add(x);
                TextOfTheExam.setText(examsArray[x]);
            }
        }else if (!isHungarian){
            List<Integer> setNamesEn = new ArrayList<Integer>();
            for (int i = 0; i < 2; i++) {
                int x;
                do {
                    Random r = new Random();
                    x = r.nextInt(examsArrayEnglish.length);
                } while (setNamesEn.contains(x));
                setNamesEn.add(x);
                TextOfTheExam.setText(examsArrayEnglish[x]);
            }
        }
    }

    /**
     * Same draw as setExamShow, used for the SAY result.
     */
    private void setExamSay() {

        if(isHungarian) {
            List<Integer> setNames = new ArrayList<Integer>();
            for (int i = 0; i < 2; i++) {
                int x;
                do {
                    Random r = new Random();
                    x = r.nextInt(examsArray.length);
                } while (setNames.contains(x));
                setNames.add(x);
                TextOfTheExam.setText(examsArray[x]);

            }
        }else if (!isHungarian){
            List<Integer>  setNamesEn = new ArrayList<Integer>();
            for (int i = 0; i < 2; i++) {
                int x;
                do {
                    Random r = new Random();
                    x = r.nextInt(examsArrayEnglish.length);
                } while (setNamesEn.contains(x));
                setNamesEn.add(x);
                TextOfTheExam.setText(examsArrayEnglish[x]);

            }
        }
    }

    /**
     * Same draw as setExamShow, used for the DRAW result.
     */
    private void setExamDraw() {

        if(isHungarian) {
            List<Integer>  setNames = new ArrayList<Integer>();
            for (int i = 0; i < 2; i++) {
                int x;
                do {
                    Random r = new Random();
                    x = r.nextInt(examsArray.length);
                } while (setNames.contains(x));
                setNames.add(x);
                TextOfTheExam.setText(examsArray[x]);

            }
        }else if (!isHungarian){
            List<Integer>  setNamesEn = new ArrayList<Integer>();
            for (int i = 0; i < 2; i++) {
                int x;
                do {
                    Random r = new Random();
                    x = r.nextInt(examsArrayEnglish.length);
                } while (setNamesEn.contains(x));
                setNamesEn.add(x);
                TextOfTheExam.setText(examsArrayEnglish[x]);

            }
        }
    }

    /**
     * Same draw as setExamShow, used for the BONUS result.
     */
    private void setExamBonus() {

        if(isHungarian) {
            List<Integer>  setNames = new ArrayList<Integer>();
            for (int i = 0; i < 2; i++) {
                int x;
                do {
                    Random r = new Random();
                    x = r.nextInt(examsArray.length);
                } while (setNames.contains(x));
                setNames.add(x);
                TextOfTheExam.setText(examsArray[x]);

            }
        }else if (!isHungarian){
            List<Integer>  setNamesEn = new ArrayList<Integer>();
            for (int i = 0; i < 2; i++) {
                int x;
                do {
                    Random r = new Random();
                    x = r.nextInt(examsArrayEnglish.length);
                } while (setNamesEn.contains(x));
                setNamesEn.add(x);
                TextOfTheExam.setText(examsArrayEnglish[x]);

            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the turn timer so that its callbacks no longer update views or play the sound
        // once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Replaces the default back action with a confirm dialog built from the winner layout, with
     * the winner text and image hidden. super is not called, so pressing back never closes the
     * screen by itself. Unlike the winner dialog, this one can be cancelled by back or by touching
     * outside it.
     */
    @Override
    public void onBackPressed() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.winner_dialog_view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        CardView winnerDiaCard = dialog.findViewById(R.id.winner_dia_card);
        TextView conText = dialog.findViewById(R.id.conText);
        RelativeLayout relativeDialog = dialog.findViewById(R.id.relativeDialog);
        TextView winnerText = dialog.findViewById(R.id.winnerText);
        winnerText.setVisibility(View.GONE);
        ImageView cakeImwOnDia = dialog.findViewById(R.id.cakeImwOnDia);
        cakeImwOnDia.setVisibility(View.GONE);
        RelativeLayout relativeDialogTwo = dialog.findViewById(R.id.relativeDialogTwo);
        Button btnGoBuy = dialog.findViewById(R.id.btnGoBuy);
        Button btnGoGame = dialog.findViewById(R.id.btnGoGame);
        Button closeBtnOnDia = dialog.findViewById(R.id.closeBtnOnDia);
        // Reuses the winner layout's buttons: btnGoGame is relabelled as exit, and the close
        // button simply dismisses the dialog.
        conText.setText(R.string.backDiaText);
        btnGoGame.setText(R.string.exitValue);
        closeBtnOnDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // Finishes after a one-second timer once the dialog is dismissed, then opens
                // CenterMenuOfGame; the tick does nothing.
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }
                    public void onFinish() {
                        finish();
                        startActivity(new Intent(GameView.this, CenterMenuOfGame.class));
                    }
                }.start();

            }
        });
        btnGoGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // Exit finishes this screen after one second without opening another.
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        finish();
                    }
                }.start();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Writes a long under the given key in the default preferences; the callers shown always pass
     * "actualTime". commit writes the value synchronously before returning.
     */
    public void saveActualTime(String key, long timeRemaining){
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putLong(key, timeRemaining);
        editor.commit();
        editor.apply();
    }
    /**
     * Restores timeRemaining from "actualTime". A stored value under 1 ms, or a missing key, falls
     * back to the full countDownValue.
     */
    public void loadActualTime(){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        long savedTime = prefs.getLong("actualTime", 0);
        if(savedTime >= 1) {
            timeRemaining = savedTime;
        }else{
            timeRemaining = countDownValue;
        }
    }

    /**
     * Word list used on devices that are not Hungarian, indexed through r.nextInt(length) in the
     * setExam methods. Most entries carry a newline before and after the word, which puts a blank
     * line above and below it on the task card.
     */
    final String examsArrayEnglish[] = new String[]{
            "\nBrain Tumor\n", "\nBedpan\n", "\nAcupuncture\n", "\nAquarium\n", "\nTunnel\n", "\nZoo\n",
            "\napple tree\n", "\nApple pie\n", "\nAntichrist\n", "\nlaburnum\n", "\nTable tennis\n",
            "\nCots\n", "\nmustache Comb\n", "\nboots List\n", "\nChicken pox\n", "\nJar\n", "\nvolvulus\n",
            "\nLeper\n", "\npetrol\n", "\nClown\n", "\nBarber\n", "\nBrothel\n", "\nrunlet\n", "\nWine cellar\n",
            "\nHand blender\n", "\ncrash helmet\n", "\nBundled bread\n", "\nReflecting dulcimer\n", "\nFamily tree\n", "\nScrewdriver\n",
            "\nStove\n", "\nmischief-maker\n", "\nscoundrel\n", "\nChocolate balls\n", "\nDisco light\n",
            "\nPig slaughter\n", "\nDrumstick\n", "\ntobacco leaf\n", "\nblowout\n", "\nOne way road\n",
            "\nNightstand\n", "\nFlashlight\n", "\npresidential\n", "\nShock protection\n", "\nBough\n", "\nfreezing point\n",
            "\nFakir\n", "\nfilm actor\n", "\nwaybill\n", "\ncurtain\n", "\nhaulm\n", "\nGuitar string\n",
            "\nmind-reading\n", "\nBig Dipper\n", "\nrubber Ball\n", "\nCrossing on foot\n", "\nwool Carpet\n",
            "\nchild's play\n", "\nParental Control\n", "\nroot canal treatment\n", "\nshipwrecked\n",
            "\nSpeaker\n", "\nAudiobook\n", "\nconcert\n", "\nswan Song\n", "\nSeven headed dragon\n",
            "\nself-control\n", "\nFishing rod\n", "\nmeatball\n", "\nPrayer book\n", "\nNeedle\n",
            "\nPassword\n", "\nRight hand rule\n", "\nhouse of cards\n", "\ndisaster Movie\n", "\nCoffee bean\n", "\nToaster\n",
            "\nBicycle storage\n", "\nsnake Venom\n", "\nspeedometer\n", "\nPub Furniture\n", "\ncan-opener\n", "\nkitchen Language\n",
            "\ncoffin nails\n", "\nskating-rink\n", "\nFog Lights\n", "\nspending money\n", "\nPetroleum\n",
            "\nroundabout\n", "\nRock salt\n", "\npublic enemy\n", "\nkey ring\n", "\nCultural shock\n",
            "\nresearch Group\n", "\nPadlock\n", "\nchain Oil\n", "\nVisibility vest\n", "\ndisc-jockey\n", "\nmole cricket\n",
            "\ncat's Eye\n", "\nFloating island\n", "\npig Tail\n", "\nMartian\n", "\nBreast implant\n",
            "\nMasterpiece\n", "\nWinnie the Pooh\n", "\nhazelnut shells\n", "\nbassinet\n",
            "\nWorking class\n", "\nbelt\n", "\nHearing aid\n", "\nSunflower\n", "\nOn all fours\n", "\nsaliva Bubble\n",
            "\nsaliva Dumplings\n", "\nrabbit Tail\n", "\noil radiator\n", "\nlion tamer\n", "\nCountry House\n",
            "\nwren\n", "\nself-criticism\n", "\nOld woman\n", "\nPope's Eye\n", "\nzany\n", "\nShepherd dog\n",
            "\nPing pong table\n", "\nPotato casserole\n", "\nAirport\n", "\nfoxhole\n", "\nDamaged car\n", "\nragdoll\n",
            "\nflasket\n", "\ngear shift\n", "\nCocoon\n", "\nSilkworm\n", "\nTibia\n", "\ngrave-digger\n",
            "\nTombstone\n", "\nSalt mine\n", "\nCook\n", "\ndonkey Milk\n", "\naccount block\n", "\nNumerology\n",
            "\nwindcheater\n", "\nvalve Cap\n", "\nCarbon dioxide\n", "\nadventurer\n", "\norgan trafficking\n", "\ncigarette lighter\n",
            "\nDiving Bell\n", "\nroom Campinas\n", "\nslave Fate\n", "\nclamp Connection\n", "\nText Box\n", "\ncamp fire\n",
            "\nsavings Flame\n", "\nTelescope\n", "\nWhipped cream\n", "\nSanta\n", "\negg cup\n", "\nCod\n",
            "\nTricycle\n", "\nFried egg\n", "\nFirewood\n", "\nfire-eater\n", "\ncorn\n", "\nBouncing castle\n",
            "\nmanager\n", "\nSpacecraft\n", "\nTonnage\n", "\nHammer drill\n", "\nglass Tiger\n", "\nVampire Tooth\n",
            "\nwork box\n", "\nSuppository\n", "\nTenderloin\n", "\nWorld Wild\n", "\nthunderbolt\n", "\nbulb\n",
            "\nPlayback\n", "\nWater bikes\n", "\nwater polo\n", "\nwater repellent\n", "\nCatcher in the Rye\n", "\nworkbook\n",
            "\nbird's Nest\n", "\nPotted flower\n", "\nReindeer sleigh\n",
            "\nHaste makes waste.\n", "\nCuriosity killed the cat.\n", "\nEnough is enough.\n",
            "\nTomorrow never comes.\n", "\nDon’t fall into your own trap.\n"
    };
    /**
     * Word list used on Hungarian devices, drawn the same way. It has its own length, and its
     * entries do not correspond to the English list by index.
     */
    final String examsArray[] = new String[]{
            "\nÁdámcsutka \n", "\nÁdámkosztüm\n", "\nAgydaganat\n", "\nÁgytál\n", "\nAkupunktúra\n", "\nAkvárium \n",
            "\nAlagút\n", "\nÁllatkert\n", "\nAlmafa\n", "\nAlmás pite\n", "\nAntikrisztus\n", "\nAranyeső\n",
            "\nAsztalitenisz\n", "\nBabaágy\n", "\nBajuszfésű\n", "\nBakancslista\n", "\nBakkecske\n", "\nBanyakemence\n",
            "\nBárányhimlő\n", "\nBefőttesüveg\n", "\nBélcsavarodás\n", "\nBélpoklos\n", "\nBenzingőz\n", "\nBohóc\n",
            "\nBorbély\n", "\nBordélyház\n", "\nBoroshordó\n", "\nBorospince\n", "\nBotmixer\n", "\nBukósisak\n",
            "\nBundás kenyér\n", "\nCimbalomverő\n", "\nCsaládfa\n", "\nCsaládfa\n", "\nCsavarhúzó\n", "\nCserépkályha\n",
            "\nCsínytevő\n", "\nCsipkerózsika\n", "\nCsirkefarhát\n", "\nCsirkefogó\n", "\nCsoki golyó\n", "\nDiszkó fény\n",
            "\nDisznóvágás\n", "\nDobostorta\n", "\nDobverő\n", "\nDohánylevél\n", "\nDurrdefekt\n", "\nEgyirányú utca\n",
            "\nÉjjeli szekrény\n", "\nElemlámpa\n", "\nElnökválasztás\n", "\nÉrintésvédelem\n", "\nFaág\n", "\nFagyáspont\n",
            "\nFakír\n", "\nFilmszínész\n", "\nFogához veri a garast\n", "\nFuvarlevél\n", "\nFüggönykarnis\n", "\nFűszál\n",
            "\nGitárhúr\n", "\nGondolatolvasás\n", "\nGöncölszekér\n", "\nGumibogyószörp\n", "\nGumilabda\n",
            "\nGyalogátkelőhely\n", "\nGyapjúszőnyeg\n", "\nGyerekjáték\n", "\nGyerekzár\n", "\nGyökérkezelés\n", "\nHaja szála sem görbül\n",
            "\nHajótörött\n", "\nHangfal\n", "\nHangos könyv\n", "\nHangverseny\n", "\nHattyúdal\n", "\nHétfejű sárkány\n",
            "\nHidegvér\n", "\nHorgászbot\n", "\nHullámsír\n", "\nHúsgombóc\n", "\nImakönyv\n", "\nInjekcióstű\n", "\nJelszó\n",
            "\nJobbkézszabály\n", "\nKártyavár\n", "\nKatasztrófafilm\n", "\nKávébab\n", "\nKenyérpirító\n", "\nKenyérpirító\n",
            "\nKerékpártároló\n", "\nKígyóméreg\n", "\nKilométeróra\n", "\nKocsmabútor\n", "\nKonzervnyitó\n",
            "\nKonyhanyelv\n", "\nKoporsószeg\n", "\nKorcsolyapálya\n", "\nKödlámpa\n", "\nKöltőpénz\n", "\nKönyökén jön ki\n",
            "\nKőolaj\n", "\nKörforgalom\n", "\nKősó\n", "\nKözellenség\n", "\nKulcstartó\n", "\nKulturális sokk\n", "\nKutatócsoport\n",
            "\nKürtőskalács\n", "\nLakat\n", "\nLáncolaj\n", "\nLáthatósági mellény\n", "\nLemezlovas\n", "\nLótetű\n", "\nMacskaszem\n",
            "\nMadártej\n", "\nMalacfarok\n", "\nMarslakó\n", "\nMellimplantátum\n",
            "\nMestermű\n", "\nMicimackó\n", "\nMogyoróhéj\n", "\nMózeskosár\n",
            "\nMunkásosztály\n", "\nNadrágszíj\n", "\nNagyothalló készülék\n", "\nNapraforgó\n", "\nNégykézláb\n",
            "\nNem látja a fától az erdőt\n", "\nNyálbuborék\n", "\nNyálgombóc\n", "\nNyúlfarok\n", "\nOlajradiátor\n",
            "\nOroszlánszelídítő\n", "\nOrszágház\n", "\nÖkörszem\n", "\nÖnkritika\n", "\nÖregasszony\n", "\nÖsszeakad a bajuszuk\n",
            "\nPápaszem\n", "\nPaprikajancsi\n", "\nPásztorkutya\n", "\nPingpongasztal\n", "\nPótgumi\n", "\nRakott krumpli\n",
            "\nRepülőtér\n", "\nRetekláda\n", "\nRókalyuk\n", "\nRokkant kocsi\n", "\nRongybaba\n", "\nRuháskosár\n",
            "\nSatufék\n", "\nSebességváltó\n", "\nSelyemgubó\n", "\nSelyemhernyó\n", "\nSípcsont\n", "\nSírásó\n", "\nSírkő \n", "\nSóbánya\n",
            "\nSzakács\n", "\nSzamártej\n", "\nSzámlatömb\n", "\nSzámmisztika\n", "\nSzéldzseki\n", "\nSzelepsapka\n",
            "\nSzéndioxid\n", "\nSzerencsevadász\n", "\nSzervkereskedelem\n", "\nSzivargyújtó\n", "\nSzkafander\n", "\nSzobainas\n",
            "\nSzolgasors\n", "\nSzorítókötés\n", "\nSzövegláda\n", "\nTábortűz\n",
            "\nTakarékláng\n", "\nTávcső\n", "\nTejszínhab\n", "\nTélapó\n", "\nTojástartó\n", "\nTöbb szem többet lát\n",
            "\nTőkehal\n", "\nTökfödő\n", "\nTricikli\n", "\nTükörtojás\n", "\nTűzifa\n",
            "\nTűznyelő\n", "\nTyúkszem\n", "\nUgráló vár (\n", "\nÜgyvezető\n", "\nŰrhajó\n",
            "\nŰrtartalom\n", "\nÜtve fúró\n", "\nÜvegtigris\n", "\nVámpírfog\n", "\nVarródoboz\n", "\nVégbélkúp\n",
            "\nVesepecsenye\n", "\nVilágháború\n", "\nVillámcsapás\n", "\nVillanykörte\n", "\nVisszajátszás\n",
            "\nVizi bicikli\n", "\nVízipóló\n", "\nVíztaszító\n", "\nZabhegyező\n",
            "A lónak négy lába van, mégis megbotlik", "\nMunkafüzet\n",
            "\nMadárfészek\n", "\nCserepes virág\n", "\nRénszarvas szán\n", "\nGitárpengető\n"
    };
}
