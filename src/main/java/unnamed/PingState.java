/*
 * Six named states in this order, so ordinal() runs from 0 to 5.
 */
package unnamed;

public enum PingState {
   IDLE,
   PING_SCHEDULED,
   PING_DELAYED,
   PING_SENT,
   IDLE_AND_PING_SENT,
   DISCONNECTED;
}
