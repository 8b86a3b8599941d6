package com.game.esports.WarAdda.model;

/**
 * A finished match (results list): a match plus the link to its video.
 */
public class ResultModel extends Match_Model {
    private String videourl;

    public ResultModel() {
    }

    public void copyFrom(ResultModel o) {
        super.copyFrom(o);
        videourl = o.videourl;
    }

    public String getVideourl() {
        return videourl;
    }
}
