package unnamed;

/** The values restored from a saved-state bundle (lifecycle's SavedStateHandle, whose map is not public). */
public class SavedState {
    public StateMap values;
}
