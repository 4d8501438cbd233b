/*
 * Opens a file channel on request and may throw IOException.
 */
package app.core;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface Observer {
    FileChannel getFileChannel() throws IOException;
}
