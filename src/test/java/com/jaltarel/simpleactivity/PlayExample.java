package com.jaltarel.simpleactivity;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltarel.simpleactivity.mainItems.GameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: does the host's part under Robolectric. It opens the launcher menu, types
 * the team names given as -Dteams=Red,Blue, presses start, opens the GameView that this started
 * and prints the texts that the game screen shows, with its score card opened.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayExample {

    @Test
    public void play() {
        CenterMenuOfGame menu = Robolectric.buildActivity(CenterMenuOfGame.class).setup().get();
        int[] fields = {R.id.teamAEdit, R.id.teamBEdit, R.id.teamCEdit, R.id.teamDEdit};
        String[] teams = System.getProperty("teams", "Red,Blue").split(",");
        for (int i = 0; i < teams.length && i < fields.length; i++) {
            ((EditText) menu.findViewById(fields[i])).setText(teams[i]);
        }
        shadowOf((View) menu.findViewById(R.id.startGameButton)).checkedPerformClick();

        GameView game = Robolectric.buildActivity(GameView.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        shadowOf((View) game.findViewById(R.id.actualPointsButton)).checkedPerformClick();
        print(game.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
