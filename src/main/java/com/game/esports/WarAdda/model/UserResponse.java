package com.game.esports.WarAdda.model;

/**
 * Answer of users/update: the user as stored after the change.
 */
public class UserResponse {
    private boolean success;
    private String message;
    private User user;

    public boolean isSuccess() {
        return success;
    }

    public User getUser() {
        return user;
    }
}
