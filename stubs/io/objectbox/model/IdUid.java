// Stand-in for ObjectBox's model struct IdUid (io.objectbox.model.IdUid): an id with its uid, written
// inline into a model table.
package io.objectbox.model;

import com.google.flatbuffers.FlatBufferBuilder;

public final class IdUid {
    private IdUid() {
    }

    public static int createIdUid(FlatBufferBuilder builder, long id, long uid) {
        builder.prep(8, 16);
        builder.putLong(uid);
        builder.pad(4);
        builder.putInt((int) id);
        return builder.offset();
    }
}
