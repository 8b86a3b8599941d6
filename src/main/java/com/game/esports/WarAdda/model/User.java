/*
 * Holds one account's id, name, email, profile, three separate balances, total earning, count of
 * matches played and status, read only through getters. Balances and earning are doubles, so sums
 * of them may carry binary rounding error; matchPlayed is a long count.
 */
package com.game.esports.WarAdda.model;

/**
 * A user as the backend sends it; the password never comes back.
 */
public class User {
    private long id;
    private String name;
    private String email;
    private String profile;
    /**
     * Deposit, win and bonus balances are held apart; no combined total is computed here.
     */
    private double depoBalance;
    private double winBalance;
    private double bonusBalance;
    private double totalEarning;
    /**
     * A whole-number count, unlike the money fields above.
     */
    private long matchPlayed;
    private String status;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getProfile() {
        return profile;
    }

    public double getDepoBalance() {
        return depoBalance;
    }

    public double getWinBalance() {
        return winBalance;
    }

    public double getBonusBalance() {
        return bonusBalance;
    }

    public double getTotalEarning() {
        return totalEarning;
    }

    public long getMatchPlayed() {
        return matchPlayed;
    }

    public String getStatus() {
        return status;
    }
}
