package unnamed;

/** Holds the module (a ContextModule) that a DispatchHolder factory reads the Context from. */
public class ModuleHolder {
    public Object module;
}
