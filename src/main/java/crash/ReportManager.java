package crash;

import android.util.Log;

import com.google.firebase.crashlytics.ReportServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/** Sends the cached report files to the report server, deleting each one that was sent. */
public final class ReportManager {
    public final File dir;
    public final ReportServer server;

    public ReportManager(File dir, ReportServer server) {
        this.dir = dir;
        this.server = server;
    }

    /** Sends on the executor, or on this thread when it is null. */
    public void sendReports(String appId, Executor executor) {
        Runnable send = () -> {
            // listFiles returns null when the folder is missing or unreadable; then nothing is
            // sent.
            File[] reports = dir.listFiles();
            for (File report : reports == null ? new File[0] : reports) {
                try (FileInputStream in = new FileInputStream(report)) {
                    server.send(appId, CrashUtils.readFully(in));
                } catch (IOException e) {
                    Log.e("FirebaseCrashlytics", "Could not send report " + report.getName(), e);
                    // A report that failed to read or send stays on disk.
                    continue;
                }
                // Deleted only after send returns normally; the delete result is ignored.
                report.delete();
            }
        };
        if (executor == null) {
            send.run();
        } else {
            executor.execute(send);
        }
    }
}
