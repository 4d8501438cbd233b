/*
 * Holds the suspended state of WidgetBuilder.create. On resumption it stores the incoming value,
 * sets the sign bit of stateBits to mark the call as a resumption, and calls create again with
 * itself. The many saved fields keep create's locals between suspensions.
 */
package app.core;

import dralalio.launcher.widget.WidgetCreationException;
import kotlin.coroutines.Continuation;

public final class WidgetCreationContinuation extends ContinuationBase {

  public final WidgetBuilder widgetBuilder;
  public Object savedInput;
  public Object savedCurrent;
  public int savedLine;
  public boolean shouldRetry;
  public WidgetFactory widgetFactory;
  public int stateBits;
  public Object savedError;
  public Object savedOwner;
  public int savedIndex;
  public Object savedResult;

  public WidgetCreationContinuation(WidgetBuilder builder, Continuation continuationBase) {
    super(continuationBase);
    this.widgetBuilder = builder;
  }

  @Override
  public final Object invokeSuspend(Object result) throws WidgetCreationException {
    this.savedInput = result;
    // Sign bit marks this call as a resumption.
    this.stateBits |= Integer.MIN_VALUE;
    // On re-entry only this continuation carries state; the other arguments are passed as null or
    // false.
    return widgetBuilder.create(null, null, null, false, null, this);
  }

}
