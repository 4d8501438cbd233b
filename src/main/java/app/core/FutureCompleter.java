/*
 * Passes an outcome to the ResultFuture in holder. set or setException forwards it, and once the
 * future accepts it, tag, holder and pending are dropped. If the object is collected while the
 * future is still open, finalize fails the future with an exception naming the tag. It also
 * completes pending with null when neither setter ran.
 */
package app.core;

/**
 * Completes its future with an error if it is garbage collected before the future is done.
 */
public final class FutureCompleter
{
    public Object tag;
    public FutureHolder holder;
    public FutureLink pending;
    public boolean completed;

    public final void setException( Throwable e )
    {
        // completed is set even when holder is null or the future rejects the outcome.
        completed = true;
        final FutureHolder h = this.holder;
        if( h != null && h.future.setException( e ) )
        {
            this.tag = null;
            this.holder = null;
            this.pending = null;
        }
    }

    public final void set( Object value )
    {
        completed = true;
        final FutureHolder h = this.holder;
        if( h != null && h.future.set( value ) )
        {
            this.tag = null;
            this.holder = null;
            this.pending = null;
        }
    }

    @Override
    public final void finalize()
    {
        final FutureHolder holder = this.holder;
        if( holder != null )
        {
            final ResultFuture resultFuture = holder.future;
            if( !resultFuture.isDone() )
            {
                final CompleterException ce = new CompleterException( "The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1 );
                resultFuture.setException( ce );
            }
        }

        if( !this.completed && pending != null )
        {
            pending.set( null );
        }
    }
}
