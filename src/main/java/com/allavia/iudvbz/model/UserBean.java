/*
 * A username and password pair, fixed at construction and read through getters.
 */
package com.allavia.iudvbz.model;

public class UserBean {
    private String username;
    private String password;

    public UserBean(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
