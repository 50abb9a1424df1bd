/*
 * Closing offers a fixed signal value to a channel that is created when the object is built.
 */
package unnamed;

public final class ChannelCloseable implements CloseableHandle {
    public final SignalChannel channel = ChannelFactory.create(0, 7, null);

    @Override // unnamed.CloseableHandle
    public final void close() {
        this.channel.offer(uie.a);
    }
}
