/*
 * Holds one match's identity, schedule, map, team and match type, player counts, fees, prizes,
 * image, status, join code and room credentials, mostly as strings. Getters expose every field.
 * Only matchCode and totalPlayerJoined can be changed after creation, and copyFrom lets a subclass
 * take over all nineteen values of another match at once.
 */
package com.game.esports.WarAdda.model;

/**
 * A match as the backend lists it; matchCode ("joined" / "not_joined") and totalPlayerJoined are
 * worked out by the backend for the asking user.
 */
public class Match_Model {
    /**
     * The only numeric field; counts, fees and prizes below are strings, so callers must parse
     * them before any arithmetic.
     */
    private long id;
    private String matchno;
    private String gamename;
    private String date;
    private String time;
    private String map;
    private String teamtype;
    private String matchType;
    private String totalPlayer;
    /**
     * Kept as text and replaceable through setTotalPlayerJoined, so the shown count can change
     * without rebuilding the match.
     */
    private String totalPlayerJoined;
    private String entryfee;
    private String prizepool;
    private String perkill;
    private String images;
    private String matchstatus;
    /**
     * One of the two fields with a setter; any other value stays as first set.
     */
    private String matchCode;
    private String roomid;
    private String roompass;
    private String playerPrize;

    public long getId() {
        return id;
    }

    public String getMatchno() {
        return matchno;
    }

    public String getGamename() {
        return gamename;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getMap() {
        return map;
    }

    public String getTeamtype() {
        return teamtype;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getTotalPlayer() {
        return totalPlayer;
    }

    public String getTotalPlayerJoined() {
        return totalPlayerJoined;
    }

    public String getEntryfee() {
        return entryfee;
    }

    public String getPrizepool() {
        return prizepool;
    }

    public String getPerkill() {
        return perkill;
    }

    public String getImages() {
        return images;
    }

    public String getMatchstatus() {
        return matchstatus;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getRoompass() {
        return roompass;
    }

    public String getPlayerPrize() {
        return playerPrize;
    }

    /**
     * Replaces only the join code; all other fields keep their values.
     */
    public void setMatchCode(String matchCode) {
        this.matchCode = matchCode;
    }

    /**
     * Takes the count as a string, so it is stored exactly as given, with no parsing or range
     * check.
     */
    public void setTotalPlayerJoined(String totalPlayerJoined) {
        this.totalPlayerJoined = totalPlayerJoined;
    }

    /**
     * Copies every field of the other match into this one.
     */
    protected void copyFrom(Match_Model o) {
        // Assigns references field by field, so both objects then share the same immutable String
        // values; protected, so subclasses such as ResultModel call it through super and then copy
        // their own fields.
        id = o.id;
        matchno = o.matchno;
        gamename = o.gamename;
        date = o.date;
        time = o.time;
        map = o.map;
        teamtype = o.teamtype;
        matchType = o.matchType;
        totalPlayer = o.totalPlayer;
        totalPlayerJoined = o.totalPlayerJoined;
        entryfee = o.entryfee;
        prizepool = o.prizepool;
        perkill = o.perkill;
        images = o.images;
        matchstatus = o.matchstatus;
        matchCode = o.matchCode;
        roomid = o.roomid;
        roompass = o.roompass;
        playerPrize = o.playerPrize;
    }
}
