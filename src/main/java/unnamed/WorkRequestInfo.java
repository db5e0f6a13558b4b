package unnamed;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

/**
 * The work request that DispatchHolder's WorkRequest.Builder role (kind 4) builds: an id, the spec
 * and the tags. The tags set is held as given, so later additions to it show here.
 */
public class WorkRequestInfo extends WorkRequest {
    public WorkRequestInfo(UUID id, WorkSpec spec, Set<String> tags) {
        super(id, spec, tags);
    }
}
