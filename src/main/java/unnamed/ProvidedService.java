package unnamed;

/** The service a DispatchHolder factory (get) takes from its first provider into a ServiceBundle. */
public class ProvidedService {
}
