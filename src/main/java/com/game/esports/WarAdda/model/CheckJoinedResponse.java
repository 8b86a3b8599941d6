package com.game.esports.WarAdda.model;

/**
 * success is true when the user has joined the match.
 */
public class CheckJoinedResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }
}
