package com.game.esports.WarAdda.model;

/**
 * Payment settings: the smallest deposit and the ZapUPI gateway keys.
 */
public class PaymentModel {
    private long minDeposit;
    private String apikey;
    private String apiToken;

    public long getMinDeposit() {
        return minDeposit;
    }

    public String getApikey() {
        return apikey;
    }

    public String getApiToken() {
        return apiToken;
    }
}
