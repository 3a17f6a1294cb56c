/*
 * Holds eleven int constants, 0 through 10, naming rental order states from PENDING to COMPLETED,
 * with FAILED as the highest value.
 */
package com.jaldetro.user.rental_service;

public class RentalStatus {
    public static final int PENDING = 0;
    public static final int APPROVED = 1;
    public static final int CANCELLED = 2;
    public static final int VEHICLE_TAKEN = 3;
    public static final int RUNNING = 4;
    public static final int DROP = 5;
    public static final int VEHICLE_RECEIVED = 6;
    public static final int PAYMENT = 7;
    public static final int RATING = 8;
    public static final int COMPLETED = 9;
    public static final int FAILED = 10;
}
