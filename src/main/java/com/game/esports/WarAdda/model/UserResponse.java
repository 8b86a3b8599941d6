package com.game.esports.WarAdda.model;

/**
 * Answer of users/update; callers only check that there is a body.
 */
public class UserResponse {
}
