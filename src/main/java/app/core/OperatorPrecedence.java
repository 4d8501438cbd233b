/*
 * Runtime-visible type annotation holding a precedence, default 60, and a left-associativity flag,
 * default true.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
public @interface OperatorPrecedence {
    boolean leftAssociative() default true;

    int precedence() default 60;
}
