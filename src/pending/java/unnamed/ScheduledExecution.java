/*
 * Runnable that, when run, hands its rpd task to the zw2 executor's execute. The delay and source
 * are read only by toString, which puts the source's text in front of a note naming the delay.
 */
package unnamed;

public final class ScheduledExecution implements Runnable
{
    public final zw2 executor;
    public final rpd task;
    public final ne3 source;
    public final long delay;
    public ScheduledExecution(final zw2 executor, final rpd task, final ne3 source, final long delay) {
        this.executor = executor;
        this.task = task;
        this.source = source;
        this.delay = delay;
    }
    
    @Override
    public final void run() {
        this.executor.execute(this.task);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.source.toString());
        sb.append("(scheduled in SynchronizationContext with delay of ");
        return dp6.r(sb, this.delay, ")");
    }
}
