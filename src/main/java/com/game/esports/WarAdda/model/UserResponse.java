package com.game.esports.WarAdda.model;

/**
 * Answer of users/update: the user as saved, when the server sends it back.
 */
public class UserResponse {
    private User user;

    public User getUser() {
        return user;
    }
}
