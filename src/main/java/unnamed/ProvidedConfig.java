package unnamed;

/** The configuration a DispatchHolder factory (get) takes from its second provider into a ServiceBundle. */
public class ProvidedConfig {
}
