package app.core;

import java.util.List;

/**
 * A repeated field's list in a message.
 */
public interface ProtoList extends List {
}
