/*
 * Plain public fields written as one profile; only email has a setter, and the other fields are
 * assigned directly.
 */
package com.prinora.findfriends.model;

/** The profile written to the database for each signed-in user. */
public class User {

    public String email;
    public String name;
    public String avatar;

    public void setEmail(String email) {
        this.email = email;
    }
}
