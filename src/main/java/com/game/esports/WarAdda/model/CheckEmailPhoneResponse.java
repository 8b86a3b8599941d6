/*
 * Declares a type that has no members of its own.
 */
package com.game.esports.WarAdda.model;

public class CheckEmailPhoneResponse {
}
