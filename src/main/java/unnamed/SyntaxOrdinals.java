package unnamed;

import com.google.crypto.tink.shaded.protobuf.ProtoSyntax;

/** Numbers a syntax as the schema factory's switch does: PROTO3, which admits no extensions, is 1; the others 0. */
public final class SyntaxOrdinals {
    public static int ordinal(ProtoSyntax syntax) {
        return syntax == ProtoSyntax.PROTO3 ? 1 : 0;
    }
}
