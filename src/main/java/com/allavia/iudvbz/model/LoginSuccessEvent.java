/*
 * Event carrying the UserBean that logged in. Set once in the constructor.
 */
package com.allavia.iudvbz.model;

/**
 * Posted when a user logs in.
 */
public class LoginSuccessEvent {
    private UserBean userBean;

    public LoginSuccessEvent(UserBean userBean) {
        this.userBean = userBean;
    }

    public UserBean getUserBean() {
        return userBean;
    }
}
