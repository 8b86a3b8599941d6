package com.game.esports.WarAdda.model;

import java.util.ArrayList;

/**
 * match?matchid= fills match; the list calls fill matches.
 */
public class MatchResponse {
    private boolean success;
    private Match_Model match;
    private ArrayList<Match_Model> matches;

    public Match_Model getMatch() {
        return match;
    }

    public ArrayList<Match_Model> getMatches() {
        return matches;
    }
}
