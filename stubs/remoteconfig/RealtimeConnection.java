// Stand-in for Firebase Remote Config (its shrunk names): the realtime connection's state; it never reconnects to a server.
package remoteconfig;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

public class RealtimeConnection {
    /** Reads the update stream of an open connection. */
    public static class StreamListener {
        private final HttpURLConnection connection;

        StreamListener(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void listen() throws IOException {
            InputStream in = connection.getInputStream();
            while (in.read() != -1) {
                // The stand-in reads the stream to its end and keeps nothing.
            }
            in.close();
        }
    }

    public int retriesRemaining = 8;
    public final FetchMetadata backoffMetadata;
    public final Clock clock = DefaultClock.getInstance();
    private boolean connectionRunning;
    private int failedConnections;

    public RealtimeConnection(FetchMetadata backoffMetadata) {
        this.backoffMetadata = backoffMetadata;
    }

    public synchronized void setConnectionRunning(boolean running) {
        connectionRunning = running;
    }

    public StreamListener createStreamListener(HttpURLConnection connection) {
        return new StreamListener(connection);
    }

    public synchronized void recordFailedConnection(Date now) {
        failedConnections++;
        backoffMetadata.setRealtimeBackoff(failedConnections, now);
    }

    /**
     * This stub only sets the retry count to zero and ignores the exception, whereas Firebase
     * Remote Config also passes the exception to the onError of each registered realtime listener.
     */
    public synchronized void propagateError(FirebaseRemoteConfigException exception) {
        retriesRemaining = 0;
    }

    public synchronized void retryConnection() {
        if (retriesRemaining > 0) {
            retriesRemaining--;
        }
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static boolean isRetryableStatus(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    public static String readErrorMessage(InputStream in) {
        if (in == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            return sb.toString();
        }
        return sb.toString();
    }
}
