/*
 * Holds five text values, all set once by the constructor. Only the name and image have getters;
 * status, category and description are stored but not exposed.
 */
package com.game.esports.WarAdda.model;

/**
 * One game tile on the home screen.
 */
public class GameModel {
    private String gamename;
    private String image;
    private String status;
    private String category;
    private String description;

    public GameModel(String gamename, String image, String status, String category, String description) {
        this.gamename = gamename;
        this.image = image;
        this.status = status;
        this.category = category;
        this.description = description;
    }

    public String getGamename() {
        return gamename;
    }

    public String getImage() {
        return image;
    }
}
