package app.core;

import android.media.AudioRouting;

/**
 * Told when an AudioTrack is routed to another device.
 */
public interface TrackRoutingListener extends AudioRouting.OnRoutingChangedListener {
}
