package com.allavia.iudvbz.model;

/**
 * Asks MainActivity to switch to tab i.
 */
public class Message {
    /**
     * Index of the tab MainActivity is asked to switch to.
     */
    private int i;

    public Message(int i) {
        this.i = i;
    }

    public int getI() {
        return i;
    }
}
