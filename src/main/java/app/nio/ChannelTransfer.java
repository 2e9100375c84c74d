/*
 * Copies byte ranges between a FileChannel and an okio Buffer, with the buffer acting as the
 * channel at the other end. writeTo sends file bytes into the buffer, and readFrom writes buffer
 * bytes into the file. Both loop until the full count has moved, because one transfer call may
 * move fewer bytes than asked.
 */
package app.nio;

import java.io.IOException;
import java.nio.channels.FileChannel;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

public final class ChannelTransfer {

    @NotNull
    public final FileChannel channel;

    public ChannelTransfer(@NotNull FileChannel fileChannel) {
        Intrinsics.checkNotNullParameter(fileChannel, "fileChannel");
        this.channel = fileChannel;
    }

    public final void writeTo(long offset, @NotNull Buffer sink, long count) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (count < 0) {
                throw new IndexOutOfBoundsException();
            }
            // The loop ends at offset + count. For offset 10 and count 5 it copies positions 10 to
            // 14, possibly over several transferTo calls.
            long longValue = offset + count;
            long j = offset;
            while (j < longValue) {
                long transferTo = this.channel.transferTo(j, longValue - j, sink);
                j += transferTo;
            }
        } catch (Throwable thrown) {
            // writeTo declares no checked exceptions, but sneakyThrow still lets an IOException
            // from transferTo reach the caller.
            throw sneakyThrow(thrown);
        }
    }

    public final void readFrom(long offset, @NotNull Buffer source, long count) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // The buffer must already hold at least count bytes. A negative count or a short buffer
        // throws IndexOutOfBoundsException before anything is written.
        if (count >= 0 && count <= source.size()) {
            long longValue = offset + count;
            while (offset < longValue) {
                long transferFrom = this.channel.transferFrom(source, offset, longValue - offset);
                offset += transferFrom;
            }
            return;
        }
        throw new IndexOutOfBoundsException();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
