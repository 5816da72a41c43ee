/**
 * Unchecked exception with no members of its own, carrying only what RuntimeException provides.
 */
public class DecodeException extends RuntimeException {
 
}
