package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 with invoke named Qx6DZYDl43apqkMrcngud6GXM37j.
 */
public interface lzRC62t41Eb3XCnEJA8XC extends Function2 {
    Object Qx6DZYDl43apqkMrcngud6GXM37j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return Qx6DZYDl43apqkMrcngud6GXM37j(p1, p2);
    }
}
