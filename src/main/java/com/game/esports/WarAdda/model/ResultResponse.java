/*
 * Carries a success flag and a list of finished matches, each a ResultModel.
 */
package com.game.esports.WarAdda.model;

import java.util.ArrayList;

public class ResultResponse {
    private boolean success;
    private ArrayList<ResultModel> matches;

    /**
     * Reads the flag only; the list is fetched separately and may be null when never set.
     */
    public boolean isSuccess() {
        return success;
    }

    public ArrayList<ResultModel> getMatches() {
        return matches;
    }
}
