package com.game.esports.WarAdda.model;

/**
 * One player's result in a finished match; rank is the finishing place ("1" is the winner).
 */
public class Winner_Model {
    private String username;
    private String kill;
    private String prize;
    private String rank;

    public String getUsername() {
        return username;
    }

    public String getKill() {
        return kill;
    }

    public String getPrize() {
        return prize;
    }

    public String getRank() {
        return rank;
    }
}
