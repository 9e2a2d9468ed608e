package files;

import java.io.File;

/** The root folder of the crash reporter's files. */
public final class FileStore {
    /**
     * Fixed at construction; the folder is not created here.
     */
    public final File rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
