package unnamed;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * A registry entry: a transcoder with the resource class it takes and the class it gives.
 */
public final class TypeBinding {
    public final Class firstType;
    public final Class secondType;
    public final ResourceTranscoder converter;

    public TypeBinding(Class firstType, Class secondType, ResourceTranscoder converter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.converter = converter;
    }
}
