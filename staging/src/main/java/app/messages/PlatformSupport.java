/*
 * Collects unrelated platform helpers behind one shared instance. They cover printing log lines to
 * stdout, turning an OkHttp Protocol list into names and then a length-prefixed byte array, a
 * binary search over newline-separated rule bytes, one wait step on IdleWaiter's static queue, and
 * a Dalvik VM check. encodeProtocols builds on protocolNames, and takeIdleConnection passes every
 * failure through rethrow.
 */
package app.messages;

import com.google.protobuf.ooOoO0Xo0XoO_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Protocol;
import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import cipher.CipherTable;

import logging.LogManager;

import protocol.ProtocolListener;

import io.IdleWaiter;
import io.ByteBufferWriter;

import platform.PlatformLogger;

import sink.LogSink;

public final class PlatformSupport
        implements ooOoO0Xo0XoO_2, LogSink, ProtocolListener, PlatformLogger {

    public static final int PLATFORM_FLAG_9 = 0;

    public static final int PLATFORM_FLAG_10 = 0;

    public static final int PLATFORM_FLAG_1 = 0;

    public static final int PLATFORM_FLAG_2 = 0;

    public static final int PLATFORM_FLAG_3 = 0;

    public static final int PLATFORM_FLAG_4 = 0;

    /**
     * Blank final assigned in the static block below, so unlike the other nine flags it is not a
     * compile-time constant and is read at run time. All ten flags hold 0.
     */
    public static final int PLATFORM_FLAG_5;

    public static final int PLATFORM_FLAG_6 = 0;

    public static final int PLATFORM_FLAG_7 = 0;

    public static final int PLATFORM_FLAG_8 = 0;

    @Override
    public void log(Level level, String message) {
        System.out.println("[" + level + "] " + message);
    }

    public void logInfo(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "message");
        LogManager.log(LogManager.INSTANCE, msg, 0, 6);
    }

    public static final PlatformSupport INSTANCE = new PlatformSupport(0);

    public PlatformSupport(int i) {
    }

    /**
     * Keeps the input order, drops every HTTP_1_0 entry and maps the rest through toString. An
     * empty list yields an empty list.
     */
    public static ArrayList protocolNames(List p) {
        Intrinsics.checkParameterIsNotNull(p, "protocols");
        Iterable<?> protocols = p;
        ArrayList<Object> filtered = new ArrayList<>();
        for (Object element : protocols) {
            if ((Protocol) element != Protocol.HTTP_1_0)
                filtered.add(element);
        }
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Object protocol : filtered)
            names.add(((Protocol) protocol).toString());
        return names;
    }

    // Binary search over newline-separated rules for the one matching the given labels.
    public static final String findMatchedRule(byte[] labels, byte[][] rules, int labelIndex) {
        int low = 0;
        // The labels array is the searched text of newline-separated lines, and rules holds the
        // byte arrays compared against each line, starting at rules[labelIndex].
        byte[] bytes = labels;
        byte[][] parts = rules;
        byte[] databaseBytes = PublicSuffixDatabase.oo0Xoo0XoO0Xo0Xo;
        int high = bytes.length;
        while (low < high) {
            int ruleIndex = (low + high) / 2;
            // Backs up from the midpoint to the previous newline, or to -1 at the start of the
            // data, so rangeStart lands on the first byte of a whole line.
            while (ruleIndex > -1 && bytes[ruleIndex] != 10)
                ruleIndex--;
            int rangeStart = ruleIndex + 1;
            // Ends as the line length without its newline, for example 5 for the line co.uk.
            int rangeEnd = 1;
            do {
                byte b = bytes[rangeStart + rangeEnd];
                byte newline = 10;
                if (b == newline)
                    break;
                rangeEnd++;
            } while (true);
            int lineEnd = rangeStart + rangeEnd;

            int currentRuleIndex = labelIndex;
            ruleIndex = 0;
            int matchIndex = 0;
            boolean foundWildcard = false;
            int labelByte;
            do {
                int ruleByte;
                // Once one part is used up, a '.' (46) is compared before the next part starts, so
                // the parts co and uk read as co.uk.
                if (foundWildcard) {
                    ruleByte = 46;
                    foundWildcard = false;
                } else {

                    byte partByte = parts[currentRuleIndex][matchIndex];
                    byte[] table = CipherTable.BYTES;
                    // Masking with 255 compares bytes as unsigned values, so 0xE2 counts as 226,
                    // not -30.
                    ruleByte = partByte & 255;
                }
                byte current = bytes[rangeStart + ruleIndex];
                byte[] table = CipherTable.BYTES;
                labelByte = ruleByte - (current & 255);
                if (labelByte != 0)
                    break;
                ruleIndex++;
                matchIndex++;
                if (ruleIndex == rangeEnd)
                    break;
                if (parts[currentRuleIndex].length != matchIndex)
                    continue;

                if (currentRuleIndex == parts.length - 1)
                    break;

                currentRuleIndex++;
                foundWildcard = true;
                matchIndex = -1;
            } while (true);
            int compareResult = labelByte;

            // A positive difference means the parts sort after this line, so the search moves past
            // it. A negative one moves the search before it.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On an equal prefix, the side with fewer unread bytes sorts first. With parts co
                // and uk against the line co.uk, both counts end at 0, so the line is returned.
                int sizeDiff = rangeEnd - ruleIndex;
                int remaining = parts[currentRuleIndex].length - matchIndex;
                int k = currentRuleIndex + 1;
                byte[][] remainingParts = parts;
                int j = remainingParts.length;
                while (k < j) {
                    int i = k;
                    remaining += remainingParts[i].length;
                    k = i + 1;
                }
                if (remaining < sizeDiff) {
                    high = rangeStart - 1;
                    continue;
                }
                if (remaining > sizeDiff) {
                    low = lineEnd + 1;
                    continue;
                }

                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkExpressionValueIsNotNull(charset, "UTF_8");
                byte[] matchedBytes = bytes;
                String str = new String(matchedBytes, rangeStart, rangeEnd, charset);
                return str;
            }
            high = rangeStart - 1;
        }
        return null;
    }

    // Waits for the next node to time out; returns the head once the queue stayed idle long enough.
    public static IdleWaiter takeIdleConnection() {
        // wait needs the caller to hold the IdleWaiter.class monitor. Otherwise
        // IllegalMonitorStateException is raised, and like InterruptedException it leaves through
        // rethrow.
        try {
            // head is a sentinel whose next is the first queued node.
            IdleWaiter head = IdleWaiter.head;
            if (head == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            IdleWaiter node = head.next;
            if (node == null) {
                long start = System.nanoTime();
                IdleWaiter.class.wait(IdleWaiter.IDLE_TIMEOUT_MILLIS);
                IdleWaiter currentHead = IdleWaiter.head;
                if (currentHead == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // wait can return early, so the elapsed nanoTime is checked. head comes back only
                // if the queue stayed empty for a full IDLE_TIMEOUT_NANOS, otherwise null.
                return currentHead.next == null
                        && System.nanoTime() - start >= IdleWaiter.IDLE_TIMEOUT_NANOS
                        ? IdleWaiter.head : null;
            }
            long now = System.nanoTime();
            long waitNanos = node.timeoutAt - now;
            if (waitNanos > 0L) {
                // Splits the delay for wait(millis, nanos), so 2,500,000 ns becomes 2 ms plus
                // 500,000 ns. The node stays queued and null is returned.
                long waitMillis = waitNanos / 1000000L;
                IdleWaiter.class.wait(waitMillis, (int) (waitNanos - 1000000L * waitMillis));
                return null;
            }
            IdleWaiter currentHead = IdleWaiter.head;
            if (currentHead == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The deadline has passed, so the node is unlinked from just after head and its next
            // cleared before it is returned.
            currentHead.next = node.next;
            node.next = null;
            return node;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static byte[] encodeProtocols(List p) {
        Intrinsics.checkParameterIsNotNull(p, "protocols");
        ByteBufferWriter buffer = new ByteBufferWriter();
        Iterable names = (List<?>) protocolNames(p);
        for (Object element : names) {
            String protocol = (String) element;
            // Each name is one length byte followed by the string, so HTTP_1_1, named http/1.1,
            // becomes the byte 8 then those eight characters.
            buffer.writeByte(protocol.length());
            buffer.writeString(protocol);
        }
        return buffer.readByteArray();
    }

    public static boolean isDalvik() {
        // Intrinsics.areEqual tolerates a missing property, which yields false.
        return Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name"));
    }

    static {
        PLATFORM_FLAG_5 = 0;
    }

    @Override
    public void log(Level level, String message, Throwable throwable) {
        System.out.println("[" + level + "] " + message);
        // The stack trace also goes to stdout, after the message line.
        throwable.printStackTrace(System.out);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original Throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
