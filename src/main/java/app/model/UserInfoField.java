/*
 * Two user info field keys, name and addr, with no data.
 */
package app.model;

public enum UserInfoField {
    name,
    addr
}
