package com.jaltarel.simpleactivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.jaltarel.simpleactivity.mainItems.GameView;

/**
 * The launcher: a form that stores the settings GameView reads, then opens the game. The names
 * given go in field order to teamA, teamB and on; the keys past the last name are stored empty.
 * An empty number field stores 0, which GameView reads as its default.
 */
public class CenterMenuOfGame extends AppCompatActivity implements View.OnClickListener {

    private static final String[] TEAM_KEYS = {"teamA", "teamB", "teamC", "teamD"};
    private static final int[] TEAM_FIELDS = {R.id.teamAEdit, R.id.teamBEdit, R.id.teamCEdit, R.id.teamDEdit};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_menu_of_game);
        findViewById(R.id.startGameButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        int teams = 0;
        for (int field : TEAM_FIELDS) {
            String name = ((EditText) findViewById(field)).getText().toString();
            if (!name.equals("")) {
                editor.putString(TEAM_KEYS[teams++], name);
            }
        }
        while (teams < TEAM_KEYS.length) {
            editor.putString(TEAM_KEYS[teams++], "");
        }
        editor.putInt("roundsValue", readNumber(R.id.roundsEdit));
        editor.putLong("timeValue", readNumber(R.id.timeEdit) * 1000L);
        editor.commit();

        finish();
        startActivity(new Intent(this, GameView.class));
    }

    private int readNumber(int field) {
        String text = ((EditText) findViewById(field)).getText().toString();
        return text.equals("") ? 0 : Integer.parseInt(text);
    }
}
