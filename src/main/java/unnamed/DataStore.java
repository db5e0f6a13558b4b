package unnamed;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Keeps one protobuf message in a private file of the app (the in-app messaging storage client,
 * which is not served). A read of a missing or unreadable file completes empty; reads and writes
 * run when subscribed, one at a time.
 */
public final class DataStore {
    public final Context context;
    public final String fileName;

    public DataStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public Maybe createReader(Parser parser) {
        return Maybe.fromCallable(() -> {
            synchronized (this) {
                try (FileInputStream in = context.openFileInput(fileName)) {
                    return parser.parseFrom(in);
                } catch (InvalidProtocolBufferException | FileNotFoundException e) {
                    return null;
                }
            }
        });
    }

    public Completable write(MessageLite message) {
        return Completable.fromCallable(() -> {
            synchronized (this) {
                try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                    message.writeTo(out);
                    return message;
                }
            }
        });
    }
}
