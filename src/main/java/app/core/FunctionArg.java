/*
 * Annotation naming one evaluator argument; its empty target list lets it appear only as a value
 * inside another annotation such as FunctionSignature.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One argument of a {@link FunctionSignature}; a vararg takes the rest of the call's arguments.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface FunctionArg {
    String name();

    boolean isVarArg() default false;
}
