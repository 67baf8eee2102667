package authenticator.app.multi.factor.twofa.authentic.model;

/**
 * One exported Excel or PDF file in the exported list, with its date, time and size.
 */
public class ExportedModel {
    String filePath, fileName, date, time;
    long size;

    /**
     * Values are stored as given; size is not checked against the file at filePath.
     */
    public ExportedModel(String filePath, String fileName, String date, String time, long size) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.date = date;
        this.time = time;
        this.size = size;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public long getSize() {
        return size;
    }
}
