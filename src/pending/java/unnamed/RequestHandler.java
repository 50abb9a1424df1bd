/*
 * Three-method contract: createRequest returns a HandlerResult, while reset and submit return
 * nothing.
 */
package unnamed;

public interface RequestHandler {
   HandlerResult createRequest(ScopeUpdateHolder holder, Object argument);

   void reset();

   void submit(Object value);
}
