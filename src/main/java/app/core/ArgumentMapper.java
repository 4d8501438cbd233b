/*
 * Fixes a FormatString, its argument array and its format context. Each index asked for is
 * resolved by FormatString.argumentAt with those same three values, and the mapper keeps no other
 * state.
 */
package app.core;

/**
 * Maps an argument's index to the value FormatString hands to String.format.
 */
public final class ArgumentMapper implements IndexMapper {
    public final FormatString function;
    public final Argument[] args;
    public final FormatContext context;

    public ArgumentMapper(FormatString function, Argument[] args, FormatContext context) {
        this.function = function;
        this.args = args;
        this.context = context;
    }

    @Override
    public final Object apply(int index) {
        return FormatString.argumentAt(this.function, this.args, this.context, index);
    }
}
