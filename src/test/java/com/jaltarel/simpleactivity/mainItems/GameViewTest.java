package com.jaltarel.simpleactivity.mainItems;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.jaltarel.simpleactivity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

    @Test
    public void showsTheNamedTeams() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("teamA", "Red").putString("teamB", "Blue").commit();
        GameView game = Robolectric.buildActivity(GameView.class).setup().get();
        assertEquals("Red", ((TextView) game.findViewById(R.id.teamOneNameText)).getText().toString());
        assertEquals("Blue", ((TextView) game.findViewById(R.id.teamTwoNameText)).getText().toString());
        assertEquals("Playing team: Red", ((TextView) game.findViewById(R.id.textOfTheTeam)).getText().toString());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.scorePuppetThree).getVisibility());
    }
}
