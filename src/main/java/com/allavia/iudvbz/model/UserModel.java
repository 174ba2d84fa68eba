/*
 * A list of registered UserBean entries, returned as the live list for callers to change.
 */
package com.allavia.iudvbz.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered users.
 */
public class UserModel {
    private List<UserBean> userModel = new ArrayList<>();

    public List<UserBean> getUserModel() {
        return userModel;
    }
}
