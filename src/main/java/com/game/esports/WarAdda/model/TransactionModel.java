/*
 * Declares ten private fields and no constructor or accessors; amount, date and time are kept as
 * text, not numbers.
 */
package com.game.esports.WarAdda.model;

/**
 * One wallet transaction, as users/transaction/store stores it.
 */
public class TransactionModel {
    private long id;
    private String userId;
    private String type;
    private String email;
    private String amount;
    private String date;
    private String time;
    private String transactionId;
    private String method;
    private String status;
}
