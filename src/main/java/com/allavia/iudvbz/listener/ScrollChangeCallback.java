/*
 * Callback contract that reports scroll changes per axis as single int values.
 */
package com.allavia.iudvbz.listener;

public interface ScrollChangeCallback {
    public void changeXScroll(int x);

    public void changeYScoll(int y);
}
