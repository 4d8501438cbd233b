/*
 * Expression leaf that holds a fixed int. Combining it with any two scopes returns this same
 * instance unchanged, and evaluating it yields the stored value.
 */
package app.core;

public final class ConstantIntValue extends Expression {
    public final int value;

    public ConstantIntValue(int value) {
        this.value = value;
    }

    @Override
    public final Expression combine(Scope env1, Scope env2) {
        return this;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
