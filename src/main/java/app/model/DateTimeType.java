/*
 * Plain constants for parts of the day and start or end dates.
 */
package app.model;

public enum DateTimeType {
    MORNUNG,
    AFTERNOON,
    EVENING,
    NIGHT,
    STARTDATE,
    ENDDATE
}
