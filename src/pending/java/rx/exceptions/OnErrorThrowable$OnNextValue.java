package rx.exceptions;

/**
 * Exception carrying the value that was being emitted when an error occurred.
 */
public class OnErrorThrowable$OnNextValue extends RuntimeException {
    private final static long serialVersionUID = -3454462756050397899L;
    // the value being emitted
    private final Object a;

    public OnErrorThrowable$OnNextValue(Object value) {
        // The description is computed once here, so later changes to the value don't alter the
        // message.
        super("OnError while emitting onNext value: " + a(value));
        this.a = value;
    }

    /** Returns the carried value. */
    public Object a() {
        return this.a;
    }

    /**
     * Describes the value as a string for the exception message.
     * @param object the object to describe, may be null
     * @return the String representation
     */
    static String a(Object object) {
        // Null yields the literal "null" instead of failing while the message is built.
        if (object == null) {
            return "null";
        }
        String description;
        if (f.a.contains(object.getClass())) {
            description = object.toString();
        } else if (object instanceof String) {
            description = object.toString();
        } else if (object instanceof Enum<?>) {
            // Enums are described by name(), so any toString override is ignored.
            description = ((Enum<?>)object).name();
        } else {
            description = rx.e.d.a().b().a(object);
            if (description == null) {
                // When no description comes back, the class name is used instead, e.g.
                // "java.lang.Object.class".
                description = object.getClass().getName() + ".class";
            }
        }
        return description;
    }
}
