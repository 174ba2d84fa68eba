/*
 * Checks account names and passwords against fixed patterns; matches tests the whole string, so
 * "a123" passes and "1abc" fails.
 */
package com.allavia.iudvbz.util;

public class PasswordUtil {
    /**
     * 4-16 letters, digits or underscores, starting with a letter.
     */
    public static boolean isAccountStandard(String account) {
        return account.matches("[a-zA-Z]\\w{3,15}");
    }

    /**
     * 6-16 letters and digits.
     */
    public static boolean isPasswordStandard(String password) {
        return password.matches("[a-zA-Z0-9]{6,16}");
    }
}
