package com.jaltarel.simpleactivity.mainItems;

/**
 * Holds the 0-based index of the team that plays.
 */
public class TwoPlayersConstructor {

    private int idTeam = 0;

    public int getIdTeam() {
        return idTeam;
    }

    public void setIdTeam(int idTeam) {
        this.idTeam = idTeam;
    }
}
