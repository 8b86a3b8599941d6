package com.game.esports.WarAdda.model;

/**
 * url is the slide's image, weburl the page a tap opens (may be empty).
 */
public class SliderModel {
    private String url;
    private String weburl;

    public String getUrl() {
        return url;
    }

    public String getWeburl() {
        return weburl;
    }
}
