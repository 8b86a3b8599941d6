package com.game.esports.WarAdda.model;

/**
 * Answer of users/login: success, the server's message and the user.
 */
public class LoginResponse extends ApiResponse {
}
