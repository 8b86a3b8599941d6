/*
 * Holds a transaction-list reply with a success flag, a message and a list of TransactionModel
 * entries, readable only through getters.
 */
package com.game.esports.WarAdda.model;

import java.util.ArrayList;

public class TransactionResponse {
    private boolean success;
    private String message;
    private ArrayList<TransactionModel> transactions;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<TransactionModel> getTransactions() {
        return transactions;
    }
}
