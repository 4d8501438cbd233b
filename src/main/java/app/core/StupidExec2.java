package app.core;

import java.util.List;

public final class StupidExec2 {
    public static Object first(List list) {
        return list.get(0);
    }
}
