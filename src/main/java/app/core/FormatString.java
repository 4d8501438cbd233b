/*
 * Implements a format function: the first argument is the format text and any further ones are
 * converted before String.format runs with the context's pattern.
 */
package app.core;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.stream.IntStream;

@FunctionSignature({
      @FunctionArg(name = "format"),
      @FunctionArg(name = "arguments", isVarArg = true)
    })
public class FormatString extends FunctionBase {
  private Object[] buildArgsArray(Argument[] args, FormatContext context) {
    final IntStream intArgs = SystemApis.rangeFrom1(args.length);
    final ArgumentMapper mapper = new ArgumentMapper(this, args, context);
    return SystemApis.toArray(SystemApis.mapToObjects(intArgs, mapper));
  }

  private ZonedDateTime zonedDateTimeOf(Instant instant, ZoneId zone) {
    return TimeInterop.atZone(instant, zone);
  }

  /** Gives {@link ArgumentMapper} access to {@link #argumentAtIndex}. */
  public static Object argumentAt(
      FormatString function, Argument[] args, FormatContext context, int index) {
    return function.argumentAtIndex(args, context, index);
  }

  // There is no bounds check, so an index past the end throws ArrayIndexOutOfBoundsException.
  private Object argumentAtIndex(Argument[] args, FormatContext context, int index) {
    return formatArgument(args[index], context);
  }

  // Instants become ZonedDateTime in the context's zone, and every other argument is returned as
  // its raw value.
  private Object formatArgument(Argument arg, FormatContext context) {
    if (arg.isInstant()) {
      return zonedDateTimeOf(arg.getInstant(), context.getZone());
    }

    return arg.getValue();
  }

  private Object[] formatVarargs(Argument[] args, FormatContext context) {
    // A call that passes only the format argument gets an empty array, so buildArgsArray never
    // runs with a single-element args.
    return args.length > 1 ? buildArgsArray(args, context) : new Object[0];
  }

  @Override
  public Argument evaluate(ExecutionContext context, EvalScope state, final Argument... args) {
    final String formatString = args[0].asString();
    final Object[] formatArgs = formatVarargs(args, context.getFormatContext());

    return context.toValue(
        String.format(
            context.getFormatContext().getPattern(), formatString, formatArgs));
  }
}
