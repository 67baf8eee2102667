package authenticator.app.multi.factor.twofa.authentic.tokenclass;

/**
 * An exception thrown if an invalid token representation is encountered.
 */
public class MalformedTokenException extends Exception {

    /**
     * The exception's message.
     */
    public MalformedTokenException(String message) {
        // Use for a token representation that cannot be parsed and has no underlying cause.
        super(message);
    }

    /**
     * The exception's message and the cause of the exception.
     */
    public MalformedTokenException(String message, Throwable cause) {
        // Keeps the original exception, such as a parse failure, attached for diagnosis.
        super(message, cause);
    }
}
