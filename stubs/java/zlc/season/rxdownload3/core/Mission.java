// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): a download: URL, file name and folder; tag identifies it (the URL unless set).
package zlc.season.rxdownload3.core;

import java.io.Serializable;

public class Mission implements Serializable {
    private String url;
    private String saveName;
    private String savePath;
    private String tag;

    public Mission(String url, String saveName, String savePath) {
        this.url = url;
        this.saveName = saveName;
        this.savePath = savePath;
        this.tag = url;
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getSaveName() { return saveName; }
    public void setSaveName(String saveName) { this.saveName = saveName; }
    public String getSavePath() { return savePath; }
    public void setSavePath(String savePath) { this.savePath = savePath; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
}
