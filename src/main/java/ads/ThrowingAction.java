package ads;

/**
 * Interface for an action that can throw exceptions.
 */
public interface ThrowingAction {
  /**
   * Performs the action; may throw {@link ActionFailedException}.
   */
  void execute() throws ActionFailedException;
}
