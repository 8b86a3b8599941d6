/*
 * Plain data holder for one rule entry: its text, its type and the name of the game it belongs to,
 * each read and written through getters and setters.
 */
package com.game.esports.WarAdda.model;

public class RulesModel {
    String rules;
    String rulesType;
    String gamename;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public RulesModel() {
    }

    public RulesModel(String rules, String rulesType, String gamename) {
        this.rules = rules;
        this.rulesType = rulesType;
        this.gamename = gamename;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getRulesType() {
        return rulesType;
    }

    public void setRulesType(String rulesType) {
        this.rulesType = rulesType;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }
}
