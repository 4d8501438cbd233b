package androidx.media3.common;

/**
 * Stand-in for media3's PlaybackException: the error a player reports, with its error code.
 */
public class PlaybackException extends Exception {
    public final int errorCode;

    /**
     * Unlike media3, this takes no message and records no timestamp.
     */
    public PlaybackException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
