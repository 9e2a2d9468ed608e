package crash;

import tasks.AsyncOperation;

/** Keeps the crash reports cached on disk until the settings allow sending them. */
public final class CrashController {
    public final ReportManager reportManager;
    public final AppData appData;
    public final AsyncOperation unsentReports = new AsyncOperation();

    public CrashController(ReportManager reportManager, AppData appData) {
        this.reportManager = reportManager;
        this.appData = appData;
    }

    /** Makes sure the report cache exists before reports are sent from it. */
    public static void prepare(CrashController controller) {
        // The mkdirs result is ignored: false means the folder already existed or could not be
        // made.
        controller.reportManager.dir.mkdirs();
    }
}
