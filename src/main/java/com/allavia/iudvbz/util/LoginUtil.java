/*
 * Stores registered users and the current login as JSON strings in one private preferences file,
 * reading or writing it afresh on each call. register rewrites the whole user list, while setLogin
 * and getLogin manage the single login entry that isLogin tests.
 */
package com.allavia.iudvbz.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.allavia.iudvbz.App;
import com.allavia.iudvbz.model.UserBean;
import com.allavia.iudvbz.model.UserModel;

/**
 * Registered users and the logged-in user, kept as JSON in SharedPreferences.
 */
public class LoginUtil {
    private static final String USERS = "users";
    private static final String LOGIN = "login";

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    public static UserModel getUserModel() {
        return GsonUtil.fromJson(preferences().getString(USERS, "{}"), UserModel.class);
    }

    public static void register(UserBean userBean) {
        // Reads, appends and writes back the whole list without looking for an existing account,
        // so registering the same user twice stores two entries.
        UserModel userModel = getUserModel();
        userModel.getUserModel().add(userBean);
        preferences().edit().putString(USERS, GsonUtil.toJson(userModel)).apply();
    }

    /**
     * The logged-in user, or null.
     */
    public static UserBean getLogin() {
        return GsonUtil.fromJson(preferences().getString(LOGIN, null), UserBean.class);
    }

    /**
     * null logs out.
     */
    public static void setLogin(UserBean userBean) {
        // Putting null for a key removes it from SharedPreferences, so getLogin then falls back to
        // its null default.
        preferences().edit().putString(LOGIN, userBean == null ? null : GsonUtil.toJson(userBean)).apply();
    }

    public static boolean isLogin() {
        return getLogin() != null;
    }
}
