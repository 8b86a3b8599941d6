/*
 * Carries a success flag and a list of rules; only the list is exposed.
 */
package com.game.esports.WarAdda.model;

import java.util.ArrayList;

public class MatchRulesResponse {
    private boolean success;
    private ArrayList<RulesModel> matchRules;

    public ArrayList<RulesModel> getMatchRules() {
        return matchRules;
    }
}
