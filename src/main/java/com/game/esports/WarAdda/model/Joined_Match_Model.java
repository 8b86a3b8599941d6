package com.game.esports.WarAdda.model;

/**
 * One joined player of a match, as match/users/store stores it; slot_no is the team, position
 * its place ("A" to "D").
 */
public class Joined_Match_Model {
    private long matchid;
    private String email;
    private String username;
    private String game_userId;
    private String name;
    private String gamename;
    private String playerStatus;
    private String kill;
    private String prize;
    private String totalPay;
    private long userId;
    private String joinedBy;
    private int slot_no;
    private String position;

    public String getUsername() {
        return username;
    }

    public int getSlot_no() {
        return slot_no;
    }

    public String getPosition() {
        return position;
    }
}
