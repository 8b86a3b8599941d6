/*
 * Holds a notification's title, message and date, read through getters; toString yields the
 * message for display.
 */
package com.game.esports.WarAdda.model;

public class NotificationModel {
    private String title;
    private String message;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    /**
     * The message text: MainActivity's ticker shows String.valueOf(body).
     */
    @Override
    public String toString() {
        // A null message yields an empty string, so printing the object never shows the word null.
        return message != null ? message : "";
    }
}
