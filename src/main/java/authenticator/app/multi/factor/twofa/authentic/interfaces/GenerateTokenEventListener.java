package authenticator.app.multi.factor.twofa.authentic.interfaces;

/**
 * Single callback carrying an integer action code; its meaning is set by the implementer.
 */
public interface GenerateTokenEventListener {
    void someEvent(int action);
}
