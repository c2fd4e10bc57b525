/*
 * Drives the menu under Robolectric and checks what it stores and launches. start fills only the
 * team A and team C fields plus rounds and seconds, clicks start, checks that the menu is
 * finishing and returns the intent it started. The test checks that names are packed into
 * consecutive keys, that seconds become milliseconds, and that the intent opens a GameView showing
 * those settings; a second run with empty number fields stores 0.
 */
package com.jaltarel.simpleactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltarel.simpleactivity.mainItems.GameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CenterMenuOfGameTest {

    /**
     * Team B and D fields stay empty, so a name in C must move up to teamB.
     */
    private static Intent start(String teamA, String teamC, String rounds, String seconds) {
        CenterMenuOfGame menu = Robolectric.buildActivity(CenterMenuOfGame.class).setup().get();
        ((EditText) menu.findViewById(R.id.teamAEdit)).setText(teamA);
        ((EditText) menu.findViewById(R.id.teamCEdit)).setText(teamC);
        ((EditText) menu.findViewById(R.id.roundsEdit)).setText(rounds);
        ((EditText) menu.findViewById(R.id.timeEdit)).setText(seconds);
        shadowOf((View) menu.findViewById(R.id.startGameButton)).checkedPerformClick();
        // The menu calls finish before startActivity, so it is finishing by the time the intent is
        // read.
        assertTrue(menu.isFinishing());
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void startStoresTheNamedTeamsInOrderAndOpensTheGame() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // A stale value is seeded so the later "" check proves the key is overwritten, not merely
        // left unset.
        prefs.edit().putString("teamC", "Former").commit();
        Intent next = start("Red", "Green", "2", "45");
        assertEquals("Green", prefs.getString("teamB", null));
        assertEquals("", prefs.getString("teamC", null));
        assertEquals(2, prefs.getInt("roundsValue", -1));
        // 45 seconds times 1000 gives 45000 ms.
        assertEquals(45000L, prefs.getLong("timeValue", -1));

        GameView game = Robolectric.buildActivity(GameView.class, next).setup().get();
        assertEquals("Green", ((TextView) game.findViewById(R.id.teamTwoNameText)).getText().toString());
        // Only two names were stored, so the third score puppet stays hidden.
        assertEquals(View.INVISIBLE, game.findViewById(R.id.scorePuppetThree).getVisibility());
        assertEquals("45", ((TextView) game.findViewById(R.id.textOfTheTime)).getText().toString());

        // Empty rounds and time fields take the 0 branch of readNumber.
        start("Red", "", "", "");
        assertEquals(0, prefs.getInt("roundsValue", -1));
        assertEquals(0L, prefs.getLong("timeValue", -1));
    }
}
