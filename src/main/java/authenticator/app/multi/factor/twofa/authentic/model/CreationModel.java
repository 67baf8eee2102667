package authenticator.app.multi.factor.twofa.authentic.model;

/**
 * One saved password QR image in the QR list: its file, the date it was saved and, shown on the
 * row, its time and size.
 */
public class CreationModel {
    String fileName, filePath, date, fileDateTime;
    long fileSize;

    /**
     * All values are kept as passed; nothing here checks that filePath exists or that fileSize
     * matches the file.
     */
    public CreationModel(String fileName, String filePath, String date, String fileDateTime, long fileSize) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.date = date;
        this.fileDateTime = fileDateTime;
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDate() {
        return date;
    }

    public String getFileDateTime() {
        return fileDateTime;
    }

    public long getFileSize() {
        return fileSize;
    }
}
