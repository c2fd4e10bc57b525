package com.jaltarel.simpleactivity.mainItems;

/**
 * Holds the name of the team that won the game.
 */
public class WinnerConstructor {

    private String winnerName;

    public String getWinnerName() {
        return winnerName;
    }

    public void setWinnerName(String winnerName) {
        this.winnerName = winnerName;
    }
}
