package resultdata

/** How a flow in another screen (the store's purchase) ended. */
abstract class ExternalFlowResult private constructor() {
    object Success : ExternalFlowResult()

    class Error(val message: String) : ExternalFlowResult()

    object Cancelled : ExternalFlowResult()
}
