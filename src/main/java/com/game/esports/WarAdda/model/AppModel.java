/*
 * Holds a single update link, exposed through one getter.
 */
package com.game.esports.WarAdda.model;

public class AppModel {
    private String updateLink;

    public String getUpdateLink() {
        return updateLink;
    }
}
