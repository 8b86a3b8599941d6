package com.game.esports.WarAdda.model;

/**
 * MatchJoiningActivity reads the fields directly.
 */
public class JoinedMatchResponse {
    public boolean success;
    public String message;
}
