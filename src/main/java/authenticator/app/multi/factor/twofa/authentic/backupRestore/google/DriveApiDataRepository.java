package authenticator.app.multi.factor.twofa.authentic.backupRestore.google;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Keeps the backup file in the app data folder of the signed-in account's Drive. Each call runs on
 * one background thread shared by all repositories, so backups never overlap; results arrive
 * through the returned Task.
 */
public class DriveApiDataRepository {

    private static final String APP_DATA_FOLDER = "appDataFolder";
    private static final String MIME_TYPE = "application/json";
    /**
     * uploadFile looks a file up and then creates it. On parallel threads, two first uploads of
     * one name could each find nothing and create two files.
     */
    private static final Executor mExecutor = Executors.newSingleThreadExecutor();

    private final Drive mDriveService;

    public DriveApiDataRepository(Drive driveService) {
        mDriveService = driveService;
    }

    /**
     * Writes the content into the file of this name, creating the file the first time. The Task
     * gives the file's id.
     */
    public Task<String> uploadFile(String fileName, String content) {
        return Tasks.call(mExecutor, () -> {
            // Encoded as UTF-8 to match the decoding in downloadFile.
            ByteArrayContent mediaContent = new ByteArrayContent(MIME_TYPE, content.getBytes(StandardCharsets.UTF_8));
            // Looking up first means a later upload replaces the content instead of adding a
            // second file of the same name.
            String fileId = findFileId(fileName);
            if (fileId == null) {
                File metadata = new File()
                        .setName(fileName)
                        .setMimeType(MIME_TYPE)
                        .setParents(Collections.singletonList(APP_DATA_FOLDER));
                return mDriveService.files().create(metadata, mediaContent).setFields("id").execute().getId();
            }
            // The empty metadata leaves the name and parent as they are; only the content is
            // replaced.
            mDriveService.files().update(fileId, new File(), mediaContent).setFields("id").execute();
            return fileId;
        });
    }

    /**
     * Reads the file of this name; the Task gives null when the account has no such file.
     */
    public Task<String> downloadFile(String fileName) {
        return Tasks.call(mExecutor, () -> {
            String fileId = findFileId(fileName);
            if (fileId == null) {
                return null;
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            mDriveService.files().get(fileId).executeMediaAndDownloadTo(outputStream);
            return outputStream.toString(StandardCharsets.UTF_8.name());
        });
    }

    private String findFileId(String fileName) throws IOException {
        FileList fileList = mDriveService.files().list()
                .setSpaces(APP_DATA_FOLDER)
                .setQ("name = '" + fileName.replace("'", "\\'") + "' and trashed = false")
                .setFields("files(id, name)")
                .execute();
        // The response may carry no list at all as well as an empty one. Both mean there is no
        // file.
        if (fileList.getFiles() == null || fileList.getFiles().isEmpty()) {
            return null;
        }
        // If several files share the name, the first one listed is read and overwritten.
        return fileList.getFiles().get(0).getId();
    }
}
