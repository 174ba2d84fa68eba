// Stand-in for the event bus's ThreadMode (hoyn.eventbusl), which no registry serves.
package hoyn.eventbusl;

public enum ThreadMode {
    /** On the posting thread. */
    POSTING,
    /** On the main thread. */
    MAIN
}
