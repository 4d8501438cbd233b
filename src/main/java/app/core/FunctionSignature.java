/*
 * Class-level annotation holding an ordered FunctionArg list; runtime retention lets code read it
 * reflectively, and @Documented shows it in Javadoc.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The arguments a function of the expression evaluator takes, in order; kept at runtime for
 * reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
public @interface FunctionSignature {
    FunctionArg[] value();
}
